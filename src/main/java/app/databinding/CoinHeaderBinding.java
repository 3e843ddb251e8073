/*
 * Binds the coin header row from app_view_header_coin_jz: a type area with an expand icon, number,
 * time and type texts, and a divider line. inflate() builds the tree and passes it to bind(),
 * which resolves the six children by id in order. It returns a binding only when all six are
 * present; otherwise it throws a NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;

/**
 * Typed views of the coin header. getRoot() returns the ConstraintLayout root, which is separate
 * from typeLayout, a child found by id.
 */
public final class CoinHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout typeLayout;

  @NonNull
  public final AppCompatImageView expandIcon;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final View lineView;

  private CoinHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout typeLayout, @NonNull AppCompatImageView expandIcon,
      @NonNull TextView numText, @NonNull TextView timeText, @NonNull TextView typeText,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.typeLayout = typeLayout;
    this.expandIcon = expandIcon;
    this.numText = numText;
    this.timeText = timeText;
    this.typeText = typeText;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. If attachToParent is true it is added to parent
    // afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.app_view_header_coin_jz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is cl_type, iv_expand, tv_num, tv_time, tv_type, view_line. With both tv_num and
   * tv_time missing, the error names only tv_num, because the first failure breaks out. The root
   * must be a ConstraintLayout or the final cast throws.
   */
  @NonNull
  public static CoinHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_type;
      ConstraintLayout typeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      // iv_expand must be an AppCompatImageView, not just an ImageView, or this cast throws
      // ClassCastException.
      AppCompatImageView expandIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView numText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView typeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      return new CoinHeaderBinding((ConstraintLayout) rootView, typeLayout, expandIcon, numText,
          timeText, typeText, lineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
