/*
 * Builds a view binding for the trading collect list item from app_item_trading_collect. inflate
 * creates the tree, and bind resolves fourteen required children under the ConstraintLayout root.
 * These are four nested ConstraintLayouts, an image, a Space, texts, two AlphaTextViews and a
 * divider View. bind keeps ID-style local names and passes them positionally to a private
 * constructor that stores them under descriptive field names. Any missing ID stops the sequence
 * with a NullPointerException naming it.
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
 * A view binding class for the view resource {@code res/layout/app_item_trading_collect.xml}.
 */
public final class TradingCollectItemBinding implements ViewBinding {
  // The root view this binding holds.
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds cl_content_bottom; topContent, gameNameLayout and topBarLayout below hold
   * cl_content_top, cl_game_name and cl_top.
   */
  @NonNull
  public final ConstraintLayout bottomContent;

  @NonNull
  public final ConstraintLayout topContent;

  @NonNull
  public final ConstraintLayout gameNameLayout;

  @NonNull
  public final ConstraintLayout topBarLayout;

  @NonNull
  public final ImageView iconImage;

  /**
   * Holds the Space with ID s_game_name.
   */
  @NonNull
  public final Space gameNameSpace;

  /**
   * Holds tv_cancel_collect, and modifyRemarkText holds tv_modify_remark; both must be
   * AlphaTextView or a subclass to pass the casts in bind.
   */
  @NonNull
  public final AlphaTextView cancelCollectText;

  @NonNull
  public final TextView gameNameText;

  @NonNull
  public final TextView goodsTitleText;

  @NonNull
  public final AlphaTextView modifyRemarkText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView tradingDescText;

  @NonNull
  public final View lineView;

  /**
   * Positional: several parameters share a type, so reordering these or the call in bind would
   * still compile but assign views to the wrong fields.
   */
  private TradingCollectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomContent, @NonNull ConstraintLayout topContent,
      @NonNull ConstraintLayout gameNameLayout, @NonNull ConstraintLayout topBarLayout,
      @NonNull ImageView iconImage, @NonNull Space gameNameSpace,
      @NonNull AlphaTextView cancelCollectText, @NonNull TextView gameNameText,
      @NonNull TextView goodsTitleText, @NonNull AlphaTextView modifyRemarkText,
      @NonNull TextView priceText, @NonNull TextView remarkText, @NonNull TextView tradingDescText,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.bottomContent = bottomContent;
    this.topContent = topContent;
    this.gameNameLayout = gameNameLayout;
    this.topBarLayout = topBarLayout;
    this.iconImage = iconImage;
    this.gameNameSpace = gameNameSpace;
    this.cancelCollectText = cancelCollectText;
    this.gameNameText = gameNameText;
    this.goodsTitleText = goodsTitleText;
    this.modifyRemarkText = modifyRemarkText;
    this.priceText = priceText;
    this.remarkText = remarkText;
    this.tradingDescText = tradingDescText;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradingCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradingCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params and adds to it only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.app_item_trading_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradingCollectItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it at the missing view. For example, if
    // tv_price is absent, ten lookups succeed and the message names tv_price.
    missingId: {
      id = R.id.cl_content_bottom;
      ConstraintLayout clContentBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContentBottom == null) {
        break missingId;
      }

      id = R.id.cl_content_top;
      ConstraintLayout clContentTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContentTop == null) {
        break missingId;
      }

      id = R.id.cl_game_name;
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
      // The cast requires an android.widget.Space; another view type with this ID throws
      // ClassCastException.
      Space sGameName = (Space) ViewBindings.findChildViewById(rootView, id);
      if (sGameName == null) {
        break missingId;
      }

      id = R.id.tv_cancel_collect;
      // A plain TextView carrying this ID fails the cast with ClassCastException instead of being
      // reported as missing.
      AlphaTextView tvCancelCollect = (AlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCollect == null) {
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

      id = R.id.tv_modify_remark;
      AlphaTextView tvModifyRemark = (AlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModifyRemark == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_trading_desc;
      TextView tvTradingDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTradingDesc == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Accepted as any View, so this final lookup can fail only on absence.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Arguments go in lookup order, which matches the constructor's parameter order. The root
      // cast requires a ConstraintLayout.
      return new TradingCollectItemBinding((ConstraintLayout) rootView, clContentBottom,
          clContentTop, clGameName, clTop, ivIcon, sGameName, tvCancelCollect, tvGameName,
          tvGoodsTitle, tvModifyRemark, tvPrice, tvRemark, tvTradingDesc, vLine);
    }
    // Reached only by a break; the message carries the resource name of the first ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
