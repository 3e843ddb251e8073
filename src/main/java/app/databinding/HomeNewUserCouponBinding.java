/*
 * Declares the views of app_view_home_new_user_coupon for the data binding library: an icon and a
 * text view. The concrete binding passes them to the constructor. Every static factory here ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind for this layout. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;

public abstract class HomeNewUserCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvText;

  /**
   * _root and _localFieldCount go to ViewDataBinding unchanged; the two views are stored as final
   * fields for callers.
   */
  protected HomeNewUserCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  @NonNull
  public static HomeNewUserCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Defaults the component and forwards to the four-argument inflate, which keeps the parent and
    // attach choice.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeNewUserCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and no attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeNewUserCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same layout id as the other factories. A null parent means the root gets no parent layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_view_home_new_user_coupon, null, false, bindingComponent);
  }

  @NonNull
  public static HomeNewUserCouponBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeNewUserCouponBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The library's bind returns its base type for this layout, so the result is cast to this
    // class.
    return (HomeNewUserCouponBinding)bind(bindingComponent, view, R.layout.app_view_home_new_user_coupon);
  }

  @Deprecated
  @NonNull
  public static HomeNewUserCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_view_home_new_user_coupon, parent, attachToParent, bindingComponent);
  }
}
