/*
 * Declares the typed binding for the app_view_home_class layout and exposes an icon, a title and a
 * HomeClassListView. Every static factory resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's ID. The overloads without a component supply
 * DataBindingUtil's default. The runtime then creates the concrete subclass, which fills the three
 * fields through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;
import com.ixtero.android.ui2.widget.container.HomeClassListView;

public abstract class HomeClassBinding extends ViewDataBinding {

    public final ImageView icon;
    public final HomeClassListView classList;
    public final TextView title;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * HomeClassBindingImpl passes 0 here.
     */
    protected HomeClassBinding(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final ImageView icon,
            final HomeClassListView classList,
            final TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.classList = classList;
        this.title = title;
    }

    public static HomeClassBinding inflate(final LayoutInflater inflater,
            final ViewGroup root, final boolean attachToRoot) {
        // Delegates with the default component, leaving inflation and attachment to the parent to
        // inflateInternal and the attachToRoot flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeClassBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeClassBinding inflate(final LayoutInflater inflater,
            final Object bindingComponent) {
        return (HomeClassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_view_home_class, null, false, bindingComponent);
    }

    public static HomeClassBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeClassBinding bind(final View view, final Object bindingComponent) {
        // The cast relies on the runtime returning a HomeClassBinding for this layout ID, so the
        // view must come from app_view_home_class.
        return (HomeClassBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.app_view_home_class);
    }

    @Deprecated
    public static HomeClassBinding inflate(final LayoutInflater inflater,
            final ViewGroup root, final boolean attachToRoot,
            final Object bindingComponent) {
        return (HomeClassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_view_home_class, root, attachToRoot, bindingComponent);
    }
}
