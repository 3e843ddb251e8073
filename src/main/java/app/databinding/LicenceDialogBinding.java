/*
 * Data-binding implementation for a ConstraintLayout-rooted layout that maps eight child ids into
 * slots and hands them to the BuyerNoticeDialogBinding constructor. Construction maps the view
 * tree once, clears the root's tag, registers the binding on the root and marks it dirty. There
 * are no bound variables, so executeBindings only clears the dirty flag, and hasPendingBindings
 * reports whether that flag is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaTextView;

public class LicenceDialogBinding extends BuyerNoticeDialogBinding {

    @Nullable
    private static final SparseIntArray sViewIds;

    static {
        // Maps each child view id to its slot in the array built by mapBindings. Slot 0 is the
        // root, so these ids fill slots 1 to 8.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tv_title, 1);
        sViewIds.put(R.id.cl_bottom, 2);
        sViewIds.put(R.id.cl_licence, 3);
        sViewIds.put(R.id.cb_licence, 4);
        sViewIds.put(R.id.tv_licence, 5);
        sViewIds.put(R.id.cl_option, 6);
        sViewIds.put(R.id.tv_cancel, 7);
        sViewIds.put(R.id.tv_sure, 8);
    }
    @NonNull
    private final ConstraintLayout rootView;
    private long dirtyFlags;

    public LicenceDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIds));
    }

    private LicenceDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the types the superclass constructor expects, in its parameter order
        // rather than slot order. For example, slot 4 (cb_licence) goes first as the CheckBox, and
        // slot 1 (tv_title) goes last.
        super(bindingComponent, root, 0, (CheckBox) bindings[4], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[6], (AlphaTextView) bindings[7], (TextView) bindings[5], (AlphaTextView) bindings[8], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootView = (ConstraintLayout) bindings[0];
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
