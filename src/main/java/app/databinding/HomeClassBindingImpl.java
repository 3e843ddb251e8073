/*
 * Concrete binding for the home class view, built from an array of root views instead of a single
 * root. Because no ID table is supplied, its three children are mapped by their layout tags. No
 * variables are bound, so executeBindings only clears the dirty flag that the constructor set
 * through markDirty.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class HomeClassBindingImpl extends HomeClassBinding  {

	private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means no view is looked up by ID; all three views come from tagged views and fill
        // slots 0 to 2.
        sViewsWithIds = null;
    }

    private long dirtyFlags = -1L;
    public HomeClassBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, null, sViewsWithIds));
    }
    private HomeClassBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View[] roots, final Object[] bindings) {
        // roots[0] serves as the root for the superclass, while setRootTag below tags every root
        // in the array.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[0]
            , (com.ixtero.android.ui2.widget.container.HomeClassListView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags used during mapping now that the views are held in fields.
        this.icon.setTag(null);
        this.classList.setTag(null);
        this.title.setTag(null);
        setRootTag(roots);
        markDirty();
    }

    public void markDirty() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
}
