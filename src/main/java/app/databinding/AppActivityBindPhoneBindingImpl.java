/*
 * Binds the phone-binding screen layout. The static table gives each child view id an array slot,
 * and mapBindings fills a nine-slot array with the root LinearLayout in slot 0 and those children
 * in slots 1 to 8. The private constructor then hands the children to the parent type. The layout
 * carries no variables, so the dirty flag only records that a rebind was asked for: invalidateAll
 * sets it and requests a rebind, and executeBindings just clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;

public class AppActivityBindPhoneBindingImpl extends BindPhoneBinding {

    /**
     * Maps a view id to its array slot. Every slot must stay below the size 9 passed to
     * mapBindings, and slot 0 is kept for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Nonzero from the start, so hasPendingBindings reports true until executeBindings has run.
     */
    private long mDirtyFlags = -1;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 1);
        sViewsWithIds.put(R.id.tv_username, 2);
        sViewsWithIds.put(R.id.cl_content, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.v_line1, 5);
        sViewsWithIds.put(R.id.et_code, 6);
        sViewsWithIds.put(R.id.tv_get_code, 7);
        sViewsWithIds.put(R.id.btn_bind_phone, 8);
    }
    // views
    private final LinearLayout rootLayout;

    public AppActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the root slot 0 plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private AppActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not the slot numbers; for example,
        // slot 8 goes first and slot 3 second.
        super(bindingComponent, root, 0
            , (com.ixtero.android.ui.widget.button.AlphaButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read on the root, then setRootTag stores this binding on
        // the root view so it can be fetched from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag consistent if invalidateAll, hasPendingBindings and
        // executeBindings run on different threads.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so neither the id nor the value is kept, and the
        // result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
