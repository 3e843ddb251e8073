/*
 * Binds a layout with four id-bearing views by placing them into a five-slot array and passing
 * them, cast to their widget types, to the FindAccountResultBinding constructor. It binds no
 * expressions, so its dirty flag only records whether a rebind has been requested since the last
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CopyTipBinding extends FindAccountResultBinding {

    @Nullable
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4. Slot 0 is the root, which is why mapBindings gets a size of 5.
        sViewsWithIds.put(com.ixtero.android.R.id.iv_state, 1);
        sViewsWithIds.put(com.ixtero.android.R.id.tv_main_tip, 2);
        sViewsWithIds.put(com.ixtero.android.R.id.tv_sub_tip, 3);
        sViewsWithIds.put(com.ixtero.android.R.id.tv_copy, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CopyTipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CopyTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. The AlphaTextView from slot 4 comes
        // second, ahead of the two TextViews in slots 2 and 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.ixtero.android.ui.widget.button.AlphaTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // invalidateAll below replaces this value, setting the flag to 1 and scheduling
        // executeBindings.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = 0;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, since there is nothing to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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

}
