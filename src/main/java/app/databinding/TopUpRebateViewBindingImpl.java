/*
 * Data-binding implementation for a layout whose mapping takes an array of root views. It fills
 * eight slots, seven of them from child ids, and passes the children to the TopUpRebateViewBinding
 * constructor. The constructor maps the roots once, clears the root tag, registers the binding on
 * the roots and marks it dirty. executeBindings only resets the dirty flag, and hasPendingBindings
 * reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaConstraintLayout;
import com.ixtero.android.ui.widget.container.TopUpRebateView;

public class TopUpRebateViewBindingImpl extends TopUpRebateViewBinding {

    @Nullable
    private static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.iv_top, 1);
        sViewIds.put(R.id.cl_click, 2);
        sViewIds.put(R.id.cl_content_top, 3);
        sViewIds.put(R.id.tv_name, 4);
        sViewIds.put(R.id.tv_abstract, 5);
        sViewIds.put(R.id.v_line, 6);
        sViewIds.put(R.id.rv_content, 7);
    }
    @NonNull
    private final ConstraintLayout rootView;
    private long dirtyFlags;

    public TopUpRebateViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array overload of mapBindings walks every view in roots and fills 8 slots, seven of
        // them for the ids listed in sViewIds.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 8, null, sViewIds));
    }

    private TopUpRebateViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The superclass receives only roots[0] as its root, and arguments follow its parameter
        // order. Slot 2 (cl_click) goes first as an AlphaConstraintLayout, and slot 7 (rv_content)
        // is cast to TopUpRebateView.
        super(bindingComponent, roots[0], 0, (AlphaConstraintLayout) bindings[2], (ConstraintLayout) bindings[3], (ImageView) bindings[1], (TopUpRebateView) bindings[7], (TextView) bindings[5], (TextView) bindings[4], (View) bindings[6]);
        this.dirtyFlags = -1;
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // setRootTag with the whole array registers this binding on every root view, not only the
        // first.
        setRootTag(roots);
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
