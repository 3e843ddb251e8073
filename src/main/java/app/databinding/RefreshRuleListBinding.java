/*
 * Concrete binding, with a ConstraintLayout root, for a layout holding a top section (cl_top), two
 * AlphaConstraintLayout sections (cl_record, cl_rule), a swipe-to-refresh container and a list.
 * The constructor collects six slots with mapBindings, passes five views to the parent class and
 * keeps the root itself. It then tags the root and requests a rebind. With no variables or
 * observed fields, the rebind only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;

public class RefreshRuleListBinding extends ActivitySellRoleHomePageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        // Slots 1 to 5 follow the layout order; slot 0 is the root, which is why six slots are
        // requested.
        VIEW_IDS.put(R.id.cl_top, 1);
        VIEW_IDS.put(R.id.cl_record, 2);
        VIEW_IDS.put(R.id.cl_rule, 3);
        VIEW_IDS.put(R.id.layout_refresh, 4);
        VIEW_IDS.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RefreshRuleListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, VIEW_IDS));
    }
    private RefreshRuleListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent order puts the two AlphaConstraintLayout sections (slots 2 and 3) before the
        // top section in slot 1; the refresh container and list keep slots 4 and 5.
        super(bindingComponent, root, 0
            , (com.ixtero.android.ui.widget.button.AlphaConstraintLayout) bindings[2]
            , (com.ixtero.android.ui.widget.button.AlphaConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
