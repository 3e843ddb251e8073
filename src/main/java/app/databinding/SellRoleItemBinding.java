/*
 * Abstract data-binding base for the layout app_item_sell_role_list2, holding its
 * ConstraintLayout, an icon, a RecyclerView and two TextViews. Static inflate overloads go to
 * ViewDataBinding's inflateInternal with this layout id, and bind overloads to ViewDataBinding's
 * bind. When no component is passed, DataBindingUtil's default component is filled in. A subclass
 * resolved for the layout hands the views to the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.R;

public abstract class SellRoleItemBinding extends ViewDataBinding {
    /**
     * Held as its own field, separate from the root that ViewDataBinding keeps; which view fills
     * it depends on the subclass that constructs this.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RecyclerView rvRoles;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;

    /**
     * Stores the five views in the order given; callers pass them positionally, so the two
     * TextViews must not be swapped.
     */
    protected SellRoleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, ImageView ivIcon, RecyclerView rvRoles, TextView tvName, TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivIcon = ivIcon;
        this.rvRoles = rvRoles;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }
    @NonNull
    public static SellRoleItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; root is declared @NonNull on this overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SellRoleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SellRoleItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // Passes a null parent and false, so the item is inflated detached and without parent
        // layout params.
        return ViewDataBinding.<SellRoleItemBinding>inflateInternal(inflater, R.layout.app_item_sell_role_list2, null, false, component);
    }
    @NonNull
    public static SellRoleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SellRoleItemBinding bind(@NonNull View view,
                                           @Nullable Object component) {
        // Looks up the binding for app_item_sell_role_list2 on this view and casts it; the view
        // must come from that layout.
        return (SellRoleItemBinding)bind(component, view, R.layout.app_item_sell_role_list2);
    }
    @NonNull
    @Deprecated
    public static SellRoleItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SellRoleItemBinding>inflateInternal(inflater, R.layout.app_item_sell_role_list2, root, attachToRoot, component);
    }
}
