/*
 * Gives typed access to the views of the app_activity_my_buy_role_collect layout: an
 * AlphaConstraintLayout container, an image, a SwipeRefreshLayout and a RecyclerView. The class is
 * abstract, so a subclass passes the views to the protected constructor. Callers get instances
 * through the static inflate and bind methods, which supply DataBindingUtil's default component
 * when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaConstraintLayout;

public abstract class ActivityMyBuyRoleCollectBinding extends ViewDataBinding {
  @NonNull
  public final AlphaConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final RecyclerView rvCollect;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The parameters list swipeRefresh before rvCollect, unlike the field declarations, so callers
   * must follow this parameter order and not the field order. The two types differ, so a swap
   * would not compile.
   */
  protected ActivityMyBuyRoleCollectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AlphaConstraintLayout clContent, AppCompatImageView ivEmpty,
      SwipeRefreshLayout swipeRefresh, RecyclerView rvCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivEmpty = ivEmpty;
    this.rvCollect = rvCollect;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Delegates with the default component; root and attachToRoot behave as in LayoutInflater.
   */
  @NonNull
  public static ActivityMyBuyRoleCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyBuyRoleCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBuyRoleCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyBuyRoleCollectBinding>inflateInternal(inflater, R.layout.app_activity_my_buy_role_collect, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyBuyRoleCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<ActivityMyBuyRoleCollectBinding>inflateInternal(inflater, R.layout.app_activity_my_buy_role_collect, null, false, component);
  }

  public static ActivityMyBuyRoleCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyBuyRoleCollectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding that the superclass bind returns for this layout id.
    return (ActivityMyBuyRoleCollectBinding)bind(component, view, R.layout.app_activity_my_buy_role_collect);
  }
}
