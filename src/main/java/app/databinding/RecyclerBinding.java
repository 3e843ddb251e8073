/*
 * Binds a layout made of a FrameLayout root and one RecyclerView, which mapBindings places in
 * slots 0 and 1. The RecyclerView goes to the superclass while the root is kept here. The
 * dirty-flag methods only track the single pending pass, since nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.R;

public class RecyclerBinding extends AppCommonListNoRefreshBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    private long dirtyFlags = -1L;

    // View IDs mapped to their index in the bindings array
    static {
        viewIdMap.put(R.id.recycler_view, 1);
    }

    /**
     * Root from slot 0, held so its tag can be cleared in the constructor; no other shown code
     * reads it.
     */
    private final FrameLayout rootFrame;

    public RecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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

    private RecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] onBind) {
        super(bindingComponent, root, 0
        , (RecyclerView) onBind[1]
        );
        // Throws ClassCastException if the layout's root is not a FrameLayout.
        this.rootFrame = (FrameLayout) onBind[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
