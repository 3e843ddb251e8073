/*
 * Concrete data binding built from an array of root views, of which the first is handed to
 * OthersPlayingBinding as its root. Because sViewsWithIds is null, mapBindings locates all three
 * views through their tags. There are no binding expressions: the dirty flag is only set to one on
 * invalidateAll and cleared when executeBindings runs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OthersPlayingBindingImpl extends OthersPlayingBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public OthersPlayingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, null, sViewsWithIds));
    }
    private OthersPlayingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from argument order: slot 2 is the OthersPlayingView, slot 0 the
        // TextView and slot 1 the plain View.
        super(bindingComponent, roots[0], 0
            , (com.ixtero.android.ui.widget.container.OthersPlayingView) bindings[2]
            , (android.widget.TextView) bindings[0]
            , (android.view.View) bindings[1]
            );
        this.othersPlayingView.setTag(null);
        this.titleView.setTag(null);
        this.view.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
