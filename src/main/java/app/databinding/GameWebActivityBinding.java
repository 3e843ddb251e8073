/*
 * Declares the data-binding class for the app_activity_game_web layout and exposes its ProgressBar
 * and WebView as fields set by the protected constructor. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts the
 * result. When the caller gives no component, DataBindingUtil's default component is used. The
 * object returned is whatever instance the data-binding library creates for this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;

public abstract class GameWebActivityBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;

    /**
     * localFieldCount is forwarded unchanged to ViewDataBinding, which sizes its tracking of
     * observed fields from it.
     */
    protected GameWebActivityBinding(Object _bindingComponent, View root, int localFieldCount, ProgressBar progressBar, WebView webView) {
        super(_bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @NonNull
    public static GameWebActivityBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates without a parent and never attaches, because the
        // two-argument overload passes null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameWebActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (GameWebActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_game_web, null, false, component);
    }

    @NonNull
    public static GameWebActivityBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameWebActivityBinding bind(@NonNull View root, @Nullable Object component) {
        return (GameWebActivityBinding) ViewDataBinding.bind(component, root, R.layout.app_activity_game_web);
    }

    @Deprecated
    @NonNull
    public static GameWebActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (GameWebActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_game_web, root, attachToRoot, component);
    }
}
