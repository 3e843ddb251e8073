/*
 * Gives typed access to the role-trade history screen's horizontal tab strip and its ViewPager2
 * and creates them through the data binding library. Overloads without a component use
 * DataBindingUtil's default and pass it to a call keyed on
 * R.layout.app_activity_role_trade_history. Callers get the library's concrete binding for that
 * layout, cast to this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtero.android.R;
import com.ixtero.android.ui2.widget.viewgroup.CommonHorizontalScrollView;

public abstract class RoleTradeHistoryBinding extends ViewDataBinding {
    public final ViewPager2 historyPager;
    public final CommonHorizontalScrollView tabScrollView;

    /**
     * Only stores the two views a subclass already found; both fields are final.
     */
    protected RoleTradeHistoryBinding(Object bindingComponent, View root, int localFieldCount, CommonHorizontalScrollView tabScrollView, ViewPager2 historyPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabScrollView = tabScrollView;
        this.historyPager = historyPager;
    }

    public static RoleTradeHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the root is not attached and gets no container layout params.
     */
    public static RoleTradeHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoleTradeHistoryBinding inflate(LayoutInflater inflater, Object component) {
        return (RoleTradeHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_role_trade_history, null, false, component);
    }

    public static RoleTradeHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoleTradeHistoryBinding bind(View view, Object component) {
        // The view must come from the trade history layout, or the cast fails.
        return (RoleTradeHistoryBinding) ViewDataBinding.bind(component, view, R.layout.app_activity_role_trade_history);
    }

    @Deprecated
    public static RoleTradeHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (RoleTradeHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_role_trade_history, root, attachToRoot, component);
    }
}
