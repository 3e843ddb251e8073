/*
 * Abstract data-binding holder for app_view_common_popup_option_list, exposing its single
 * RecyclerView. The static inflate and bind overloads resolve the default component and pass the
 * layout id to ViewDataBinding, which builds the concrete binding and supplies the list through
 * the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.R;

public abstract class CommonPopupOptionListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    /**
     * Called by the concrete subclass with the list view already located in the inflated layout.
     */
    protected CommonPopupOptionListBinding(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
    }

    /**
     * With z true the root is attached to viewGroup; with z false, viewGroup only supplies layout
     * parameters.
     */
    public static CommonPopupOptionListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so nothing is attached and no container layout parameters apply.
     */
    public static CommonPopupOptionListBinding inflate(LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonPopupOptionListBinding inflateWithComponent(LayoutInflater layoutInflater, Object obj) {
        return (CommonPopupOptionListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.app_view_common_popup_option_list, null, false, obj);
    }

    /**
     * Use this for a view already inflated from the popup layout; no new inflation happens.
     */
    public static CommonPopupOptionListBinding bind(View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonPopupOptionListBinding bindWithComponent(View view, Object obj) {
        return (CommonPopupOptionListBinding) ViewDataBinding.bind(obj, view, R.layout.app_view_common_popup_option_list);
    }

    @Deprecated
    public static CommonPopupOptionListBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (CommonPopupOptionListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.app_view_common_popup_option_list, viewGroup, z, obj);
    }
}
