/*
 * Concrete binding behind ConfirmDialogBinding. mapBindings collects the layout's views into a
 * ten-slot array, and the private constructor hands nine slots to the superclass and keeps slot
 * zero as the root. A single dirty flag tracks whether a binding pass is pending: markDirty sets
 * it and requests a rebind, executeBindings only clears it, and hasPendingBindings reports it. All
 * three touch the flag under the object's lock.
 */
package app.databinding;

import android.view.View;

import com.ixtero.android.R;

public class ConfirmDialogBindingImpl extends ConfirmDialogBinding   {

    /**
     * Each id maps to a distinct slot from 1 to 9. The slots must stay below the count of 10 given
     * to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.cl_bottom, 2);
        sViewsWithIds.put(R.id.cl_licence, 3);
        sViewsWithIds.put(R.id.cb_no_prompt, 4);
        sViewsWithIds.put(R.id.tv_no_prompt, 5);
        sViewsWithIds.put(R.id.tv_tip, 6);
        sViewsWithIds.put(R.id.cl_option, 7);
        sViewsWithIds.put(R.id.tv_cancel, 8);
        sViewsWithIds.put(R.id.tv_sure, 9);
    }
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so bindings[4], the
        // cb_no_prompt CheckBox, comes first.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.ixtero.android.ui.widget.button.AlphaTextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.ixtero.android.ui.widget.button.AlphaTextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marking dirty as the last step schedules the first binding pass once every field of the
        // binding is set.
        markDirty();
    }

    public void markDirty() {
        // The flag is set under the lock, and requestRebind() is called after it is released.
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
        // Resets all bits, so hasPendingBindings() reports false until the next markDirty.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
