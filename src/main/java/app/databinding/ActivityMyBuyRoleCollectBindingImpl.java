/*
 * Builds the data binding for one layout. The public constructor maps the root and four views with
 * ids into a five-slot array, and the private one hands those views to the superclass and tags the
 * root. A single dirty flag, guarded by synchronizing on this, drives rebinds: invalidateAll sets
 * it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import android.view.View;

import com.ixtero.android.R;

/**
 * Concrete binding of app_activity_my_buy_role_collect: slot 0 is the root LinearLayout, slots 1
 * to 4 the mapped ids. No variables are bound.
 */
public class ActivityMyBuyRoleCollectBindingImpl extends ActivityMyBuyRoleCollectBinding {

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_search, 1);
        sViewsWithIds.put(R.id.iv_empty, 2);
        sViewsWithIds.put(R.id.layout_refresh, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    /**
     * Starts at -1 so every bit reads as pending until the constructor's invalidateAll narrows it
     * to 0x1.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout rootLayout;

    public ActivityMyBuyRoleCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 5 must stay one above the highest slot in sViewsWithIds, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityMyBuyRoleCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass parameter order: swipeRefresh (slot 3) before rvCollect (slot 4).
        super(bindingComponent, root, 0
            , (com.ixtero.android.ui.widget.button.AlphaConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the mapping tag so setRootTag can store this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
