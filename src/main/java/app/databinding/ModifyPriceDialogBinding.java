/*
 * Abstract data binding for a price change dialog, holding its input field, confirm and cancel
 * buttons, title, message and two plain views. Every factory method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * app_dialog_modify_price_for_role_trade layout, and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaTextView;

public abstract class ModifyPriceDialogBinding extends ViewDataBinding {

  public final EditText etInput;

  public final AlphaTextView tvConfirm;

  public final AlphaTextView tvCancel;

  public final TextView tvTitle;

  public final TextView tvMessage;

  public final View viewBackground;

  public final View viewDivider;

  protected ModifyPriceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, AlphaTextView tvConfirm, AlphaTextView tvCancel, TextView tvTitle,
      TextView tvMessage, View viewBackground, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.tvConfirm = tvConfirm;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
    this.viewBackground = viewBackground;
    this.viewDivider = viewDivider;
  }

  /**
   * Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent() as the
   * binding component, so callers need not supply one. The one-argument inflate and bind(View) do
   * the same through their own deprecated counterparts.
   */
  public static ModifyPriceDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ModifyPriceDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModifyPriceDialogBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // A null root with attachToRoot false returns a detached view that has no layout parameters
    // from a parent.
    return (ModifyPriceDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_dialog_modify_price_for_role_trade, null, false, bindingComponent);
  }

  public static ModifyPriceDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModifyPriceDialogBinding bind(View view,
      Object bindingComponent) {
    // The layout ID tells the framework which binding to build for view, so view must come from
    // that layout.
    return (ModifyPriceDialogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.app_dialog_modify_price_for_role_trade);
  }

  @Deprecated
  public static ModifyPriceDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ModifyPriceDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_dialog_modify_price_for_role_trade, root, attachToRoot, bindingComponent);
  }
}
