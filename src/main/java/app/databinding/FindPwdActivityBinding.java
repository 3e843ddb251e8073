/*
 * Gives typed access to the three EditText inputs, three TextViews, three plain Views and the
 * submit AlphaTextView of the find-password layout. Every factory resolves to that same layout
 * resource, either by inflating it or by binding to a view that already exists. Overloads that
 * take no binding component substitute DataBindingUtil's default component and delegate to the
 * deprecated variants that perform the cast. A concrete subclass fills each field through the
 * protected constructor; the fields are final, so a binding instance never changes which views it
 * points at.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaTextView;

public abstract class FindPwdActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvHint3;

  @NonNull
  public final AlphaTextView tvSubmit;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Takes the views in the same order as the fields are declared and stores each one as given,
   * with no null check.
   */
  protected FindPwdActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, EditText etPhone, EditText etVerifyCode, EditText etNewPassword,
      TextView tvHint1, TextView tvHint2, TextView tvHint3, AlphaTextView tvSubmit, View vLine1,
      View vLine2, View vLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.etNewPassword = etNewPassword;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
    this.tvSubmit = tvSubmit;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @NonNull
  public static FindPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not pick one; passing attachToRoot as
    // true adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FindPwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FindPwdActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_find_pwd2, null, false, bindingComponent);
  }

  @NonNull
  public static FindPwdActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindPwdActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Attaches this binding to a view already inflated elsewhere from the same layout, instead of
    // inflating a new tree.
    return (FindPwdActivityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.app_activity_find_pwd2);
  }

  @NonNull
  @Deprecated
  public static FindPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FindPwdActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_find_pwd2, root, attachToRoot, bindingComponent);
  }
}
