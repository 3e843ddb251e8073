/*
 * Binds the app_common_list_no_refresh layout to a typed object that exposes its RecyclerView.
 * Each inflate or bind overload without a component passes DataBindingUtil's default component on
 * to the overload that takes one. That overload calls ViewDataBinding's inflateInternal or bind
 * with this layout's id and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.R;

public abstract class AppCommonListNoRefreshBinding extends ViewDataBinding {
    /**
     * The layout's list view, set once in the constructor.
     */
    public final RecyclerView recyclerView;

    protected AppCommonListNoRefreshBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static AppCommonListNoRefreshBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null root and without attaching, so the caller must add the returned
     * binding's root view to a parent itself.
     */
    public static AppCommonListNoRefreshBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppCommonListNoRefreshBinding inflate(LayoutInflater inflater, Object component) {
        return (AppCommonListNoRefreshBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_common_list_no_refresh, null, false, component);
    }

    public static AppCommonListNoRefreshBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppCommonListNoRefreshBinding bind(View view, Object component) {
        return (AppCommonListNoRefreshBinding) ViewDataBinding.bind(component, view, R.layout.app_common_list_no_refresh);
    }

    @Deprecated
    public static AppCommonListNoRefreshBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true, the inflated layout is added to root as well as returned.
        return (AppCommonListNoRefreshBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_common_list_no_refresh, root, attachToRoot, component);
    }
}
