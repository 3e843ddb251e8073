/*
 * Concrete binding for a layout whose content comes as an array of root views; `roots[0]` is
 * passed to `GameDetailPageEntryBinding` as the main root. `mapBindings` fills an eleven-slot
 * array. `sViewsWithIds` places the four `ImageView`s at slots 7 to 10 by id, and slots 0 to 6 are
 * read from the array as well. The seven layout and view fields taken from slots 0 to 6 have their
 * tags cleared before the binding is recorded on the roots. With no bound variables, one dirty
 * flag under the object's lock is the only state.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtero.android.R;

public class ItemBenefitBinding extends GameDetailPageEntryBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 7 to 10 are the only ones looked up by id. Adding a view means choosing an unused
        // slot and raising the array size passed to `mapBindings`.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_coupon, 7);
        sViewsWithIds.put(R.id.iv_gift, 8);
        sViewsWithIds.put(R.id.iv_save_money, 9);
        sViewsWithIds.put(R.id.iv_notice, 10);
    }
    private long mDirtyFlags = -1L;

    public ItemBenefitBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 11 is one more than the highest slot index, 10.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, null, sViewsWithIds));
    }
    private ItemBenefitBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The superclass receives the slots in the order its constructor declares, not in index
        // order. For example, slot 6 comes third and slot 4 fourth, so the order here must follow
        // that signature.
        super(bindingComponent, roots[0], 0
                , (com.ixtero.android.ui.widget.button.AlphaConstraintLayout) bindings[0]
                , (com.ixtero.android.ui.widget.button.AlphaConstraintLayout) bindings[2]
                , (com.ixtero.android.ui.widget.button.AlphaConstraintLayout) bindings[6]
                , (com.ixtero.android.ui.widget.button.AlphaConstraintLayout) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[5]
        );
        this.layoutFirst.setTag(null);
        this.layoutSecond.setTag(null);
        this.layoutFourth.setTag(null);
        this.layoutThird.setTag(null);
        this.viewFirst.setTag(null);
        this.viewSecond.setTag(null);
        this.viewThird.setTag(null);
        // Records the binding on every view in `roots`, not only the first one.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        synchronized(this) {
            // Only clears the flag, because no values are pushed into the views.
            mDirtyFlags = 0x0L;
        }
    }
}
