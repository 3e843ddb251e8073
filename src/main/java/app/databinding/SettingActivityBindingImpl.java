/*
 * Concrete binding behind SettingActivityBinding. mapBindings gathers the layout's views into
 * sixteen slots, and the private constructor passes fifteen of them to the superclass and keeps
 * slot zero as the root ConstraintLayout. executeBindings sets no view values, so the dirty flag
 * is the only state: markDirty sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each under the object's lock.
 */
package app.databinding;

import android.view.View;

import com.ixtero.android.R;

public class SettingActivityBindingImpl extends SettingActivityBinding {

    /**
     * Maps each view id to its own slot from 1 to 15. Slot 0 is left for the root, which gives the
     * sixteen slots requested below.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_logout, 1);
        sViewsWithIds.put(R.id.cl_account, 2);
        sViewsWithIds.put(R.id.iv_arrow1, 3);
        sViewsWithIds.put(R.id.ll_agreement, 4);
        sViewsWithIds.put(R.id.cl_user_agreement, 5);
        sViewsWithIds.put(R.id.iv_arrow2, 6);
        sViewsWithIds.put(R.id.cl_privacy_agreement, 7);
        sViewsWithIds.put(R.id.iv_arrow3, 8);
        sViewsWithIds.put(R.id.cl_disclaimer, 9);
        sViewsWithIds.put(R.id.iv_arrow4, 10);
        sViewsWithIds.put(R.id.ll_other, 11);
        sViewsWithIds.put(R.id.cl_suggest, 12);
        sViewsWithIds.put(R.id.iv_arrow5, 13);
        sViewsWithIds.put(R.id.cl_about_us, 14);
        sViewsWithIds.put(R.id.iv_arrow6, 15);
    }
    /**
     * Starts nonzero, and the constructor's markDirty then sets it to 1. hasPendingBindings() therefore reports
     * true until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private SettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The six
        // AlphaConstraintLayouts come first, starting with slot 14 (cl_about_us). Then come the
        // arrow images in slots 3, 6, 8, 10, 13 and 15, the two LinearLayouts in slots 4 and 11,
        // and last tv_logout in slot 1.
        super(bindingComponent, root, 0
            , (com.ixtero.android.ui.widget.button.AlphaConstraintLayout) bindings[14]
            , (com.ixtero.android.ui.widget.button.AlphaConstraintLayout) bindings[2]
            , (com.ixtero.android.ui.widget.button.AlphaConstraintLayout) bindings[9]
            , (com.ixtero.android.ui.widget.button.AlphaConstraintLayout) bindings[7]
            , (com.ixtero.android.ui.widget.button.AlphaConstraintLayout) bindings[12]
            , (com.ixtero.android.ui.widget.button.AlphaConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (com.ixtero.android.ui.widget.button.AlphaTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marking dirty last, after every field is set, schedules the first binding pass only once
        // the binding is fully built.
        markDirty();
    }

    public void markDirty() {
        // The flag is set under the lock, and requestRebind() is called after the lock is released.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that markDirty and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every bit under the same lock, so hasPendingBindings() returns false until markDirty runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
