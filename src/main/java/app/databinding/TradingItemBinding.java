/*
 * Binds the app_item_trading layout. inflate() creates the view tree from the resource and passes
 * the root to bind(). bind() can also be used alone on a view that was already inflated. It looks
 * up the eight children in declaration order, and the first missing one ends the search with an
 * exception naming it. When all are present, it passes them to the private constructor, so a
 * binding never exists with a null field.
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

/**
 * Typed references to the eight views of app_item_trading that bind() requires. The
 * ConstraintLayout root is returned by getRoot().
 */
public final class TradingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGameName;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Even a Space is required here: if s_game_name is absent, bind() throws just as it does for a
   * visible view.
   */
  @NonNull
  public final Space sGameName;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTradingDesc;

  private TradingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGameName, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivIcon, @NonNull Space sGameName, @NonNull TextView tvGameName,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvPrice, @NonNull TextView tvTradingDesc) {
    this.rootView = rootView;
    this.clGameName = clGameName;
    this.clTop = clTop;
    this.ivIcon = ivIcon;
    this.sGameName = sGameName;
    this.tvGameName = tvGameName;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvPrice = tvPrice;
    this.tvTradingDesc = tvTradingDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the root gets matching layout params; the explicit addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.app_item_trading, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradingItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Before each search the lookup id is stored in id, so a break leaves id equal to the view
    // that failed. For example, a layout missing both tv_price and tv_trading_desc reaches the
    // first six lookups, breaks at tv_price, and never checks tv_trading_desc.
    missingId: {
      id = R.id.cl_game_name;
      // cl_game_name and cl_top must both be ConstraintLayouts; another view type under either id
      // makes its cast throw ClassCastException instead of the missing-view exception.
      ConstraintLayout clGameName = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clGameName == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.s_game_name;
      // A view of another type under s_game_name fails this cast rather than reporting as missing.
      Space sGameName = (Space) ViewBindings.findChildViewById(rootView, id);
      if (sGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_trading_desc;
      TextView tvTradingDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTradingDesc == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root must also be a ConstraintLayout,
      // which only this cast checks.
      return new TradingItemBinding((ConstraintLayout) rootView, clGameName, clTop, ivIcon,
          sGameName, tvGameName, tvGoodsTitle, tvPrice, tvTradingDesc);
    }
    // Runs only after a break, turning the failed id into a resource name for the message; later
    // missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
