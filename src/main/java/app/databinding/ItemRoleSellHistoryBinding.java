/*
 * Builds a ViewBinding for the app_item_role_sell_history layout, whose ConstraintLayout root
 * holds twelve required child views: two nested ConstraintLayouts, an ImageView, a Space, two
 * AlphaTextViews, five TextViews and a plain View. inflate inflates detached, attaches by hand
 * when asked, and calls bind. bind looks each child up by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaTextView;

/**
 * Fields are final and set only by the private constructor, so a holder never carries a null view.
 */
public final class ItemRoleSellHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMiddle;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivGameIcon;

  /**
   * Bound from the id s_space, not from an id named space.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final AlphaTextView tvCancel;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final AlphaTextView tvModifyPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvServerName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vBgMiddle;

  /**
   * Arguments are positional and must match the order used in bind. Several share the TextView
   * type, so a swap would still compile but put text in the wrong view.
   */
  private ItemRoleSellHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMiddle, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivGameIcon, @NonNull Space space, @NonNull AlphaTextView tvCancel,
      @NonNull TextView tvGameName, @NonNull AlphaTextView tvModifyPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvServerName, @NonNull TextView tvState, @NonNull TextView tvTime,
      @NonNull View vBgMiddle) {
    this.rootView = rootView;
    this.clMiddle = clMiddle;
    this.clTop = clTop;
    this.ivGameIcon = ivGameIcon;
    this.space = space;
    this.tvCancel = tvCancel;
    this.tvGameName = tvGameName;
    this.tvModifyPrice = tvModifyPrice;
    this.tvPrice = tvPrice;
    this.tvServerName = tvServerName;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.vBgMiddle = vBgMiddle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleSellHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleSellHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_item_role_sell_history, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleSellHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id left at the failing view's id.
    missingId: {
      id = R.id.cl_middle;
      ConstraintLayout clMiddle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMiddle == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      ImageView ivGameIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      // Example: if s_space is missing, the lookups for cl_middle, cl_top and iv_game_icon have
      // already succeeded, id is R.id.s_space at the break, and the message names s_space.
      id = R.id.s_space;
      Space space = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AlphaTextView tvCancel = (AlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_modify_price;
      AlphaTextView tvModifyPrice = (AlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModifyPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_server_name;
      TextView tvServerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvServerName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_bg_middle;
      // No cast is needed because this child is held as a plain View, so any view type under
      // v_bg_middle is accepted.
      View vBgMiddle = ViewBindings.findChildViewById(rootView, id);
      if (vBgMiddle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new ItemRoleSellHistoryBinding((ConstraintLayout) rootView, clMiddle, clTop, ivGameIcon,
          space, tvCancel, tvGameName, tvModifyPrice, tvPrice, tvServerName, tvState, tvTime,
          vBgMiddle);
    }
    // getResourceName converts the id into its full name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
