/*
 * Holds the three views of the account-cancellation layout. It builds itself either by inflating
 * R.layout.app_activity_account_cancellation or by binding an existing view. Each non-deprecated
 * factory only supplies DataBindingUtil.getDefaultComponent() and forwards to a deprecated
 * overload, so the real work sits in inflateInternal and the ViewDataBinding bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaTextView;

/**
 * Data-binding holder for app_activity_account_cancellation. It is abstract, so instances come
 * only from inflateInternal or bind. The views are final and are set once by the
 * constructor.
 */
public abstract class ActivityAccountCancellationBinding extends ViewDataBinding {
  @NonNull
  public final AlphaTextView btnCancel;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final AlphaTextView btnConfirm;

  /**
   * The base constructor runs first with the component, root and local field count, and the views
   * are then stored as given. Because btnCancel and btnConfirm share a type, swapping those two
   * arguments would compile yet cross the fields.
   */
  protected ActivityAccountCancellationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AlphaTextView btnCancel, TextView tvTip, AlphaTextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.tvTip = tvTip;
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the returned root is in no hierarchy until the caller
    // adds it.
    return ViewDataBinding.<ActivityAccountCancellationBinding>inflateInternal(inflater, R.layout.app_activity_account_cancellation, null, false, component);
  }

  @NonNull
  public static ActivityAccountCancellationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountCancellationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (ActivityAccountCancellationBinding)bind(component, view, R.layout.app_activity_account_cancellation);
  }

  @Deprecated
  @NonNull
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflater use it as the parent of the new view, and attachToRoot
    // decides whether the view is also added to it.
    return ViewDataBinding.<ActivityAccountCancellationBinding>inflateInternal(inflater, R.layout.app_activity_account_cancellation, root, attachToRoot, component);
  }
}
