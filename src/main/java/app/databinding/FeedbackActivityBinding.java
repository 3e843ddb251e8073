/*
 * Concrete feedback-screen binding built on top of `FeedbackBinding`. The public constructor
 * collects the views under `root` into a twelve-slot array through `mapBindings` and
 * `sViewsWithIds`. The private constructor then passes slots 1 to 11 to the superclass and keeps
 * slot 0 as its own root layout. No variables are bound, so change tracking comes down to a single
 * flag: `invalidateAll` sets it, and `executeBindings` clears it. Every access to that flag is
 * guarded by the object's own lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtero.android.R;

public class FeedbackActivityBinding extends FeedbackBinding {

    /**
     * Maps each resource id to the slot its view takes in the bindings array. Slots 1 to 11 come
     * from here, and slot 0 is read separately as the root layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 1);
        sViewsWithIds.put(R.id.cl_content, 2);
        sViewsWithIds.put(R.id.tv_content_title, 3);
        sViewsWithIds.put(R.id.et_content, 4);
        sViewsWithIds.put(R.id.cl_photo, 5);
        sViewsWithIds.put(R.id.tv_photo_tag, 6);
        sViewsWithIds.put(R.id.rv_upload, 7);
        sViewsWithIds.put(R.id.cl_contact, 8);
        sViewsWithIds.put(R.id.tv_contact_title, 9);
        sViewsWithIds.put(R.id.et_contact, 10);
        sViewsWithIds.put(R.id.btn_submit, 11);
    }
    /**
     * Nonzero means a rebind is pending. It starts as all bits set, and the constructor's
     * `invalidateAll` immediately replaces that with 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FeedbackActivityBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: one more than the highest slot index, 11, in `sViewsWithIds`.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FeedbackActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.ixtero.android.ui.widget.button.AlphaButton) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.EditText) bindings[10]
                , (android.widget.EditText) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.ScrollView) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag. `setRootTag` then records this binding on `root`.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so `hasPendingBindings` reports true
        // right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A write under the same lock that `hasPendingBindings` and `executeBindings` use,
                // so a reader never sees a half-applied update.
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
            // Only clears the flag. There are no bound variables, so nothing is pushed into the
            // views.
            mDirtyFlags = 0x0L;
        }
    }
}
