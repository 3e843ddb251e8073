/*
 * Holds the four views of the app_activity_find_account_by_phone layout for data binding: a
 * ConstraintLayout, the phone EditText, a hint TextView and an AlphaTextView. Each static factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts
 * the result to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaTextView;

public abstract class FindAccountByPhoneActivityBinding extends ViewDataBinding {
  public final TextView hintText;

  public final EditText phoneInput;

  public final ConstraintLayout rootLayout;

  public final AlphaTextView submitButton;

  /**
   * The views arrive in the order rootLayout, phoneInput, hintText, submitButton, which differs
   * from the field order, and are stored as given.
   */
  protected FindAccountByPhoneActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, EditText phoneInput, TextView hintText,
      AlphaTextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.phoneInput = phoneInput;
    this.hintText = hintText;
    this.submitButton = submitButton;
  }

  public static FindAccountByPhoneActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Hands root and attachToRoot unchanged to the four-argument overload along with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FindAccountByPhoneActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindAccountByPhoneActivityBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent and false mean the returned root is detached, and the caller must add it to a
    // parent.
    return (FindAccountByPhoneActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_find_account_by_phone, null, false, bindingComponent);
  }

  public static FindAccountByPhoneActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindAccountByPhoneActivityBinding bind(View view,
      Object bindingComponent) {
    // The view is expected to be the root of this layout, and the result is cast to this type.
    return (FindAccountByPhoneActivityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.app_activity_find_account_by_phone);
  }

  @Deprecated
  public static FindAccountByPhoneActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    return (FindAccountByPhoneActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_find_account_by_phone, root, attachToRoot, bindingComponent);
  }
}
