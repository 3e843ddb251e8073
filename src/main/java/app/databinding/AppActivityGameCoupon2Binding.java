/*
 * Holds typed references to the ten views of the game coupon layout and gets its instances from
 * the data binding runtime rather than looking views up itself. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout resource, and both bind overloads end in
 * ViewDataBinding.bind. Where the caller gives no component, DataBindingUtil's default component
 * is filled in. The class is abstract, so the object returned is a concrete subclass that the
 * runtime picks for this layout, and that subclass calls the protected constructor with the views
 * already resolved.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.container.GameCoupon2View;
import com.ixtero.android.ui.widget.container.GameCouponView;

public abstract class AppActivityGameCoupon2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final GameCouponView gameCouponView;

  @NonNull
  public final GameCoupon2View gameCouponSecondView;

  @NonNull
  public final GameCoupon2View gameCouponThirdView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Receives views that the subclass has already found. The parameters gameCouponSecond and
   * gameCouponThird are stored in the fields ending in View, and the first three arguments go to
   * the superclass unchanged.
   */
  protected AppActivityGameCoupon2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, ConstraintLayout middleLayout, ConstraintLayout topLayout,
      SwipeRefreshLayout refreshLayout, GameCouponView gameCouponView, GameCoupon2View gameCouponSecond,
      GameCoupon2View gameCouponThird, TextView hintText, TextView subtitleText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.middleLayout = middleLayout;
    this.topLayout = topLayout;
    this.refreshLayout = refreshLayout;
    this.gameCouponView = gameCouponView;
    this.gameCouponSecondView = gameCouponSecond;
    this.gameCouponThirdView = gameCouponThird;
    this.hintText = hintText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static AppActivityGameCoupon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivityGameCoupon2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates detached: the root is null and attachToRoot is false, so no parent layout
   * params are applied, and the caller must add getRoot() to a hierarchy itself.
   */
  @Deprecated
  @NonNull
  public static AppActivityGameCoupon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_game_coupon2, null, false, component);
  }

  public static AppActivityGameCoupon2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes a view already inflated from app_activity_game_coupon2; the layout id lets the runtime
   * choose the matching binding class for it.
   */
  @Deprecated
  public static AppActivityGameCoupon2Binding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.app_activity_game_coupon2);
  }

  @Deprecated
  @NonNull
  public static AppActivityGameCoupon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_game_coupon2, root, attachToRoot, component);
  }
}
