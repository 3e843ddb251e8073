/*
 * Declares the four views of app_activity_trade_result for the data binding library: a result
 * image, an action button, a title and a description. A concrete subclass supplies them through
 * the constructor. The static factories inflate or bind that layout through ViewDataBinding. The
 * overloads without a component argument substitute DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaTextView;

public abstract class TradeResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageResult;

  @NonNull
  public final AlphaTextView tvAction;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  /**
   * Views arrive already found by the caller; the component, root and local field count are passed
   * to ViewDataBinding.
   */
  protected TradeResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageResult, AlphaTextView tvAction, TextView tvTitle, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageResult = imageResult;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static TradeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component, then forwards to the four-argument overload, keeping parent and
    // the attach choice.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates with a null parent and never attaches.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null parent means the root's layout params are not derived from any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_trade_result, null, false, bindingComponent);
  }

  @NonNull
  public static TradeResultBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The library's bind returns its base type for this layout; casting yields this class.
    return (TradeResultBinding)bind(bindingComponent, view, R.layout.app_activity_trade_result);
  }

  @Deprecated
  @NonNull
  public static TradeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Unlike the overload above, passes parent and attachToParent through, so the library can
    // attach the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_trade_result, parent, attachToParent, bindingComponent);
  }
}
