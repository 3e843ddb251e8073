/*
 * Holds typed references to the views of the account security layout and offers static factories
 * that build a binding either by inflating that layout or by binding a view already inflated from
 * it. The class is abstract; its constructor only stores each view it is given and forwards the
 * component, root and local field count to ViewDataBinding. Each public overload without a
 * component argument fetches DataBindingUtil's default component and delegates to a deprecated
 * overload. That overload passes the fixed layout id to ViewDataBinding and casts the result to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaConstraintLayout;

public abstract class AccountSecurityBinding extends ViewDataBinding {
  /**
   * The fields are seven row containers, six arrow icons, two linear layouts and nine text views;
   * all are final and set only by the constructor, so a binding's view references never change
   * after it is created.
   */
  public final AlphaConstraintLayout clBindPhone;

  public final AlphaConstraintLayout clBindEmail;

  public final AlphaConstraintLayout clLoginPassword;

  public final AlphaConstraintLayout clPayPassword;

  public final AlphaConstraintLayout clRealName;

  public final AlphaConstraintLayout clDeviceManage;

  public final AlphaConstraintLayout clLogout;

  public final AppCompatImageView ivArrowPhone;

  public final AppCompatImageView ivArrowEmail;

  public final AppCompatImageView ivArrowPassword;

  public final AppCompatImageView ivArrowPayPassword;

  public final AppCompatImageView ivArrowRealName;

  public final AppCompatImageView ivArrowDevice;

  public final LinearLayout llTop;

  public final LinearLayout llBottom;

  public final TextView tvPhone;

  public final TextView tvEmail;

  public final TextView tvPasswordStatus;

  public final TextView tvPayPasswordStatus;

  public final TextView tvRealName;

  public final TextView tvDeviceName;

  public final TextView tvDeviceStatus;

  public final TextView tvVersion;

  public final TextView tvSecurityTip;

  /**
   * Subclasses must pass the views in exactly this parameter order, since position alone decides
   * which field each view lands in; values are stored as given, with no null check made here.
   */
  protected AccountSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaConstraintLayout clBindPhone, AlphaConstraintLayout clBindEmail,
      AlphaConstraintLayout clLoginPassword, AlphaConstraintLayout clPayPassword,
      AlphaConstraintLayout clRealName, AlphaConstraintLayout clDeviceManage,
      AlphaConstraintLayout clLogout, AppCompatImageView ivArrowPhone,
      AppCompatImageView ivArrowEmail, AppCompatImageView ivArrowPassword,
      AppCompatImageView ivArrowPayPassword, AppCompatImageView ivArrowRealName,
      AppCompatImageView ivArrowDevice, LinearLayout llTop, LinearLayout llBottom,
      TextView tvPhone, TextView tvEmail, TextView tvPasswordStatus, TextView tvPayPasswordStatus,
      TextView tvRealName, TextView tvDeviceName, TextView tvDeviceStatus, TextView tvVersion,
      TextView tvSecurityTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBindPhone = clBindPhone;
    this.clBindEmail = clBindEmail;
    this.clLoginPassword = clLoginPassword;
    this.clPayPassword = clPayPassword;
    this.clRealName = clRealName;
    this.clDeviceManage = clDeviceManage;
    this.clLogout = clLogout;
    this.ivArrowPhone = ivArrowPhone;
    this.ivArrowEmail = ivArrowEmail;
    this.ivArrowPassword = ivArrowPassword;
    this.ivArrowPayPassword = ivArrowPayPassword;
    this.ivArrowRealName = ivArrowRealName;
    this.ivArrowDevice = ivArrowDevice;
    this.llTop = llTop;
    this.llBottom = llBottom;
    this.tvPhone = tvPhone;
    this.tvEmail = tvEmail;
    this.tvPasswordStatus = tvPasswordStatus;
    this.tvPayPasswordStatus = tvPayPasswordStatus;
    this.tvRealName = tvRealName;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvVersion = tvVersion;
    this.tvSecurityTip = tvSecurityTip;
  }

  /**
   * Inflates the layout under root with the default component, attaching the result to root only
   * when attachToRoot is true.
   */
  public static AccountSecurityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  public static AccountSecurityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountSecurityBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // The cast assumes the layout resolves to a binding of this type; a layout mapped to any other
    // binding class fails here with ClassCastException.
    return (AccountSecurityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_account_security, null, false, bindingComponent);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one, using
   * the default component.
   */
  public static AccountSecurityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountSecurityBinding bind(View view, Object bindingComponent) {
    // Passes the fixed layout id together with the view, so the binding produced is the one for
    // this layout; the cast fails if that binding is of another class.
    return (AccountSecurityBinding)bind(bindingComponent, view, R.layout.app_activity_account_security);
  }

  @Deprecated
  public static AccountSecurityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The other inflate overloads that take a root end here; root and attachToRoot pass straight
    // through, and with a null root nothing is attached.
    return (AccountSecurityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_account_security, root, attachToRoot, bindingComponent);
  }
}
