/*
 * Declares the data-binding base for a page with pressable top and bottom containers, a content
 * area, and a RecyclerView inside a SwipeRefreshLayout, each held as a public final field. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout id. When no component is given, the default binding component is used. The
 * library then returns the concrete subclass registered for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaConstraintLayout;

public abstract class ActivitySellRoleHomePageBinding extends ViewDataBinding {
  @NonNull
  public final AlphaConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AlphaConstraintLayout topLayout;

  /**
   * Arguments are positional and their order differs from the field order: topLayout comes after
   * bottomLayout, before contentLayout. A subclass must pass views in exactly this order or fields
   * get the wrong views.
   */
  protected ActivitySellRoleHomePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AlphaConstraintLayout bottomLayout, AlphaConstraintLayout topLayout,
      ConstraintLayout contentLayout, SwipeRefreshLayout refreshLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.topLayout = topLayout;
  }

  @NonNull
  public static ActivitySellRoleHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so the default component is chosen in only one
    // place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySellRoleHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySellRoleHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a detached root; the caller adds it to a hierarchy
    // later.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_sell_role_home_page, null, false, component);
  }

  @NonNull
  public static ActivitySellRoleHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySellRoleHomePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view came from this layout, since ViewDataBinding.bind picks the
    // binding class by layout id.
    return (ActivitySellRoleHomePageBinding) ViewDataBinding.bind(component, view, R.layout.app_activity_sell_role_home_page);
  }

  @Deprecated
  @NonNull
  public static ActivitySellRoleHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so the library does the attaching when it is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_sell_role_home_page, root, attachToRoot, component);
  }
}
