/*
 * Fills GameWelfareDetailBinding with the root and twenty-one id-tagged views of its layout. The
 * public constructor has mapBindings fill a 22-slot array using sViewsWithIds, and the private one
 * casts each slot to the type the superclass expects. It then registers itself on the root and
 * marks itself dirty. The class has no variables and no observed fields, so the cycle of
 * invalidateAll, hasPendingBindings and executeBindings only sets and clears a flag and updates no
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaButton;

public class GiftDetailBindingImpl extends GameWelfareDetailBinding  {

    // Maps each view id to its slot in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root view, so the ids use slots 1 to 21 and the array needs 22
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_apply, 1);
        sViewsWithIds.put(R.id.cl_top, 2);
        sViewsWithIds.put(R.id.iv_game_icon, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.cl_top1, 5);
        sViewsWithIds.put(R.id.tv_tag, 6);
        sViewsWithIds.put(R.id.tv_insert_time, 7);
        sViewsWithIds.put(R.id.tv_activity_time_title, 8);
        sViewsWithIds.put(R.id.tv_activity_time, 9);
        sViewsWithIds.put(R.id.tv_give_out_type_title, 10);
        sViewsWithIds.put(R.id.tv_give_out_type, 11);
        sViewsWithIds.put(R.id.tv_give_out_time_title, 12);
        sViewsWithIds.put(R.id.tv_give_out_time, 13);
        sViewsWithIds.put(R.id.cv_gear, 14);
        sViewsWithIds.put(R.id.cl_gear, 15);
        sViewsWithIds.put(R.id.cl_gear_top, 16);
        sViewsWithIds.put(R.id.tv_gear_title, 17);
        sViewsWithIds.put(R.id.tv_rebate_content_title, 18);
        sViewsWithIds.put(R.id.rv_content, 19);
        sViewsWithIds.put(R.id.tv_special_remark_title, 20);
        sViewsWithIds.put(R.id.tv_special_remark, 21);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public GiftDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the twenty-one mapped slots plus slot 0 for the root; null means no included
        // layouts to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private GiftDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: after btn_apply in slot
        // 1 come slot 15 (cl_gear) and slot 16 (cl_gear_top); a localFieldCount of 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (AlphaButton) bindings[1]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[5]
            , (CardView) bindings[14]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[19]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[17]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[18]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it; setRootTag then attaches this
        // binding to root so DataBindingUtil can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, replacing that with the single
        // bit 1 and scheduling a rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, since there is nothing to bind; a scheduled rebind therefore
        // changes no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
