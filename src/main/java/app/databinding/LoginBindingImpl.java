/*
 * A concrete LoginByPhoneBinding that locates sixteen views through a table of ids and passes them
 * to its superclass. Construction maps the layout once, keeps the root, and requests a first
 * rebind. executeBindings updates no views; it only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.ixtero.android.R;

public class LoginBindingImpl extends LoginByPhoneBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the fifteen ids
     * use 1 to 15 and mapBindings is asked for 16 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_other_login, 1);
        sViewsWithIds.put(R.id.tv_login_account, 2);
        sViewsWithIds.put(R.id.tv_login_netease, 3);
        sViewsWithIds.put(R.id.iv_app_icon, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.v_line1, 6);
        sViewsWithIds.put(R.id.cl_code, 7);
        sViewsWithIds.put(R.id.tv_get_code, 8);
        sViewsWithIds.put(R.id.et_code, 9);
        sViewsWithIds.put(R.id.v_line2, 10);
        sViewsWithIds.put(R.id.cl_licence, 11);
        sViewsWithIds.put(R.id.cb_licence, 12);
        sViewsWithIds.put(R.id.tv_licence, 13);
        sViewsWithIds.put(R.id.tv_login, 14);
        sViewsWithIds.put(R.id.tv_login_tip, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and places each view in the slot its id is mapped to in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type that the superclass expects at that parameter position.
        // For example, cb_licence is slot 12 and is cast to CheckBox as the first view argument.
        // If a slot and its type do not match, the cast throws ClassCastException.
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
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            );
        // Slot 0 holds the root, which has no entry in sViewsWithIds and is kept here rather than
        // passed to the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the root to this binding so that later lookups of a binding on the same view find
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now; here that only resets mDirtyFlags
        // to 0.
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
            mDirtyFlags = 0;
        }
    }
}
