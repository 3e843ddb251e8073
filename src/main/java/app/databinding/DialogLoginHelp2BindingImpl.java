/*
 * Concrete binding for a dialog layout with four AlphaTextView rows and three divider views under
 * a ConstraintLayout root. The constructor collects the views into an eight-slot array, passes
 * them to the parent class and then marks the binding dirty. With no variables or observed fields,
 * a rebind only resets the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;

public class DialogLoginHelp2BindingImpl extends DialogLoginHelp2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        VIEW_IDS.put(R.id.tv_forget_account, 1);
        VIEW_IDS.put(R.id.v_line1, 2);
        VIEW_IDS.put(R.id.tv_forget_pwd, 3);
        VIEW_IDS.put(R.id.v_line2, 4);
        VIEW_IDS.put(R.id.tv_contact_customer_service, 5);
        VIEW_IDS.put(R.id.v_line3, 6);
        VIEW_IDS.put(R.id.tv_cancel, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogLoginHelp2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, VIEW_IDS));
    }
    private DialogLoginHelp2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the parent constructor's order rather than slot order: slot 7 (tv_cancel)
        // comes first, then 5, 1 and 3, then the dividers in slots 2, 4 and 6.
        super(bindingComponent, root, 0
            , (com.ixtero.android.ui.widget.button.AlphaTextView) bindings[7]
            , (com.ixtero.android.ui.widget.button.AlphaTextView) bindings[5]
            , (com.ixtero.android.ui.widget.button.AlphaTextView) bindings[1]
            , (com.ixtero.android.ui.widget.button.AlphaTextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            );
        // The root is kept here as mboundView0, and its tag is cleared once mapBindings has used
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing anything, as there are no variables to
        // set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
