/*
 * Binds the account settings layout by finding its 24 id-bearing views once and passing them, cast
 * to their widget types, to the AccountSecurityBinding constructor. The public constructor asks
 * ViewDataBinding.mapBindings to walk the view tree into a 25-slot array, with sViewsWithIds
 * deciding which slot each id fills. The private constructor then unpacks that array. No
 * expressions are bound, so the only state is a dirty flag: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AccountSettingsBinding extends AccountSecurityBinding {

    /**
     * Null means the layout includes no other layouts, so mapBindings has none to resolve.
     */
    @Nullable
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // indices run from 1 to 24 and must stay below the 25 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixtero.android.R.id.ll_account, 1);
        sViewsWithIds.put(com.ixtero.android.R.id.cl_head_portrait, 2);
        sViewsWithIds.put(com.ixtero.android.R.id.iv_head_portrait, 3);
        sViewsWithIds.put(com.ixtero.android.R.id.cl_account, 4);
        sViewsWithIds.put(com.ixtero.android.R.id.tv_account_title, 5);
        sViewsWithIds.put(com.ixtero.android.R.id.tv_account, 6);
        sViewsWithIds.put(com.ixtero.android.R.id.cl_nickname, 7);
        sViewsWithIds.put(com.ixtero.android.R.id.iv_arrow1, 8);
        sViewsWithIds.put(com.ixtero.android.R.id.tv_nickname_title, 9);
        sViewsWithIds.put(com.ixtero.android.R.id.tv_nickname, 10);
        sViewsWithIds.put(com.ixtero.android.R.id.ll_other, 11);
        sViewsWithIds.put(com.ixtero.android.R.id.cl_pwd, 12);
        sViewsWithIds.put(com.ixtero.android.R.id.iv_arrow2, 13);
        sViewsWithIds.put(com.ixtero.android.R.id.tv_pwd_title, 14);
        sViewsWithIds.put(com.ixtero.android.R.id.cl_bind, 15);
        sViewsWithIds.put(com.ixtero.android.R.id.iv_arrow3, 16);
        sViewsWithIds.put(com.ixtero.android.R.id.tv_bind_title, 17);
        sViewsWithIds.put(com.ixtero.android.R.id.tv_phone, 18);
        sViewsWithIds.put(com.ixtero.android.R.id.cl_identity_collect, 19);
        sViewsWithIds.put(com.ixtero.android.R.id.iv_arrow4, 20);
        sViewsWithIds.put(com.ixtero.android.R.id.tv_identity_collect_title, 21);
        sViewsWithIds.put(com.ixtero.android.R.id.tv_real_name, 22);
        sViewsWithIds.put(com.ixtero.android.R.id.cl_account_cancellation, 23);
        sViewsWithIds.put(com.ixtero.android.R.id.iv_arrow5, 24);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public AccountSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size: the root in slot 0 plus the 24 mapped ids. If an id is added to
        // sViewsWithIds, this count must grow with it, or the new slot will not fit in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private AccountSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not the slot order. For
        // example, cl_account in slot 4 is passed first, while cl_head_portrait in slot 2 is
        // passed fourth. The leading 0 means there are no observed local fields.
        super(bindingComponent, root, 0
            , (com.ixtero.android.ui.widget.button.AlphaConstraintLayout) bindings[4]
            , (com.ixtero.android.ui.widget.button.AlphaConstraintLayout) bindings[23]
            , (com.ixtero.android.ui.widget.button.AlphaConstraintLayout) bindings[15]
            , (com.ixtero.android.ui.widget.button.AlphaConstraintLayout) bindings[2]
            , (com.ixtero.android.ui.widget.button.AlphaConstraintLayout) bindings[19]
            , (com.ixtero.android.ui.widget.button.AlphaConstraintLayout) bindings[7]
            , (com.ixtero.android.ui.widget.button.AlphaConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            );
        // Field initializers run after super() returns, so this assignment comes after mDirtyFlags
        // = 0. invalidateAll below then replaces it with 1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the layout tag that the inflated root carries, now that mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass through executeBindings.
        invalidateAll();
    }
    /**
     * Non-zero while a rebind is pending. It is read and written only while holding the lock on
     * this.
     */
    private long mDirtyFlags = 0;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value counts as pending; with no bound expressions, one bit is enough.
            mDirtyFlags = 1;
        }
        // Schedules executeBindings instead of running it immediately, so several invalidations
        // before the next frame lead to a single pass.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is the whole pass, because there are no expressions to evaluate.
        // After this, hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from invalidateAll until the next executeBindings. The lock keeps this read
        // consistent with writes made on other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
