/*
 * Holds typed references to the header row, swipe-to-refresh container and list of one list
 * layout, and offers static ways to get them. Each inflate overload inflates that layout through
 * the data binding library, and each bind overload wraps a view tree already inflated from it. The
 * overloads without a component argument forward to the deprecated ones with the default binding
 * component. A concrete subclass supplies the three views through the protected constructor, so
 * callers reach this type only through those static methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtero.android.R;

public abstract class AppActivityCommonList2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses pass the views they found in the layout; _localFieldCount goes to the base class
   * unchanged, and the three fields stay fixed for the life of the binding.
   */
  protected AppActivityCommonList2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutHeader, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static AppActivityCommonList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityCommonList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters; the
    // returned binding still points at the new layout's own root view.
    return ViewDataBinding.<AppActivityCommonList2Binding>inflateInternal(inflater, R.layout.app_activity_common_list2, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityCommonList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityCommonList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppActivityCommonList2Binding>inflateInternal(inflater, R.layout.app_activity_common_list2, null, false, component);
  }

  @NonNull
  public static AppActivityCommonList2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityCommonList2Binding bind(@NonNull View view, @Nullable Object component) {
    return (AppActivityCommonList2Binding)bind(component, view, R.layout.app_activity_common_list2);
  }
}
