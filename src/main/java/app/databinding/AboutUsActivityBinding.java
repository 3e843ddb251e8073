/*
 * Holds the five views of the app_activity_about_us layout for data binding and offers static
 * factories that create or attach a binding. Each factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id and casts the result to this type. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). The protected
 * constructor takes the views and keeps them in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;

public abstract class AboutUsActivityBinding extends ViewDataBinding {
  public final TextView appNameText;

  public final TextView copyrightText;

  public final ImageView logoImage;

  public final TextView versionText;

  public final TextView websiteText;

  protected AboutUsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, TextView appNameText, TextView versionText, TextView websiteText,
      TextView copyrightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.appNameText = appNameText;
    this.versionText = versionText;
    this.websiteText = websiteText;
    this.copyrightText = copyrightText;
  }

  public static AboutUsActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, passing DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Produces a detached root, since the two-argument overload passes a null parent and false.
   */
  public static AboutUsActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutUsActivityBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (AboutUsActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_about_us, null, false, bindingComponent);
  }

  public static AboutUsActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutUsActivityBinding bind(View view,
      Object bindingComponent) {
    return (AboutUsActivityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.app_activity_about_us);
  }

  @Deprecated
  public static AboutUsActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    return (AboutUsActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_about_us, root, attachToRoot, bindingComponent);
  }
}
