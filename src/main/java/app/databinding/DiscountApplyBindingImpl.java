/*
 * Connects the discount-application form layout to its superclass through the data-binding
 * library. The form holds edit fields, a submit button and an upload list. The public constructor
 * collects the view tree into a 15-slot array, and the private one passes fourteen slots to the
 * superclass in that class's parameter order and keeps slot 0 as the root. invalidateAll then
 * schedules a first pass, and because no variables are bound, executeBindings only resets the flag
 * that hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.R;

public class DiscountApplyBindingImpl extends ReportDiscountBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indices read in the private constructor; for example,
        // R.id.et_contact is slot 12 and is passed as the second view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_submit, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.tv_game_title, 3);
        sViewsWithIds.put(R.id.tv_game, 4);
        sViewsWithIds.put(R.id.tv_discount_platform_title, 5);
        sViewsWithIds.put(R.id.et_discount_platform, 6);
        sViewsWithIds.put(R.id.tv_first_charge_discount_title, 7);
        sViewsWithIds.put(R.id.et_first_charge_discount, 8);
        sViewsWithIds.put(R.id.tv_renewal_discount_title, 9);
        sViewsWithIds.put(R.id.et_renewal_discount, 10);
        sViewsWithIds.put(R.id.tv_contact_title, 11);
        sViewsWithIds.put(R.id.et_contact, 12);
        sViewsWithIds.put(R.id.tv_photo_title, 13);
        sViewsWithIds.put(R.id.rv_upload, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1 before any
     * pass.
     */
    private long mDirtyFlags = -1L;

    public DiscountApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the fourteen mapped IDs plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private DiscountApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, and the slots are ordered by the
        // superclass's parameters rather than by index.
        super(bindingComponent, root, 0
            , (com.ixtero.android.ui.widget.button.AlphaButton) bindings[1]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag is cleared once mapping has used it, and setRootTag attaches this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // The lock guards the flag, which is also read and cleared under the same monitor
                // by the other two methods.
                mDirtyFlags = 0x1L;
        }
        // request a rebind
        requestRebind();
    }

    // true while any dirty flag is set
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // executes the bindings by clearing the dirty flags
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
