/*
 * Binds the views of a coin bind detail item: inflate creates the layout, and bind looks up its
 * four text views and a divider by id, then stores them with the ConstraintLayout root. Lookups
 * run in a fixed order inside a labeled block, and the first missing id ends the block. The thrown
 * NullPointerException then names that id by its resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;

public final class CoinBindDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present.
   */
  private CoinBindDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvEndTime,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvStartTime,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvEndTime = tvEndTime;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvStartTime = tvStartTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinBindDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinBindDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards makes this return the
    // item's own root instead of the parent; parent still supplies layout parameters and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.app_item_coin_bind_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinBindDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message when it is missing
    int id;
    missingId: {
      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the item's root is a ConstraintLayout; a root of another type fails here
      // with a ClassCastException.
      return new CoinBindDetailBinding((ConstraintLayout) rootView, tvEndTime, tvName, tvNum,
          tvStartTime, viewLine);
    }
    // Reached only through a break, with id still set to the view that was not found; for example,
    // tv_num when the first two lookups succeeded but the third did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
