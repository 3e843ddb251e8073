/*
 * Concrete binding for the coupon screen: it finds each marked view once, hands the views to the
 * superclass and tracks whether a rebind is pending. The public constructor walks the view tree
 * with mapBindings into a 10-slot array indexed by COUPON_ID_MAP, and the private constructor
 * casts each slot to its widget type. No variables are bound, so the dirty flag only ever moves
 * from set to cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.container.GameCoupon2View;
import com.ixtero.android.ui.widget.container.GameCouponView;

public class GameCouponsBinding extends AppActivityGameCoupon2Binding {
    // Maps view ids to their index in the bindings array
    private static final SparseIntArray COUPON_ID_MAP = new SparseIntArray();
    private long dirtyFlags;

    static {
        // Slot 0 is left out because mapBindings puts the root there; ids fill slots 1 to 9, so
        // the array length of 10 passed below must grow with any new entry.
        COUPON_ID_MAP.put(R.id.cl_novice_coupon, 1);
        COUPON_ID_MAP.put(R.id.rv_novice_coupon, 2);
        COUPON_ID_MAP.put(R.id.tv_novice_coupon_title, 3);
        COUPON_ID_MAP.put(R.id.cl_month_coupon, 4);
        COUPON_ID_MAP.put(R.id.rv_month_coupon, 5);
        COUPON_ID_MAP.put(R.id.tv_month_coupon_title, 6);
        COUPON_ID_MAP.put(R.id.cl_game_coupon, 7);
        COUPON_ID_MAP.put(R.id.rv_game_coupon, 8);
        COUPON_ID_MAP.put(R.id.tv_game_coupon_title, 9);
    }

    public GameCouponsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, COUPON_ID_MAP));
    }

    /**
     * Overwrites all flags with 1, then asks the library to schedule executeBindings.
     */
    public void markDirty() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        // There is nothing to bind, so a pass only clears the flag, and hasPendingBindings stays
        // false until markDirty runs again.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    private GameCouponsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Apart from slot 0, the arguments follow alphabetical id order. For example,
        // rv_month_coupon maps to 5, so bindings[5] goes in as the month GameCoupon2View. A view
        // of another type in the layout fails here with ClassCastException.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[1], (SwipeRefreshLayout) bindings[0], (GameCouponView) bindings[8], (GameCoupon2View) bindings[5], (GameCoupon2View) bindings[2], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[3]);
        // The flag is -1 here, becomes 1 after markDirty and 0 after the first executeBindings.
        this.dirtyFlags = -1L;
        // Clears the tag the library used to find the root, and setRootTag then stores this
        // binding on the root view.
        this.refreshLayout.setTag(null);
        setRootTag(view);
        markDirty();
    }
}
