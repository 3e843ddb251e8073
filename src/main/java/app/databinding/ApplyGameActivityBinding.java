/*
 * Holds typed references to the four views of the apply-game activity layout, and offers static
 * factories that either inflate that layout or bind to a view that was already inflated from it.
 * Each public overload without a component argument fills in DataBindingUtil's default component
 * and forwards to a deprecated overload. That overload casts the result of ViewDataBinding's
 * inflateInternal or bind to this type. The class is abstract, so a concrete subclass passes the
 * view references in through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaImageView;

public abstract class ApplyGameActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final EditText editText;

  @NonNull
  public final AlphaImageView imageButton;

  @NonNull
  public final View divider;

  /**
   * Stores each view once, so callers reach it through a field instead of searching the tree; the
   * first three arguments go to ViewDataBinding unchanged.
   */
  protected ApplyGameActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, EditText editText, AlphaImageView imageButton, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.editText = editText;
    this.imageButton = imageButton;
    this.divider = divider;
  }

  @NonNull
  public static ApplyGameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ApplyGameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApplyGameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ApplyGameActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_apply_game, null, false, bindingComponent);
  }

  @NonNull
  public static ApplyGameActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApplyGameActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ApplyGameActivityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.app_activity_apply_game);
  }

  @NonNull
  @Deprecated
  public static ApplyGameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ApplyGameActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_apply_game, root, attachToRoot, bindingComponent);
  }
}
