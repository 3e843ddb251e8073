/*
 * Binds the phone entry screen's layout. Four ids, cl_edit, tv_edit_title, et_phone and tv_submit,
 * get slots 1 to 4, and mapBindings fills a five-slot array whose slot 0 is the root. The private
 * constructor passes slots 1, 3, 2, 4 to the base class in its parameter order. No expressions are
 * bound, so executeBindings() only clears the dirty flag that invalidateAll() sets.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;

public class PhoneEditBinding extends FindAccountByPhoneActivityBinding {

    @NonNull
    private static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();

    static {
        viewIndexMap.put(R.id.cl_edit, 1);
        viewIndexMap.put(R.id.tv_edit_title, 2);
        viewIndexMap.put(R.id.et_phone, 3);
        viewIndexMap.put(R.id.tv_submit, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

    /**
     * Starts with all bits set, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    private long dirtyFlags = -1L;

    public PhoneEditBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private PhoneEditBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // tv_submit must be an AlphaTextView and et_phone an EditText, or these casts throw
        // ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.EditText) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (com.ixtero.android.ui.widget.button.AlphaTextView) bindings[4]
        );
        // The root is kept in its own field; invalidateAll() at the end schedules the first
        // rebind.
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
