/*
 * Holds typed references to four views of the find-account result layout: a logo image, an
 * AlphaTextView and two text views. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default one and delegate to deprecated overloads. Those pass the fixed layout
 * id to ViewDataBinding and cast the result.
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
import com.ixtero.android.ui.widget.button.AlphaTextView;

public abstract class FindAccountResultBinding extends ViewDataBinding {
  public final ImageView ivLogo;

  public final AlphaTextView tvConfirm;

  public final TextView tvAccount;

  public final TextView tvTip;

  /**
   * Stores each view exactly as given, with no null check; the component, root and local field
   * count go to ViewDataBinding.
   */
  protected FindAccountResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, AlphaTextView tvConfirm, TextView tvAccount, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvConfirm = tvConfirm;
    this.tvAccount = tvAccount;
    this.tvTip = tvTip;
  }

  public static FindAccountResultBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates the views with no parent and leaves them unattached until the caller adds getRoot().
   */
  public static FindAccountResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindAccountResultBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (FindAccountResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_find_account_result, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated view of this layout instead of creating new views.
   */
  public static FindAccountResultBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindAccountResultBinding bind(View view, Object bindingComponent) {
    return (FindAccountResultBinding)bind(bindingComponent, view, R.layout.app_activity_find_account_result);
  }

  @Deprecated
  public static FindAccountResultBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // Every inflate path ends here; a null root yields an unattached hierarchy whatever
    // attachToRoot says.
    return (FindAccountResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_find_account_result, root, attachToRoot, bindingComponent);
  }
}
