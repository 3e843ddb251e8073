/*
 * Typed field access for R.layout.app_activity_modify_pwd_by_phone, built on ViewDataBinding
 * instead of the plain ViewBinding interface. The class is abstract, so instances come from
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind, which create the binding for that
 * layout id and are cast here to this type. Every inflate overload ends in the four-argument
 * inflate and both bind overloads end in the two-argument bind, each substituting
 * DataBindingUtil.getDefaultComponent() when the caller gives no component.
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
 * Fields are set once in the protected constructor and are public and final, so callers read them
 * directly.
 */
public abstract class ModifyPwdByPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AlphaButton button;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final View divider;

  protected ModifyPwdByPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaButton button, ConstraintLayout rootLayout, EditText firstEditText, EditText secondEditText,
      ImageButton backButton, RelativeLayout firstLayout, RelativeLayout secondLayout,
      ScrollView scrollView, TextView firstTextView, TextView secondTextView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.rootLayout = rootLayout;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.backButton = backButton;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.scrollView = scrollView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.divider = divider;
  }

  @NonNull
  public static ModifyPwdByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModifyPwdByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Results in no parent and no attach, through the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModifyPwdByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Fixes parent to null and attach to false, so the caller must add the root view itself.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ModifyPwdByPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModifyPwdByPhoneBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding.bind which layout the view belongs to; its
    // ViewDataBinding result is cast down to this type.
    return (ModifyPwdByPhoneBinding) bind(bindingComponent, view,
        R.layout.app_activity_modify_pwd_by_phone);
  }

  @Deprecated
  @NonNull
  public static ModifyPwdByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout and creates its binding in one call; when attachToRoot is true the
    // inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_modify_pwd_by_phone, root,
        attachToRoot, bindingComponent);
  }
}
