/*
 * Exposes the six settings rows, six arrow icons, two LinearLayout groups and the logout button of
 * app_activity_setting2 as public final fields, filled by the constructor. The static factories
 * come in pairs. Each overload without a component fetches DataBindingUtil.getDefaultComponent()
 * and forwards to the deprecated overload that takes one, and that overload does the inflation or
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.ui.widget.button.AlphaConstraintLayout;
import com.ixtero.android.ui.widget.button.AlphaTextView;

import com.ixtero.android.R;

/**
 * Data-binding base for app_activity_setting2 (the settings screen); SettingActivityBindingImpl
 * maps the views. Every factory reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id and casts the result to this type.
 */
public abstract class SettingActivityBinding extends ViewDataBinding {
  public final AlphaConstraintLayout clAboutUs;

  public final AlphaConstraintLayout clAccount;

  public final AlphaConstraintLayout clDisclaimer;

  public final AlphaConstraintLayout clPrivacyAgreement;

  public final AlphaConstraintLayout clSuggest;

  public final AlphaConstraintLayout clUserAgreement;

  public final AppCompatImageView ivArrow1;

  public final AppCompatImageView ivArrow2;

  public final AppCompatImageView ivArrow3;

  public final AppCompatImageView ivArrow4;

  public final AppCompatImageView ivArrow5;

  public final AppCompatImageView ivArrow6;

  public final LinearLayout llAgreement;

  public final LinearLayout llOther;

  public final AlphaTextView tvLogout;

  /**
   * Fifteen views arrive in the order of the fields above. A subclass must pass them in exactly
   * this order, because neighbouring parameters share a type and the compiler would not catch a
   * swap.
   */
  protected SettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaConstraintLayout clAboutUs,
      AlphaConstraintLayout clAccount,
      AlphaConstraintLayout clDisclaimer,
      AlphaConstraintLayout clPrivacyAgreement,
      AlphaConstraintLayout clSuggest,
      AlphaConstraintLayout clUserAgreement,
      AppCompatImageView ivArrow1,
      AppCompatImageView ivArrow2,
      AppCompatImageView ivArrow3,
      AppCompatImageView ivArrow4,
      AppCompatImageView ivArrow5,
      AppCompatImageView ivArrow6,
      LinearLayout llAgreement,
      LinearLayout llOther,
      AlphaTextView tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAboutUs = clAboutUs;
    this.clAccount = clAccount;
    this.clDisclaimer = clDisclaimer;
    this.clPrivacyAgreement = clPrivacyAgreement;
    this.clSuggest = clSuggest;
    this.clUserAgreement = clUserAgreement;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.ivArrow5 = ivArrow5;
    this.ivArrow6 = ivArrow6;
    this.llAgreement = llAgreement;
    this.llOther = llOther;
    this.tvLogout = tvLogout;
  }

  public static SettingActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  public static SettingActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingActivityBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // The cast holds only if inflateInternal returns the binding registered for
    // app_activity_setting2; any other type throws ClassCastException.
    return (SettingActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_setting2, null, false, bindingComponent);
  }

  public static SettingActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingActivityBinding bind(View view,
      Object bindingComponent) {
    // Binds an existing view tree under the app_activity_setting2 layout id instead of inflating a
    // new one.
    return (SettingActivityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.app_activity_setting2);
  }

  @Deprecated
  public static SettingActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; otherwise
    // root, if given, only supplies layout params.
    return (SettingActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_setting2, root, attachToRoot, bindingComponent);
  }
}
