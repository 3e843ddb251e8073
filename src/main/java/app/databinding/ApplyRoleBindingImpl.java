/*
 * Builds the concrete binding for a form with server, role, recharge-time and remark sections and
 * an apply button, on top of ActivityGameWelfareApplyBinding. The constructor has
 * ViewDataBinding.mapBindings walk the view tree once and place each view listed in sViewsWithIds
 * into a 25-slot array. It then hands those slots to the superclass in the order its constructor
 * takes them. With no bound variables, the rebind cycle tracks a single dirty bit: set on
 * construction, cleared in executeBindings, and reported by hasPendingBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ApplyRoleBindingImpl extends ActivityGameWelfareApplyBinding {

    /**
     * Static and shared by all instances; keys are view ids and values are array indexes 1 to 24,
     * with index 0 left for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's markAllDirty narrows it to
     * 0x1.
     */
    private long dirtyFlags = -1L;

    // Maps view ids to their slots in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtero.android.R.id.cl_top, 1);
        sViewsWithIds.put(com.ixtero.android.R.id.cl_server, 2);
        sViewsWithIds.put(com.ixtero.android.R.id.tv_server_asterisk, 3);
        sViewsWithIds.put(com.ixtero.android.R.id.tv_server_title, 4);
        sViewsWithIds.put(com.ixtero.android.R.id.cl_server_select, 5);
        sViewsWithIds.put(com.ixtero.android.R.id.iv_server_select, 6);
        sViewsWithIds.put(com.ixtero.android.R.id.edt_server, 7);
        sViewsWithIds.put(com.ixtero.android.R.id.cl_role, 8);
        sViewsWithIds.put(com.ixtero.android.R.id.tv_role_asterisk, 9);
        sViewsWithIds.put(com.ixtero.android.R.id.tv_role_title, 10);
        sViewsWithIds.put(com.ixtero.android.R.id.cl_role_select, 11);
        sViewsWithIds.put(com.ixtero.android.R.id.iv_role_select, 12);
        sViewsWithIds.put(com.ixtero.android.R.id.edt_role, 13);
        sViewsWithIds.put(com.ixtero.android.R.id.cl_recharge_time, 14);
        sViewsWithIds.put(com.ixtero.android.R.id.tv_recharge_time_asterisk, 15);
        sViewsWithIds.put(com.ixtero.android.R.id.tv_recharge_time_title, 16);
        sViewsWithIds.put(com.ixtero.android.R.id.cl_recharge_time_select, 17);
        sViewsWithIds.put(com.ixtero.android.R.id.iv_recharge_time_select, 18);
        sViewsWithIds.put(com.ixtero.android.R.id.tv_recharge_time, 19);
        sViewsWithIds.put(com.ixtero.android.R.id.cl_remark, 20);
        sViewsWithIds.put(com.ixtero.android.R.id.tv_remark_title, 21);
        sViewsWithIds.put(com.ixtero.android.R.id.tv_remark_subtitle, 22);
        sViewsWithIds.put(com.ixtero.android.R.id.edt_remark, 23);
        sViewsWithIds.put(com.ixtero.android.R.id.btn_apply, 24);
    }

    public ApplyRoleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots means the root at index 0 plus the 24 ids in sViewsWithIds; the null argument
        // means no included layouts are indexed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private ApplyRoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view at that slot. For example, slot 24 (btn_apply) goes to
        // AlphaButton first, and slot 14 (cl_recharge_time) follows as a ConstraintLayout.
        // Changing an index in sViewsWithIds without updating it here hands a wrong view to the
        // superclass or throws ClassCastException.
        super(bindingComponent, root, 0, (com.ixtero.android.ui.widget.button.AlphaButton) bindings[24], (androidx.constraintlayout.widget.ConstraintLayout) bindings[14], (com.ixtero.android.ui.widget.button.AlphaConstraintLayout) bindings[17], (androidx.constraintlayout.widget.ConstraintLayout) bindings[20], (androidx.constraintlayout.widget.ConstraintLayout) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[11], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.EditText) bindings[23], (android.widget.EditText) bindings[13], (android.widget.EditText) bindings[7], (com.ixtero.android.ui.widget.button.AlphaImageView) bindings[18], (com.ixtero.android.ui.widget.button.AlphaImageView) bindings[12], (com.ixtero.android.ui.widget.button.AlphaImageView) bindings[6], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]
                );
        // Slot 0 holds the layout root, which fills its place without an entry in sViewsWithIds.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the placeholder tag the data-binding layout processing left on the root, before
        // setRootTag links the root back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so the first scheduled pass runs executeBindings.
        markAllDirty();
    }

    public void markAllDirty() {
        synchronized (this) {
            // Only bit 0x1 is used, because this layout binds no variables or expressions.
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it now, so several
        // calls in a row lead to one pass.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flag is all a rebind does.
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the writers use, so a mark made on another thread is seen.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
