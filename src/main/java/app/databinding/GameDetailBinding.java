/*
 * Holds typed references to twenty-five views of the app_activity_game_detail3 screen: two
 * BigMagicButtons, several custom section layouts, icon and label pairs, four TextViews, a divider
 * and two FlexboxLayouts. As an abstract ViewDataBinding it is not instantiated here. Its inflate
 * overloads call ViewDataBinding.inflateInternal and its bind overloads call ViewDataBinding.bind
 * with that one layout id. They substitute DataBindingUtil.getDefaultComponent() when no component
 * is given. Every field is final and set once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.ixtero.android.R;
import com.ixtero.android.ui.widget.game.CommentLayout;
import com.ixtero.android.ui.widget.game.ExclusiveActivityLayout;
import com.ixtero.android.ui.widget.game.OthersPlayingLayout;
import com.ixtero.android.ui.widget.game.TopUpRebateLayout;
import com.ixtero.android.ui.widget.game.TradingLayout;
import com.ixtero.android.ui2.widget.DrawableSizeTextView;
import com.ixtero.android.ui2.widget.GameDetailBannerLayout;
import com.ixtero.android.ui2.widget.GameDetailDiscountLayout;
import com.ixtero.android.ui2.widget.GameDetailPageEntryView;
import com.ixtero.android.ui2.widget.button.BigMagicButton;

public abstract class GameDetailBinding extends ViewDataBinding {
  @NonNull
  public final BigMagicButton buyButton;

  @NonNull
  public final BigMagicButton downloadButton;

  @NonNull
  public final GameDetailBannerLayout bannerLayout;

  @NonNull
  public final GameDetailDiscountLayout discountLayout;

  @NonNull
  public final ExclusiveActivityLayout exclusiveLayout;

  @NonNull
  public final CommentLayout commentLayout;

  @NonNull
  public final OthersPlayingLayout othersPlayingLayout;

  @NonNull
  public final GameDetailPageEntryView pageEntry;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TopUpRebateLayout topUpRebateLayout;

  @NonNull
  public final TradingLayout tradingLayout;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final DrawableSizeTextView firstLabel;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final DrawableSizeTextView secondLabel;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final View divider;

  @NonNull
  public final FlexboxLayout tagFlow;

  @NonNull
  public final FlexboxLayout featureFlow;

  /**
   * The twenty-five views follow the three ViewDataBinding arguments and are assigned in the same
   * order. Several neighbours share a type: buyButton and downloadButton, topLayout and
   * bottomLayout, the four TextViews, and tagFlow and featureFlow. Reordering parameters would
   * therefore compile yet bind fields to the wrong views.
   */
  protected GameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BigMagicButton buyButton, BigMagicButton downloadButton, GameDetailBannerLayout bannerLayout,
      GameDetailDiscountLayout discountLayout, ExclusiveActivityLayout exclusiveLayout,
      CommentLayout commentLayout, OthersPlayingLayout othersPlayingLayout,
      GameDetailPageEntryView pageEntry, ConstraintLayout topLayout, ConstraintLayout bottomLayout,
      TopUpRebateLayout topUpRebateLayout, TradingLayout tradingLayout, ImageView firstIcon,
      DrawableSizeTextView firstLabel, ImageView secondIcon, DrawableSizeTextView secondLabel,
      LinearLayout tagLayout, ConstraintLayout infoLayout, TextView nameText, TextView sizeText,
      TextView priceText, TextView originalPriceText, View divider, FlexboxLayout tagFlow,
      FlexboxLayout featureFlow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyButton = buyButton;
    this.downloadButton = downloadButton;
    this.bannerLayout = bannerLayout;
    this.discountLayout = discountLayout;
    this.exclusiveLayout = exclusiveLayout;
    this.commentLayout = commentLayout;
    this.othersPlayingLayout = othersPlayingLayout;
    this.pageEntry = pageEntry;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.topUpRebateLayout = topUpRebateLayout;
    this.tradingLayout = tradingLayout;
    this.firstIcon = firstIcon;
    this.firstLabel = firstLabel;
    this.secondIcon = secondIcon;
    this.secondLabel = secondLabel;
    this.tagLayout = tagLayout;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.sizeText = sizeText;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.divider = divider;
    this.tagFlow = tagFlow;
    this.featureFlow = featureFlow;
  }

  @NonNull
  public static GameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false through the deprecated two-argument
    // overload; callers attach getRoot() themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // inflateInternal inflates app_activity_game_detail3, adding it to root when attachToRoot is
    // true, and returns this binding type for the inflated view.
    return ViewDataBinding.<GameDetailBinding>inflateInternal(inflater, R.layout.app_activity_game_detail3, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static GameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Same as the overload above with root null and attachToRoot false, so no container layout
    // params are applied to the root.
    return ViewDataBinding.<GameDetailBinding>inflateInternal(inflater, R.layout.app_activity_game_detail3, null, false, _bindingComponent);
  }

  @NonNull
  public static GameDetailBinding bind(@NonNull View view) {
    // Supplies DataBindingUtil.getDefaultComponent() so callers need not pass a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameDetailBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Binds an existing view rather than inflating one; the fixed layout id ties this binding to
    // views of app_activity_game_detail3.
    return ViewDataBinding.<GameDetailBinding>bind(_bindingComponent, view, R.layout.app_activity_game_detail3);
  }
}
