/*
 * Binds a login layout by mapping its fourteen id-bearing views into a fifteen-slot array and
 * passing them, cast to their widget types, to the LoginByAccountBinding constructor. Construction
 * clears the root's tag, registers this binding on the root and requests a first rebind. Since no
 * expressions are bound, the dirty flag is the only state: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LoginBinding extends LoginByAccountBinding {

    @Nullable
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 through 14, leaving slot 0 for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixtero.android.R.id.ll_other_login, 1);
        sViewsWithIds.put(com.ixtero.android.R.id.tv_login_phone, 2);
        sViewsWithIds.put(com.ixtero.android.R.id.tv_register, 3);
        sViewsWithIds.put(com.ixtero.android.R.id.iv_app_icon, 4);
        sViewsWithIds.put(com.ixtero.android.R.id.et_username, 5);
        sViewsWithIds.put(com.ixtero.android.R.id.v_line1, 6);
        sViewsWithIds.put(com.ixtero.android.R.id.cl_code, 7);
        sViewsWithIds.put(com.ixtero.android.R.id.tv_help, 8);
        sViewsWithIds.put(com.ixtero.android.R.id.et_pwd, 9);
        sViewsWithIds.put(com.ixtero.android.R.id.v_line2, 10);
        sViewsWithIds.put(com.ixtero.android.R.id.cl_licence, 11);
        sViewsWithIds.put(com.ixtero.android.R.id.cb_licence, 12);
        sViewsWithIds.put(com.ixtero.android.R.id.tv_licence, 13);
        sViewsWithIds.put(com.ixtero.android.R.id.tv_login, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root plus the 14 mapped ids; this number must grow if the map grows.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass constructor order, not slot order. For example, et_pwd in
        // slot 9 is passed before et_username in slot 5, and the two plain View lines in slots 6
        // and 10 come last.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (com.ixtero.android.ui.widget.button.AlphaTextView) bindings[14]
            , (com.ixtero.android.ui.widget.button.AlphaTextView) bindings[2]
            , (com.ixtero.android.ui.widget.button.AlphaTextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            );
        // Field initializers have already run at this point; invalidateAll below then sets the
        // flag to 1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag from the root once mapping has read it.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding when given the root view.
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = 0;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Hands the work to executeBindings on a later frame, so repeated calls collapse into one
        // pass.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, because no expressions are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
