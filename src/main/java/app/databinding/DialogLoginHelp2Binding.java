/*
 * Declares the data-binding base for a dialog with four pressable text options and three divider
 * views, each held as a public final field. Every inflate and bind overload ends in
 * ViewDataBinding with the layout id app_dialog_login_help2. When no component is passed, the
 * default binding component is used. The library creates the concrete subclass, which supplies the
 * views to the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaTextView;

public abstract class DialogLoginHelp2Binding extends ViewDataBinding {
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final AlphaTextView option1Text;

  @NonNull
  public final AlphaTextView option2Text;

  @NonNull
  public final AlphaTextView option3Text;

  @NonNull
  public final AlphaTextView option4Text;

  /**
   * Arguments are positional: the four option views come first, then the three dividers. A
   * subclass passing them in another order would assign the wrong views.
   */
  protected DialogLoginHelp2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaTextView option1Text, AlphaTextView option2Text, AlphaTextView option3Text,
      AlphaTextView option4Text, View divider1, View divider2, View divider3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.option1Text = option1Text;
    this.option2Text = option2Text;
    this.option3Text = option3Text;
    this.option4Text = option4Text;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
  }

  @NonNull
  public static DialogLoginHelp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and delegates, so the library call lives only in the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoginHelp2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginHelp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root; the caller must add it to a window
    // or parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_dialog_login_help2, null, false, component);
  }

  @NonNull
  public static DialogLoginHelp2Binding bind(@NonNull View view) {
    // Uses the default component so callers can bind an existing view without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginHelp2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from this layout, since the library picks the binding
    // class by layout id.
    return (DialogLoginHelp2Binding) ViewDataBinding.bind(component, view, R.layout.app_dialog_login_help2);
  }

  @Deprecated
  @NonNull
  public static DialogLoginHelp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so root must be non-null when it is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_dialog_login_help2, root, attachToRoot, component);
  }
}
