/*
 * Builds the concrete banner binding from an array of root views rather than a single root. With
 * sViewsWithIds null, no view is found by id; mapBindings fills a single slot holding the
 * RecyclerView. The first root goes to the superclass as the binding root. One dirty bit tracks
 * rebinds: set on construction, cleared in executeBindings, and read by hasPendingBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewGameDetailBannerBindingImpl extends ViewGameDetailBannerBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long dirtyFlags = -1L;

    public ViewGameDetailBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 1 slot; this mapBindings overload walks every view in roots.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, null, sViewsWithIds));
    }

    private ViewGameDetailBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root even when several roots are passed.
        super(bindingComponent, roots[0], 0, (androidx.recyclerview.widget.RecyclerView) bindings[0]
                );
        // Clears the RecyclerView's placeholder tag before setRootTag links the roots to this
        // binding.
        this.rvBanner.setTag(null);
        setRootTag(roots);
        markAllDirty();
    }

    public void markAllDirty() {
        synchronized (this) {
            // Only 0x1 is used; requestRebind schedules the pass that clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
