/*
 * Declares the data-binding base for a banner view holding one RecyclerView as a public final
 * field. Every inflate and bind overload ends in ViewDataBinding with the layout id
 * app_view_game_detail_banner. When no component is passed, the default binding component is used.
 * The library builds the concrete subclass, which passes the RecyclerView in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.R;

public abstract class ViewGameDetailBannerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBanner;

  /**
   * The subclass passes the banner RecyclerView here.
   */
  protected ViewGameDetailBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBanner = rvBanner;
  }

  @NonNull
  public static ViewGameDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGameDetailBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGameDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false; the caller adds the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_view_game_detail_banner, null, false, component);
  }

  @NonNull
  public static ViewGameDetailBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGameDetailBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views from this layout.
    return (ViewGameDetailBannerBinding) ViewDataBinding.bind(component, view, R.layout.app_view_game_detail_banner);
  }

  @Deprecated
  @NonNull
  public static ViewGameDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through to the library.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_view_game_detail_banner, root, attachToRoot, component);
  }
}
