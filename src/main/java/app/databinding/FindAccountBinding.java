/*
 * Abstract data-binding base for the app_activity_find_account layout, exposing two AlphaTextView
 * buttons and two TextViews. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The instance returned is whatever
 * ViewDataBinding produces for this layout, cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaTextView;

public abstract class FindAccountBinding extends ViewDataBinding {
  @NonNull
  public final AlphaTextView firstButton;

  @NonNull
  public final AlphaTextView secondButton;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * The view references arrive already resolved, and _localFieldCount is passed straight to
   * ViewDataBinding to size its observable-field tracking.
   */
  protected FindAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaTextView firstButton, AlphaTextView secondButton, TextView firstText,
      TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static FindAccountBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload below with a null parent and false, so the returned
    // root is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindAccountBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_find_account, null, false, component);
  }

  @NonNull
  public static FindAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindAccountBinding bind(@NonNull View view, Object component) {
    // The unchecked cast relies on the view having been inflated from app_activity_find_account. A
    // view from another layout gives a binding of another type.
    return (FindAccountBinding) ViewDataBinding.bind(component, view, R.layout.app_activity_find_account);
  }

  @NonNull
  @Deprecated
  public static FindAccountBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The parent and attach flag pass straight to inflateInternal, so here the framework does the
    // attaching, unlike the view-binding classes that call addView themselves.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_find_account, root, attachToRoot, component);
  }
}
