/*
 * Declares the views of the app_activity_buy_role_home_page layout as typed fields of an abstract
 * ViewDataBinding, whose concrete subclass comes from the data-binding library rather than from
 * callers. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind overload
 * ends in ViewDataBinding.bind, all with the same layout id, so that id must match across all six
 * entry points. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(); the deprecated ones take the component explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaConstraintLayout;
import com.ixtero.android.ui2.widget.viewgroup.CommonHorizontalScrollView;

public abstract class BuyRoleHomePageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AlphaConstraintLayout firstTab;

  @NonNull
  public final AlphaConstraintLayout secondTab;

  @NonNull
  public final AlphaConstraintLayout thirdTab;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CommonHorizontalScrollView horizontalScroll;

  @NonNull
  public final AppCompatImageView tabIcon;

  @NonNull
  public final ViewPager2 pager;

  /**
   * The first three arguments go unchanged to ViewDataBinding, and the eight views are stored in
   * parameter order. Several parameters share a type (three AlphaConstraintLayouts and two
   * ConstraintLayouts), so a subclass that passes them out of order still compiles.
   */
  protected BuyRoleHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AlphaConstraintLayout firstTab, AlphaConstraintLayout secondTab,
      AlphaConstraintLayout thirdTab, ConstraintLayout contentLayout,
      CommonHorizontalScrollView horizontalScroll, AppCompatImageView tabIcon, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.thirdTab = thirdTab;
    this.contentLayout = contentLayout;
    this.horizontalScroll = horizontalScroll;
    this.tabIcon = tabIcon;
    this.pager = pager;
  }

  @NonNull
  public static BuyRoleHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BuyRoleHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument deprecated overload, which inflates with a null root and
    // attachToRoot false, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuyRoleHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The explicit type witness fixes the result type of inflateInternal to this binding class.
    return ViewDataBinding.<BuyRoleHomePageBinding>inflateInternal(inflater, R.layout.app_activity_buy_role_home_page, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static BuyRoleHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<BuyRoleHomePageBinding>inflateInternal(inflater, R.layout.app_activity_buy_role_home_page, null, false, _bindingComponent);
  }

  @NonNull
  public static BuyRoleHomePageBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuyRoleHomePageBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<BuyRoleHomePageBinding>bind(_bindingComponent, view, R.layout.app_activity_buy_role_home_page);
  }
}
