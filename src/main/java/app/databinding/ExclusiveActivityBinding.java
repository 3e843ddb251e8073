/*
 * Declares a typed data-binding handle for the exclusive activity view layout, holding its
 * container, content area, icon, activity view, two texts and divider. The plain inflate and bind
 * methods fetch the default DataBindingComponent and delegate to deprecated variants. Those
 * variants hand the layout ID to ViewDataBinding, which creates the concrete subclass. That
 * subclass passes the seven views to the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaConstraintLayout;
import com.ixtero.android.ui.widget.container.ExclusiveActivityView;

public abstract class ExclusiveActivityBinding extends ViewDataBinding {
    public final ExclusiveActivityView activityView;
    public final AlphaConstraintLayout containerLayout;
    public final ConstraintLayout contentLayout;
    public final TextView descText;
    /**
     * Typed as plain View, so only View methods are available on the divider without a cast.
     */
    public final View divider;
    public final ImageView icon;
    public final TextView titleText;

    @Deprecated
    public static ExclusiveActivityBinding bindWithComponent(View root, Object component) {
        // The cast holds only when root was inflated from the exclusive activity layout, since
        // ViewDataBinding chooses the concrete class by that layout ID.
        return (ExclusiveActivityBinding) ViewDataBinding.bind(component, root, R.layout.app_view_exclusive_activity);
    }

    @Deprecated
    public static ExclusiveActivityBinding inflateInGroupWithComponent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // With attachToParent true, parent must be non-null; the returned binding covers the
        // inflated layout, not the parent.
        return (ExclusiveActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_view_exclusive_activity, parent, attachToParent, component);
    }

    @Deprecated
    public static ExclusiveActivityBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // Passes no parent and no attaching, so the new root has no layout params from a
        // container.
        return (ExclusiveActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_view_exclusive_activity, null, false, component);
    }

    /**
     * Views arrive in constructor order (container, content, icon, activity view, title,
     * description, divider), which differs from declaration order; a subclass must pass them in
     * exactly this sequence.
     */
    protected ExclusiveActivityBinding(Object component, View root, int localFieldCount, AlphaConstraintLayout containerLayout, ConstraintLayout contentLayout, ImageView icon, ExclusiveActivityView activityView, TextView titleText, TextView descText, View divider) {
        super(component, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.activityView = activityView;
        this.titleText = titleText;
        this.descText = descText;
        this.divider = divider;
    }

    /**
     * Every inflate and bind route uses the same default component, so callers need not supply
     * one.
     */
    public static ExclusiveActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflateInGroupWithComponent(inflater, parent, attachToParent, component);
    }

    public static ExclusiveActivityBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, component);
    }

    /**
     * view must be the root of this layout.
     */
    public static ExclusiveActivityBinding bind(View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bindWithComponent(view, component);
    }
}
