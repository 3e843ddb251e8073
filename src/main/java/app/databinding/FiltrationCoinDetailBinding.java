/*
 * Declares the typed binding for the app_item_filtration_coin_detail layout and exposes its
 * LinearLayout as rootLayout. Every factory ends in one of two ViewDataBinding calls.
 * inflateInternal inflates the layout and builds the concrete binding, and bind attaches a binding
 * to a view that is already inflated. The overloads without a component fill in DataBindingUtil's
 * default component, and subclasses pass the views they resolved to the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;

public abstract class FiltrationCoinDetailBinding extends ViewDataBinding {

    /**
     * The layout's LinearLayout, assigned once by a subclass through the constructor.
     */
    public final LinearLayout rootLayout;

    protected FiltrationCoinDetailBinding(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public static FiltrationCoinDetailBinding inflate(final LayoutInflater inflater,
            final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FiltrationCoinDetailBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FiltrationCoinDetailBinding inflate(final LayoutInflater inflater,
            final Object bindingComponent) {
        // Passes a null parent and false for attach, so the returned root is detached and the
        // caller must add it to a hierarchy.
        return (FiltrationCoinDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_item_filtration_coin_detail, null, false, bindingComponent);
    }

    public static FiltrationCoinDetailBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FiltrationCoinDetailBinding bind(final View view,
            final Object bindingComponent) {
        // The cast assumes the view was inflated from this layout, because the runtime picks the
        // binding by the layout ID given here.
        return (FiltrationCoinDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.app_item_filtration_coin_detail);
    }

    @Deprecated
    public static FiltrationCoinDetailBinding inflate(final LayoutInflater inflater,
            final ViewGroup root, final boolean attachToRoot,
            final Object bindingComponent) {
        return (FiltrationCoinDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_item_filtration_coin_detail, root, attachToRoot, bindingComponent);
    }
}
