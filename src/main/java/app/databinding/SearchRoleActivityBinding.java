/*
 * Declares the data-binding class for the app_activity_search_role layout. It exposes three
 * ConstraintLayout sections, a LineLimitFlexboxLayout, an AlphaImageView, a RecyclerView, a
 * NestedScrollView and a TextView as fields filled by the protected constructor. All static
 * factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and
 * cast the result. When the caller gives no component, DataBindingUtil's default component is
 * used.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaImageView;
import com.ixtero.android.ui2.widget.viewgroup.LineLimitFlexboxLayout;

public abstract class SearchRoleActivityBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutSearch;
    @NonNull
    public final ConstraintLayout layoutHistory;
    @NonNull
    public final ConstraintLayout layoutHot;
    @NonNull
    public final LineLimitFlexboxLayout flexboxLayout;
    @NonNull
    public final AlphaImageView clearButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * localFieldCount is passed on to ViewDataBinding. The views are assigned exactly as received,
     * with no lookup or null check here.
     */
    protected SearchRoleActivityBinding(Object _bindingComponent, View root, int localFieldCount, ConstraintLayout layoutSearch, ConstraintLayout layoutHistory, ConstraintLayout layoutHot, LineLimitFlexboxLayout flexboxLayout, AlphaImageView clearButton, RecyclerView recyclerView, NestedScrollView scrollView, TextView titleView) {
        super(_bindingComponent, root, localFieldCount);
        this.layoutSearch = layoutSearch;
        this.layoutHistory = layoutHistory;
        this.layoutHot = layoutHot;
        this.flexboxLayout = flexboxLayout;
        this.clearButton = clearButton;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.titleView = titleView;
    }

    @NonNull
    public static SearchRoleActivityBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchRoleActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, since the two-argument overload passes null
        // and false to inflateInternal.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchRoleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SearchRoleActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_search_role, null, false, component);
    }

    @NonNull
    public static SearchRoleActivityBinding bind(@NonNull View root) {
        // Uses the default component. The two-argument bind then resolves the binding for root
        // against the app_activity_search_role layout id.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchRoleActivityBinding bind(@NonNull View root, @Nullable Object component) {
        return (SearchRoleActivityBinding) ViewDataBinding.bind(component, root, R.layout.app_activity_search_role);
    }

    @Deprecated
    @NonNull
    public static SearchRoleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SearchRoleActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_search_role, root, attachToRoot, component);
    }
}
