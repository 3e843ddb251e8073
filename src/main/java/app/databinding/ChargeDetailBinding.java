/*
 * Declares a typed data-binding handle for the charge detail activity layout, exposing its tab
 * strip and pager as fields that a concrete subclass fills in. The three plain entry points each
 * fetch the default DataBindingComponent and forward to the matching deprecated variant. That
 * variant passes the layout ID to ViewDataBinding, which finds the concrete binding class. Each
 * result is cast to this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixtero.android.R;

public abstract class ChargeDetailBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    @Deprecated
    public static ChargeDetailBinding bindWithComponent(View root, Object component) {
        // ViewDataBinding.bind picks the concrete binding by layout ID; the cast holds only if
        // root was inflated from this layout.
        return (ChargeDetailBinding) ViewDataBinding.bind(component, root, R.layout.app_activity_charge_detail);
    }

    @Deprecated
    public static ChargeDetailBinding inflateInGroupWithComponent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // When attachToParent is true, the view is added to parent, and the binding still refers
        // to the inflated layout.
        return (ChargeDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_charge_detail, parent, attachToParent, component);
    }

    @Deprecated
    public static ChargeDetailBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        return (ChargeDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_charge_detail, null, false, component);
    }

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its observed-field tracking
     * with it.
     */
    protected ChargeDetailBinding(Object component, View root, int localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
        super(component, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Attaching needs a non-null parent; with attachToParent false, parent only supplies layout
     * params.
     */
    public static ChargeDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflateInGroupWithComponent(inflater, parent, attachToParent, component);
    }

    public static ChargeDetailBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, component);
    }

    /**
     * root should come from this layout; a view from another layout does not yield this binding
     * type.
     */
    public static ChargeDetailBinding bind(View root) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bindWithComponent(root, component);
    }
}
