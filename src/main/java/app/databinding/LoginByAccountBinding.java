/*
 * Holds typed references to the fourteen views of an account login layout: a check box, two
 * constraint layouts with their edit fields, an image, a linear layout, five text views and two
 * plain views. The non-deprecated inflate and bind overloads look up DataBindingUtil's default
 * component and forward to deprecated overloads. Those pass app_activity_login_by_account2 to
 * ViewDataBinding and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaTextView;

public abstract class LoginByAccountBinding extends ViewDataBinding {
  public final CheckBox cbAgree;

  public final ConstraintLayout clAccount;

  public final ConstraintLayout clPassword;

  public final EditText etAccount;

  public final EditText etPassword;

  public final ImageView ivClear;

  public final LinearLayout llContent;

  public final TextView tvForgot;

  public final TextView tvRegister;

  public final AlphaTextView tvLogin;

  public final AlphaTextView tvOther1;

  public final AlphaTextView tvOther2;

  public final View viewLine1;

  public final View viewLine2;

  /**
   * Parameter order alone fixes which view each field receives; values are stored without checks,
   * and the first three arguments go to ViewDataBinding.
   */
  protected LoginByAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree, ConstraintLayout clAccount, ConstraintLayout clPassword, EditText etAccount,
      EditText etPassword, ImageView ivClear, LinearLayout llContent, TextView tvForgot,
      TextView tvRegister, AlphaTextView tvLogin, AlphaTextView tvOther1, AlphaTextView tvOther2,
      View viewLine1, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.clAccount = clAccount;
    this.clPassword = clPassword;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivClear = ivClear;
    this.llContent = llContent;
    this.tvForgot = tvForgot;
    this.tvRegister = tvRegister;
    this.tvLogin = tvLogin;
    this.tvOther1 = tvOther1;
    this.tvOther2 = tvOther2;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * Inflates under root with the default component; root and attachToRoot pass through unchanged.
   */
  public static LoginByAccountBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates the views with no parent, so they stay unattached until the caller adds getRoot() to a
   * hierarchy.
   */
  public static LoginByAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginByAccountBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (LoginByAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_login_by_account2, null, false, bindingComponent);
  }

  public static LoginByAccountBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginByAccountBinding bind(View view, Object bindingComponent) {
    // Binds an existing view from this layout instead of inflating; the cast fails if the binding
    // produced for the view is of another class.
    return (LoginByAccountBinding)bind(bindingComponent, view, R.layout.app_activity_login_by_account2);
  }

  @Deprecated
  public static LoginByAccountBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // Both inflate paths that accept a root end here; with a null root nothing is attached, even
    // if attachToRoot is true.
    return (LoginByAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_login_by_account2, root, attachToRoot, bindingComponent);
  }
}
