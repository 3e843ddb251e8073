/*
 * Binds the three ID-carrying child views of a LinearLayout root and tracks one dirty flag, which
 * tells the data binding runtime when a rebind is pending. The constructor maps the views into a
 * four-slot array, passes slots 1 to 3 to the superclass, clears the root's tag and calls
 * markDirty. executeBindings later resets the flag to zero, and hasPendingBindings reports whether
 * it is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;

public class ActivityAccountCancellationBindingImpl extends ActivityAccountCancellationBinding  {

	/**
	 * Maps each child view ID to its slot in the array built by mapBindings. Slot 0 is kept for
	 * the root, so tv_content lands in bindings[1], tv_sure in bindings[2] and tv_cancel in
	 * bindings[3].
	 */
	private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.tv_sure, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
    }
    private final android.widget.LinearLayout layoutRoot;

    /**
     * Starts with every bit set (-1L), so the binding counts as pending before the constructor's
     * markDirty narrows it to 1. Zero means nothing is left to bind.
     */
    private long dirtyFlags = -1L;
    public ActivityAccountCancellationBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // The count 4 sizes the bindings array: one root slot plus the three IDs in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityAccountCancellationBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so bindings[3] comes
        // first. bindings[2] and bindings[3] share a type, so swapping them would still compile
        // and would attach the wrong view.
        super(bindingComponent, root, 0
            , (com.ixtero.android.ui.widget.button.AlphaTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.ixtero.android.ui.widget.button.AlphaTextView) bindings[2]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root view once it has been mapped into the bindings array.
        this.layoutRoot.setTag(null);
        setRootTag(root);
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
