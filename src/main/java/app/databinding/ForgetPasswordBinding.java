/*
 * Data-binding implementation of FindPwdActivityBinding for a layout rooted in a NestedScrollView.
 * The public constructor has mapBindings walk the tree into a twelve-slot array using the
 * ID-to-slot table. The private constructor passes eleven slots to the superclass in its parameter
 * order, keeps slot 0 as the root, and marks everything dirty. executeBindings only clears the
 * flag, because the layout binds no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaTextView;

public class ForgetPasswordBinding extends FindPwdActivityBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The eleven IDs take slots 1 to 11, which is why mapBindings is asked for 12 entries:
        // slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content_title, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.v_line1, 3);
        sViewsWithIds.put(R.id.cl_code, 4);
        sViewsWithIds.put(R.id.tv_get_code, 5);
        sViewsWithIds.put(R.id.et_code, 6);
        sViewsWithIds.put(R.id.v_line2, 7);
        sViewsWithIds.put(R.id.et_pwd, 8);
        sViewsWithIds.put(R.id.v_line3, 9);
        sViewsWithIds.put(R.id.tv_next, 10);
        sViewsWithIds.put(R.id.tv_find_tip, 11);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public ForgetPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ForgetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not argument order: slot 4, the code ConstraintLayout, goes first, and the
        // divider Views in slots 3, 7 and 9 go last.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (EditText) bindings[6]
            , (EditText) bindings[2]
            , (EditText) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (AlphaTextView) bindings[10]
            , (View) bindings[3]
            , (View) bindings[7]
            , (View) bindings[9]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the tag the inflated root carried, now that mapping has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, since mDirtyFlags starts
        // at -1 and invalidateAll sets it to 1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
