/*
 * Binds a ConstraintLayout root and thirteen ID-carrying children to the fields declared by
 * ActivityFindAccountByRechargeBinding, and tracks one dirty flag for the data binding runtime.
 * The constructor fills a fourteen-slot array through mapBindings and passes the views to the
 * superclass in its parameter order. It then clears the root's tag and marks the binding dirty.
 * executeBindings resets the flag without setting any view property, since no variables are bound.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;

public class OrderFormBindingImpl extends ActivityFindAccountByRechargeBinding  {

	/**
	 * Slot numbers index the array returned by mapBindings. For example, et_orderNo maps to 6, so
	 * bindings[6] is the EditText passed fourth to the superclass.
	 */
	private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_top, 1);
        sViewsWithIds.put(R.id.cl_select, 2);
        sViewsWithIds.put(R.id.cl_orderNo, 3);
        sViewsWithIds.put(R.id.tv_orderNo_title, 4);
        sViewsWithIds.put(R.id.tv_orderNo_asterisk, 5);
        sViewsWithIds.put(R.id.et_orderNo, 6);
        sViewsWithIds.put(R.id.v_line2, 7);
        sViewsWithIds.put(R.id.cl_date, 8);
        sViewsWithIds.put(R.id.tv_date_title, 9);
        sViewsWithIds.put(R.id.tv_date_asterisk, 10);
        sViewsWithIds.put(R.id.iv_date_arrow, 11);
        sViewsWithIds.put(R.id.tv_date, 12);
        sViewsWithIds.put(R.id.tv_submit, 13);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    /**
     * -1L sets every bit, so the binding reads as pending from construction. markDirty narrows it
     * to 1 and executeBindings clears it to 0.
     */
    private long dirtyFlags = -1L;
    public OrderFormBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 14 is the root slot plus the thirteen IDs registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private OrderFormBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The order here must match the superclass constructor. Several arguments share a type, so
        // a wrong index would still compile and bind the wrong view.
        super(bindingComponent, root, 0
            , (com.ixtero.android.ui.widget.button.AlphaConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.ixtero.android.ui.widget.button.AlphaTextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapping is done.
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
