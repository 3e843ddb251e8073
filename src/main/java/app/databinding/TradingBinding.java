/*
 * Declares a typed data-binding handle for the trading view layout, exposing the trading view,
 * price and name texts and a divider. The plain inflate and bind methods take the default
 * DataBindingComponent and delegate to deprecated variants. Those variants resolve the concrete
 * class through ViewDataBinding by layout ID and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.container.TradingView;

public abstract class TradingBinding extends ViewDataBinding {
    /**
     * A plain View, so only View methods are available on it without a cast.
     */
    public final View divider;
    public final TextView nameText;
    public final TextView priceText;
    public final TradingView tradingView;

    @Deprecated
    public static TradingBinding bindWithComponent(View root, Object component) {
        // The cast holds only when root was inflated from the trading layout.
        return (TradingBinding) ViewDataBinding.bind(component, root, R.layout.app_view_trading);
    }

    @Deprecated
    public static TradingBinding inflateInGroupWithComponent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // When attachToParent is true, parent must be non-null; the binding refers to the inflated
        // layout, not the parent.
        return (TradingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_view_trading, parent, attachToParent, component);
    }

    @Deprecated
    public static TradingBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // Inflates detached, with no parent layout params.
        return (TradingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_view_trading, null, false, component);
    }

    /**
     * A subclass passes views in this order: trading view, price, name, divider. That order
     * differs from the order the fields are declared in.
     */
    protected TradingBinding(Object component, View root, int localFieldCount, TradingView tradingView, TextView priceText, TextView nameText, View divider) {
        super(component, root, localFieldCount);
        this.tradingView = tradingView;
        this.priceText = priceText;
        this.nameText = nameText;
        this.divider = divider;
    }

    /**
     * Uses the default component so callers need not supply one.
     */
    public static TradingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflateInGroupWithComponent(inflater, parent, attachToParent, component);
    }

    public static TradingBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, component);
    }

    /**
     * root must be the root of this layout, or ViewDataBinding will not return this binding type.
     */
    public static TradingBinding bind(View root) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bindWithComponent(root, component);
    }
}
