/*
 * Builds the concrete binding for the new-game section layout. The constructor maps the root and
 * four id-bearing views into a five-slot array and passes them to ItemHomeNewGameBinding. With no
 * bound variables, the rebind cycle holds one dirty bit: set at construction, cleared by
 * executeBindings, and read by hasPendingBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHomeNewGameBindingImpl extends ItemHomeNewGameBinding {

    /**
     * Static map from view id to array slot, 1 through 4, shared by every instance.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * -1 marks everything dirty until markAllDirty narrows it to 0x1.
     */
    private long dirtyFlags = -1L;

    // Maps view ids to their slots in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtero.android.R.id.cl_title, 1);
        sViewsWithIds.put(com.ixtero.android.R.id.iv_clock, 2);
        sViewsWithIds.put(com.ixtero.android.R.id.tv_title, 3);
        sViewsWithIds.put(com.ixtero.android.R.id.rv_new_game, 4);
    }

    public ItemHomeNewGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root slot plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemHomeNewGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order to fit the superclass signature: 1, 2, 4
        // (rv_new_game), then 3 (tv_title). Swapping 3 and 4 would cast a TextView to
        // HomeNewGameView and throw.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.ImageView) bindings[2], (com.ixtero.android.ui2.widget.container.HomeNewGameView) bindings[4], (android.widget.TextView) bindings[3]
                );
        // Slot 0 holds the root; its tag is cleared before setRootTag links the root to this
        // binding.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        markAllDirty();
    }

    public void markAllDirty() {
        synchronized (this) {
            // One bit suffices, as no expressions are bound.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to apply, so the pass only clears the flag.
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
