/*
 * Data-binding implementation for a CardView-rooted layout with one mapped child, the RecyclerView
 * rv_content, which is passed to the CommonPopupOptionListBinding constructor. The constructor
 * maps the tree, clears the root tag, registers the binding and marks it dirty. executeBindings
 * has nothing to bind and only clears the flag that hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.R;

public class RecyclerCardBinding extends CommonPopupOptionListBinding {

    @Nullable
    private static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.rv_content, 1);
    }
    @NonNull
    private final CardView rootView;
    private long dirtyFlags;

    public RecyclerCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are used: slot 0 is the CardView root and slot 1 is rv_content, as registered
        // in sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIds));
    }

    private RecyclerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootView = (CardView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns true from construction until the first executeBindings call, and again after each
     * markDirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
