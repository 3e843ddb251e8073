/*
 * Declares the abstract data-binding base for the others-playing layout, exposing its container
 * view, title TextView and a plain View. The non-deprecated factories fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take an
 * explicit component. Those overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for R.layout.app_view_others_playing.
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
import com.ixtero.android.ui.widget.container.OthersPlayingView;

public abstract class OthersPlayingBinding extends ViewDataBinding {
  @NonNull
  public final OthersPlayingView othersPlayingView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View view;

  protected OthersPlayingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OthersPlayingView othersPlayingView, TextView titleView, View view) {
    // The views arrive already resolved by a subclass; _localFieldCount is the number of observed
    // fields the library tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.othersPlayingView = othersPlayingView;
    this.titleView = titleView;
    this.view = view;
  }

  @NonNull
  public static OthersPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OthersPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and is not attached, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OthersPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the one-argument inflate that routes here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_view_others_playing, null, false, component);
  }

  @NonNull
  public static OthersPlayingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OthersPlayingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for the view and layout ID, and the result is cast to this
    // base type.
    return (OthersPlayingBinding)ViewDataBinding.bind(component, view, R.layout.app_view_others_playing);
  }

  @Deprecated
  @NonNull
  public static OthersPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_view_others_playing, root, attachToRoot, component);
  }
}
