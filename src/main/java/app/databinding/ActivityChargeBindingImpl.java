/*
 * Concrete binding for app_activity_charge with no bound variables. The static map gives each view
 * id a slot in a 17-entry array filled by mapBindings, and the private constructor casts those
 * slots into the parent's view fields. Only a dirty flag is tracked: construction marks it dirty
 * and requests a rebind, and executeBindings merely clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaButton;

public class ActivityChargeBindingImpl extends ActivityChargeBinding {
    /**
     * Keys are view ids and values are array slots. Slot 0 is left for the root layout, so the 16
     * entries need an array of 17.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * A nonzero value means bindings are pending. Every read and write holds this object's
     * monitor.
     */
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        viewIdMap.put(R.id.scrollview, 1);
        viewIdMap.put(R.id.tv_account, 2);
        viewIdMap.put(R.id.iv_grade, 3);
        viewIdMap.put(R.id.ll_coin_balance, 4);
        viewIdMap.put(R.id.tv_coin_balance_title, 5);
        viewIdMap.put(R.id.tv_coin_balance, 6);
        viewIdMap.put(R.id.tv_exchange_discount, 7);
        viewIdMap.put(R.id.tv_exchange_ratio, 8);
        viewIdMap.put(R.id.recycleview, 9);
        viewIdMap.put(R.id.layout_other_amount, 10);
        viewIdMap.put(R.id.et_other_amount, 11);
        viewIdMap.put(R.id.tv_coin_txt, 12);
        viewIdMap.put(R.id.layout_rebate, 13);
        viewIdMap.put(R.id.tv_rebate, 14);
        viewIdMap.put(R.id.recycleview_choose, 15);
        viewIdMap.put(R.id.tv_submit, 16);
    }

    public ActivityChargeBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, null, viewIdMap));
    }

    /**
     * Nothing in the layout is bound to data, so running the bindings only resets the flag that
     * hasPendingBindings reads.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Sets the flag before requestRebind so that the scheduled executeBindings, and any
     * hasPendingBindings check before it, see pending work.
     */
    public void markDirty() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    private ActivityChargeBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each slot index must match viewIdMap. For instance, et_other_amount was mapped to 11, so
        // objArr[11] becomes editOtherAmount, and tv_coin_balance at 6 becomes tvCoinBalance.
        super(dataBindingComponent, view, 0, (EditText) objArr[11], (ImageView) objArr[3], (LinearLayout) objArr[10], (LinearLayout) objArr[13], (LinearLayout) objArr[4], (RecyclerView) objArr[9],(RecyclerView) objArr[15], (ScrollView) objArr[1], (TextView) objArr[2], (TextView) objArr[6], (TextView) objArr[5], (TextView) objArr[12], (TextView) objArr[7], (TextView) objArr[8], (TextView) objArr[14], (com.ixtero.android.ui.widget.button.AlphaButton) objArr[16]);
        // Starts with all bits set, and markDirty below then stores 1. Either way
        // hasPendingBindings reports true until executeBindings runs.
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        // Clears the plain tag on the root; setRootTag then stores this binding on the view so it
        // can later be looked up from it.
        linearLayout.setTag(null);
        setRootTag(view);
        markDirty();
    }
}
