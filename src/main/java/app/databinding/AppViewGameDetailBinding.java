/*
 * Exposes ten views of a game detail layout as public final fields of an abstract data binding:
 * two constraint sections, an expandable description, a scroll container, a list, four text views
 * and a divider. Static inflate methods create the layout and its binding in one step, optionally
 * under a parent. The bind methods attach a binding to a view tree that is already inflated. The
 * short overloads pass the default binding component to the deprecated long ones, which call the
 * data binding library with this layout's resource id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.ExpandTextView;

public abstract class AppViewGameDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout primaryLayout;

  @NonNull
  public final ConstraintLayout secondaryLayout;

  @NonNull
  public final ExpandTextView descriptionView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final View dividerView;

  /**
   * Only a subclass can build an instance, handing over the views in the order listed here; the
   * base constructor records the component, root and local field count before the fields are set.
   */
  protected AppViewGameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout primaryLayout, ConstraintLayout secondaryLayout,
      ExpandTextView descriptionView, NestedScrollView scrollView, RecyclerView recyclerView,
      TextView titleText, TextView subtitleText, TextView tagText, TextView priceText,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryLayout = primaryLayout;
    this.secondaryLayout = secondaryLayout;
    this.descriptionView = descriptionView;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tagText = tagText;
    this.priceText = priceText;
    this.dividerView = dividerView;
  }

  @NonNull
  public static AppViewGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets the inflated root take layout parameters from root
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppViewGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to AppViewGameDetailBinding, so the layout's binding class must extend this
    // one.
    return ViewDataBinding.<AppViewGameDetailBinding>inflateInternal(inflater, R.layout.app_view_game_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AppViewGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppViewGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container until the
    // caller adds it somewhere.
    return ViewDataBinding.<AppViewGameDetailBinding>inflateInternal(inflater, R.layout.app_view_game_detail, null, false, component);
  }

  @NonNull
  public static AppViewGameDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppViewGameDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppViewGameDetailBinding)bind(component, view, R.layout.app_view_game_detail);
  }
}
