/*
 * Binds a detail screen of title and value text pairs grouped in rows, each row keyed by ids such
 * as cl_game_name and tv_game_name, plus a tv_copy view, all under a scrolling root. A static
 * table assigns each of 32 ids a slot, and mapBindings fills a 33-slot array from the root. The
 * private constructor passes those slots to the base class in the order its constructor expects.
 * No expressions are bound, so the dirty flag only records that a rebind was requested.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;

public class OrderDetailBinding extends RebateApplyDetailActivityBinding {

    /**
     * Ids come in threes per row: the row container, then its title text, then its value text, as
     * in cl_money 17, tv_money_title 18, tv_money 19. tv_copy alone takes the last slot, 32.
     */
    @NonNull
    private static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();

    static {
        viewIndexMap.put(R.id.cl_top, 1);
        viewIndexMap.put(R.id.cl_game_name, 2);
        viewIndexMap.put(R.id.tv_game_name_title, 3);
        viewIndexMap.put(R.id.tv_game_name, 4);
        viewIndexMap.put(R.id.cl_game_account, 5);
        viewIndexMap.put(R.id.tv_game_account_title, 6);
        viewIndexMap.put(R.id.tv_game_account, 7);
        viewIndexMap.put(R.id.cl_server_name, 8);
        viewIndexMap.put(R.id.tv_server_name_title, 9);
        viewIndexMap.put(R.id.tv_server_name, 10);
        viewIndexMap.put(R.id.cl_role_name, 11);
        viewIndexMap.put(R.id.tv_role_name_title, 12);
        viewIndexMap.put(R.id.tv_role_name, 13);
        viewIndexMap.put(R.id.cl_role_id, 14);
        viewIndexMap.put(R.id.tv_role_id_title, 15);
        viewIndexMap.put(R.id.tv_role_id, 16);
        viewIndexMap.put(R.id.cl_money, 17);
        viewIndexMap.put(R.id.tv_money_title, 18);
        viewIndexMap.put(R.id.tv_money, 19);
        viewIndexMap.put(R.id.cl_recharge_time, 20);
        viewIndexMap.put(R.id.tv_recharge_time_title, 21);
        viewIndexMap.put(R.id.tv_recharge_time, 22);
        viewIndexMap.put(R.id.cl_apply_time, 23);
        viewIndexMap.put(R.id.tv_apply_time_title, 24);
        viewIndexMap.put(R.id.tv_apply_time, 25);
        viewIndexMap.put(R.id.cl_apply_remark, 26);
        viewIndexMap.put(R.id.tv_apply_remark_title, 27);
        viewIndexMap.put(R.id.tv_apply_remark, 28);
        viewIndexMap.put(R.id.cl_customer_service_remark, 29);
        viewIndexMap.put(R.id.tv_customer_service_remark_title, 30);
        viewIndexMap.put(R.id.tv_customer_service_remark, 31);
        viewIndexMap.put(R.id.tv_copy, 32);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView rootScroll;

    /**
     * Starts with all bits set, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    private long dirtyFlags = -1L;

    public OrderDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the 32 mapped ids plus slot 0, which holds the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, viewIndexMap));
    }

    /**
     * Marks one dirty bit and requests a rebind; executeBindings() then resets the flag to zero.
     */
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

    /**
     * Returns true from construction until executeBindings() runs, and again after each
     * invalidateAll().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private OrderDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. The first is
        // bindings[26], which viewIndexMap gives to cl_apply_remark, and bindings[32], tv_copy, is
        // cast to AlphaTextView. A slot whose view has another type throws ClassCastException
        // here.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[24]
                , (com.ixtero.android.ui.widget.button.AlphaTextView) bindings[32]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                // The layout has no view for the base's last field (timeText), so it stays null.
                , null
        );
        // Slot 0 is the NestedScrollView root. Clearing its tag and then calling setRootTag leaves
        // the binding itself attached to the root, and invalidateAll() queues the first
        // executeBindings().
        this.rootScroll = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
