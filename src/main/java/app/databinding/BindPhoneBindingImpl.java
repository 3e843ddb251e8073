/*
 * Concrete binding for a phone layout that extends RebindPhoneBinding and fills all of its view
 * fields from one scan of the view tree. The public constructor calls mapBindings with room for 16
 * entries, using sViewsWithIds to place each view with a known id at a fixed index. It then hands
 * the array to the private constructor, which casts each entry to the type the superclass expects.
 * No variables are bound, so the only state is mDirtyFlags: markDirty sets it and requests a
 * rebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;

public class BindPhoneBindingImpl extends RebindPhoneBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root layout, so
     * the ids use slots 1 to 15 and the array size passed to mapBindings is 16.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.scrollview, 1);
        sViewsWithIds.put(R.id.tv_username, 2);
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.cl_content, 4);
        sViewsWithIds.put(R.id.rl_code, 5);
        sViewsWithIds.put(R.id.et_code, 6);
        sViewsWithIds.put(R.id.tv_get_code, 7);
        sViewsWithIds.put(R.id.v_line1, 8);
        sViewsWithIds.put(R.id.et_phone, 9);
        sViewsWithIds.put(R.id.v_line2, 10);
        sViewsWithIds.put(R.id.cl_code_new, 11);
        sViewsWithIds.put(R.id.et_code_new, 12);
        sViewsWithIds.put(R.id.tv_get_code_new, 13);
        sViewsWithIds.put(R.id.btn_bind_phone, 14);
        sViewsWithIds.put(R.id.tv_tip, 15);
    }
    /**
     * Starts with all bits set, so hasPendingBindings() reports pending work even before markDirty runs. markDirty
     * then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public BindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private BindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example, the
        // AlphaButton comes from slot 14 and the ScrollView from slot 1. Any change to
        // sViewsWithIds must be mirrored in these indices and casts.
        super(bindingComponent, root, 0
            , (com.ixtero.android.ui.widget.button.AlphaButton) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that let mapBindings recognise the root; setRootTag then stores this
        // binding on root so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so that the first scheduled pass runs executeBindings.
        markDirty();
    }

    /**
     * Replaces the flags with 0x1 under the lock, then calls requestRebind after releasing it, so
     * scheduling never happens while this monitor is held.
     */
    public void markDirty() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is set. The check runs under the same lock that markDirty and executeBindings()
     * take.
     */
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
        // No view has a bound expression, so resetting the flags is the whole binding pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
