/*
 * Builds a view binding for a list row with name and number texts, an expand icon, a divider line
 * and a CoinBindDetailView. bind looks up the five children in a fixed order and stops at the
 * first one missing, throwing a NullPointerException that names its id. The inflate overloads
 * inflate the row unattached, add it to the parent if asked, and then call bind, so a bad layout
 * fails at creation time rather than on first use.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.container.CoinBindDetailView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCoinBindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoinBindDetailView coinDetailView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final View viewLine;

  private ItemCoinBindBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoinBindDetailView coinDetailView, @NonNull ImageView ivExpand,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull View viewLine) {
    this.rootView = rootView;
    this.coinDetailView = coinDetailView;
    this.ivExpand = ivExpand;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinBindBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the failed id. For example, if
    // coin_detail_view and iv_expand are found but tv_name is not, the loop breaks with id =
    // tv_name, and the message names tv_name.
    missingId: {
      id = R.id.coin_detail_view;
      // The result type is inferred from the variable it is assigned to; a view of another class
      // at this id throws ClassCastException.
      CoinBindDetailView coinDetailView = ViewBindings.findChildViewById(rootView, id);
      if (coinDetailView == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ItemCoinBindBinding((ConstraintLayout) rootView, coinDetailView, ivExpand, tvName,
          tvNum, viewLine);
    }
    // getResourceName yields the id's full resource name, which is clearer in the message than its
    // raw integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCoinBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the row's own root; parent, if given,
    // supplies layout params.
    View root = inflater.inflate(R.layout.app_item_coin_bind, parent, false);
    // attachToParent true with a null parent throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
