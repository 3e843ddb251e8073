/*
 * Holds the search box views, an edit field, a clear icon and a search icon, and creates them
 * through the data binding library. Overloads without a component use DataBindingUtil's default
 * and pass it to a call keyed on R.layout.app_view_search_app_edit. The result is the library's
 * concrete binding for that layout, cast to this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaImageView;

public abstract class SearchAppEditBinding extends ViewDataBinding {
    public final AlphaImageView clearIcon;
    public final EditText searchEdit;
    public final AppCompatImageView searchIcon;

    /**
     * A subclass finds the three views and passes them in; they are stored once in final fields.
     */
    protected SearchAppEditBinding(Object bindingComponent, View root, int localFieldCount, EditText searchEdit, AlphaImageView clearIcon, AppCompatImageView searchIcon) {
        super(bindingComponent, root, localFieldCount);
        this.searchEdit = searchEdit;
        this.clearIcon = clearIcon;
        this.searchIcon = searchIcon;
    }

    /**
     * With attachToRoot false, the caller must add the returned root to root itself.
     */
    public static SearchAppEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is supplied, so the view is not attached and has no container layout params.
     */
    public static SearchAppEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchAppEditBinding inflate(LayoutInflater inflater, Object component) {
        return (SearchAppEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_view_search_app_edit, null, false, component);
    }

    public static SearchAppEditBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchAppEditBinding bind(View view, Object component) {
        // The view must have been inflated from the search edit layout, or the cast fails.
        return (SearchAppEditBinding) ViewDataBinding.bind(component, view, R.layout.app_view_search_app_edit);
    }

    @Deprecated
    public static SearchAppEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (SearchAppEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_view_search_app_edit, root, attachToRoot, component);
    }
}
