/*
 * Binds the app_fragment_home_market2 layout and holds final references to seventeen of its views.
 * The class is abstract, and instances come only from the static inflate and bind methods, which
 * pass the layout id to ViewDataBinding so it builds the concrete subclass and returns it cast to
 * this type. Overloads without a component read DataBindingUtil's default component and forward to
 * their deprecated counterparts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaConstraintLayout;
import com.ixtero.android.ui.widget.button.AlphaTextView;

@SuppressWarnings("unchecked")
public abstract class HomeMarketBinding extends ViewDataBinding {

  @NonNull
  public final AlphaConstraintLayout alphaLayoutTop;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AlphaConstraintLayout alphaLayoutBottom;

  @NonNull
  public final ImageView imageIcon1;

  @NonNull
  public final ImageView imageIcon2;

  @NonNull
  public final ImageView imageIcon3;

  @NonNull
  public final ImageView imageIcon4;

  @NonNull
  public final ImageView imageIcon5;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final AlphaTextView alphaTextAction;

  @NonNull
  public final TextView textLabel1;

  @NonNull
  public final TextView textLabel2;

  @NonNull
  public final TextView textLabel3;

  @NonNull
  public final TextView textLabel4;

  /**
   * The concrete subclass resolves every view before calling this, so each field is set once and
   * never reassigned. The argument order must match the field each argument fills: several
   * parameters share the ImageView or TextView type, so a swap would still compile.
   */
  protected HomeMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaConstraintLayout alphaLayoutTop, ConstraintLayout constraintLayout,
      AlphaConstraintLayout alphaLayoutBottom, ImageView imageIcon1, ImageView imageIcon2,
      ImageView imageIcon3, ImageView imageIcon4, ImageView imageIcon5,
      NestedScrollView scrollContent, Space spacer, TextView textTitle, TextView textSubtitle,
      AlphaTextView alphaTextAction, TextView textLabel1, TextView textLabel2, TextView textLabel3,
      TextView textLabel4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaLayoutTop = alphaLayoutTop;
    this.constraintLayout = constraintLayout;
    this.alphaLayoutBottom = alphaLayoutBottom;
    this.imageIcon1 = imageIcon1;
    this.imageIcon2 = imageIcon2;
    this.imageIcon3 = imageIcon3;
    this.imageIcon4 = imageIcon4;
    this.imageIcon5 = imageIcon5;
    this.scrollContent = scrollContent;
    this.spacer = spacer;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.alphaTextAction = alphaTextAction;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
    this.textLabel3 = textLabel3;
    this.textLabel4 = textLabel4;
  }

  @NonNull
  public static HomeMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been
    // registered. The four-argument overload then inflates with the given parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container and callers must add it themselves.
    return ViewDataBinding.<HomeMarketBinding>inflateInternal(inflater, R.layout.app_fragment_home_market2, null, false, component);
  }

  @NonNull
  public static HomeMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMarketBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeMarketBinding)ViewDataBinding.bind(component, view, R.layout.app_fragment_home_market2);
  }

  @NonNull
  @Deprecated
  public static HomeMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument variant. ViewDataBinding inflates
    // the layout id and creates the binding mapped to it, typed by the explicit type argument.
    return ViewDataBinding.<HomeMarketBinding>inflateInternal(inflater, R.layout.app_fragment_home_market2, root, attachToRoot, component);
  }
}
