/*
 * Builds the concrete binding for a search list screen: a search container and icon above a
 * RecyclerView inside a SwipeRefreshLayout. The constructor maps the root and four id-bearing
 * views into a five-slot array and passes slots 1 to 4 to SearchListBinding. With no bound
 * variables, the rebind cycle keeps one dirty bit: set on construction, cleared by
 * executeBindings, and checked by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaConstraintLayout;

public class SearchListBindingImpl extends SearchListBinding {

    /**
     * Shared id-to-slot map; slots 1 to 4 follow the superclass argument order.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    // Maps view ids to their slots in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_search, 1);
        sViewsWithIds.put(R.id.iv_search, 2);
        sViewsWithIds.put(R.id.layout_refresh, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public SearchListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot: slot 1 (cl_search) is an AlphaConstraintLayout, and slot
        // 3 (layout_refresh) a SwipeRefreshLayout.
        super(bindingComponent, root, 0, (AlphaConstraintLayout) bindings[1], (AppCompatImageView) bindings[2], (SwipeRefreshLayout) bindings[3], (RecyclerView) bindings[4]
                );
        // The root sits in slot 0 and is cast to ConstraintLayout; its leftover tag is cleared
        // before setRootTag.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        markAllDirty();
    }

    public void markAllDirty() {
        synchronized (this) {
            // Single bit, because the layout binds no expressions; requestRebind then schedules
            // the pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass has no work besides clearing the flag.
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock markAllDirty writes with, so a pending rebind is reported across
            // threads.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
