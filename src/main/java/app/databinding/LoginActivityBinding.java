/*
 * Data-binding implementation for a LinearLayout-rooted layout that collects eleven child views
 * into slots and passes them to the ModifyPwdByPhoneBinding constructor. The constructor maps the
 * tree once, clears the root's tag, registers the binding on the root and marks it dirty. With no
 * bound variables, executeBindings only resets the flag, and hasPendingBindings reports whether it
 * is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaButton;

public class LoginActivityBinding extends ModifyPwdByPhoneBinding {

    @Nullable
    private static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.scrollview, 1);
        sViewIds.put(R.id.tv_username, 2);
        sViewIds.put(R.id.cl_content, 3);
        sViewIds.put(R.id.rl_code, 4);
        sViewIds.put(R.id.et_code, 5);
        sViewIds.put(R.id.tv_get_code, 6);
        sViewIds.put(R.id.v_line, 7);
        sViewIds.put(R.id.rl_pwd, 8);
        sViewIds.put(R.id.et_pwd, 9);
        sViewIds.put(R.id.iv_toggle_pwd, 10);
        sViewIds.put(R.id.btn_ok, 11);
    }
    @NonNull
    private final LinearLayout rootView;
    private long dirtyFlags;

    public LoginActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings allocates 12 slots: slot 0 for the root and slots 1 to 11 for the ids
        // registered in sViewIds. The null argument means no included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewIds));
    }

    private LoginActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 11 (btn_ok) comes
        // first as an AlphaButton, and slot 7 (v_line) comes last as a plain View.
        super(bindingComponent, root, 0, (AlphaButton) bindings[11], (ConstraintLayout) bindings[3], (EditText) bindings[5], (EditText) bindings[9], (ImageButton) bindings[10], (RelativeLayout) bindings[4], (RelativeLayout) bindings[8], (ScrollView) bindings[1], (TextView) bindings[6], (TextView) bindings[2], (View) bindings[7]);
        this.dirtyFlags = -1;
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The flag is written under the lock, and requestRebind then asks the library to schedule
        // executeBindings.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
