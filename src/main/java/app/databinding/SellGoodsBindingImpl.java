/*
 * Connects the sell-role application form layout to its superclass through the data-binding
 * library. The form has account, role, server, password, price, title, reason, remark and
 * screenshot sections, plus a commit text. The public constructor collects 39 identified views
 * plus the root into a 40-slot array. The private constructor passes those views to the superclass
 * in that class's parameter order and keeps slot 0 as the root. invalidateAll then schedules a
 * pass, and executeBindings only clears the dirty flag because no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaImageView;

public class SellGoodsBindingImpl extends ApplySellRoleBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each ID's slot is fixed by this table, and the private constructor reads the array by
        // these same numbers. For example, R.id.edt_price is put at 25 and bindings[25] is the
        // first EditText passed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_app_icon, 1);
        sViewsWithIds.put(R.id.tv_game_name, 2);
        sViewsWithIds.put(R.id.tv_commit, 3);
        sViewsWithIds.put(R.id.cl_account_info, 4);
        sViewsWithIds.put(R.id.tv_account_info_title, 5);
        sViewsWithIds.put(R.id.tv_account_info_subtitle, 6);
        // v_line1, v_line2 and v_line3 are plain View slots 7, 22 and 37, passed last as
        // android.view.View.
        sViewsWithIds.put(R.id.v_line1, 7);
        sViewsWithIds.put(R.id.tv_alt_name, 8);
        sViewsWithIds.put(R.id.cl_role_name, 9);
        sViewsWithIds.put(R.id.tv_role_name_title, 10);
        sViewsWithIds.put(R.id.cl_role_select, 11);
        sViewsWithIds.put(R.id.iv_role_select, 12);
        sViewsWithIds.put(R.id.edt_role, 13);
        sViewsWithIds.put(R.id.cl_server, 14);
        sViewsWithIds.put(R.id.tv_server_title, 15);
        sViewsWithIds.put(R.id.edt_server, 16);
        sViewsWithIds.put(R.id.cl_second_pwd, 17);
        sViewsWithIds.put(R.id.tv_second_pwd_title, 18);
        sViewsWithIds.put(R.id.edt_second_pwd, 19);
        sViewsWithIds.put(R.id.cl_goods_info, 20);
        sViewsWithIds.put(R.id.tv_goods_info_title, 21);
        sViewsWithIds.put(R.id.v_line2, 22);
        sViewsWithIds.put(R.id.cl_price, 23);
        sViewsWithIds.put(R.id.tv_price_title, 24);
        sViewsWithIds.put(R.id.edt_price, 25);
        sViewsWithIds.put(R.id.cl_sell_title, 26);
        sViewsWithIds.put(R.id.tv_sell_title, 27);
        sViewsWithIds.put(R.id.edt_sell_title, 28);
        sViewsWithIds.put(R.id.cl_reason, 29);
        sViewsWithIds.put(R.id.tv_reason_title, 30);
        sViewsWithIds.put(R.id.edt_reason, 31);
        sViewsWithIds.put(R.id.cl_remark, 32);
        sViewsWithIds.put(R.id.tv_remark_title, 33);
        sViewsWithIds.put(R.id.edt_remark, 34);
        sViewsWithIds.put(R.id.cl_screenshot, 35);
        sViewsWithIds.put(R.id.tv_screenshot_title, 36);
        sViewsWithIds.put(R.id.v_line3, 37);
        sViewsWithIds.put(R.id.rv_screenshot, 38);
        sViewsWithIds.put(R.id.tv_screenshot_tip, 39);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1 sets every bit; the constructor's invalidateAll replaces it with 0x1 right away.
     */
    private long mDirtyFlags = -1L;

    public SellGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 = thirty-nine mapped IDs + the root at slot 0; an ID missing from the table would
        // leave its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
    }
    private SellGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, grouped by type: the eleven
        // ConstraintLayouts come first (slots 4, 20, 23, ...), then the seven EditTexts, the
        // images, the list, the texts and the three line views. Reordering them would hand views
        // to the wrong fields or fail a cast.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[29]
            , (ConstraintLayout) bindings[32]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[35]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[26]
            , (ConstraintLayout) bindings[14]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (AlphaImageView) bindings[12]
            , (RecyclerView) bindings[38]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.ixtero.android.ui.widget.button.AlphaTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[37]
            );
        // Slot 0 always holds the root that mapBindings was given.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on the
        // view so it can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A single dirty bit is enough because this binding has no variables to track separately.
     */
    public void invalidateAll() {
        synchronized(this) {
                // The write happens under the same lock that hasPendingBindings and
                // executeBindings use.
                mDirtyFlags = 0x1L;
        }
        // request a rebind
        requestRebind();
    }

    // true while any dirty flag is set
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After the constructor's invalidateAll this stays true until a pass runs
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // executes the bindings by clearing the dirty flags
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
