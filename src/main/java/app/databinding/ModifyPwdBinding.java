/*
 * Gives typed access to ten views of app_activity_modify_pwd: two EditTexts, two ImageButtons, an
 * AlphaButton, a RelativeLayout, a ScrollView, a TextView, a root ConstraintLayout and a divider.
 * Each inflate overload funnels into ViewDataBinding.inflateInternal and each bind overload into
 * ViewDataBinding.bind with that layout id. DataBindingUtil.getDefaultComponent() is used wherever
 * the caller gives no component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaButton;

/**
 * Abstract data-binding base for app_activity_modify_pwd; instances come from inflateInternal or
 * bind.
 */
public abstract class ModifyPwdBinding extends ViewDataBinding {
  @NonNull
  public final AlphaButton submitButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText oldPassword;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final ImageButton showOldButton;

  @NonNull
  public final ImageButton showNewButton;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View divider;

  /**
   * oldPassword and newPassword are both EditText, and showOldButton and showNewButton are both
   * ImageButton. A subclass that swaps either pair still compiles but points the fields at the
   * wrong views, since arguments are stored in the order listed.
   */
  protected ModifyPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaButton submitButton, ConstraintLayout rootLayout, EditText oldPassword,
      EditText newPassword, ImageButton showOldButton, ImageButton showNewButton,
      RelativeLayout titleBar, ScrollView scrollView, TextView hintText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.oldPassword = oldPassword;
    this.newPassword = newPassword;
    this.showOldButton = showOldButton;
    this.showNewButton = showNewButton;
    this.titleBar = titleBar;
    this.scrollView = scrollView;
    this.hintText = hintText;
    this.divider = divider;
  }

  @NonNull
  public static ModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the deprecated four-argument form given DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root gets no container layout params until the caller adds
    // it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ModifyPwdBinding>inflateInternal(inflater, R.layout.app_activity_modify_pwd, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Same as the four-argument inflate with root null and attachToRoot false.
    return ViewDataBinding.<ModifyPwdBinding>inflateInternal(inflater, R.layout.app_activity_modify_pwd, null, false, _bindingComponent);
  }

  @NonNull
  public static ModifyPwdBinding bind(@NonNull View view) {
    // Wraps an already inflated app_activity_modify_pwd root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModifyPwdBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The layout id is fixed here, tying the result to this one layout.
    return ViewDataBinding.<ModifyPwdBinding>bind(_bindingComponent, view, R.layout.app_activity_modify_pwd);
  }
}
