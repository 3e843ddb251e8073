/*
 * Binds a home "mine" screen layout whose typed view fields live in the superclass. The public
 * constructor has mapBindings walk the hierarchy once into a 23-slot array placed by viewIdMap,
 * and the private constructor casts each slot into the superclass. Nothing is bound to variables,
 * so the dirty-flag methods only record whether the pass requested by invalidateAll has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaConstraintLayout;
import com.ixtero.android.ui.widget.button.AlphaImageView;
import com.ixtero.android.ui2.widget.container.HomeMineMyGameLayout;
import com.ixtero.android.ui2.widget.container.HomeMinePageEntryView;

public class HomeMineBindingImpl extends HomeMineBinding {
    /**
     * Slot 0 is kept for the root, so indices start at 1; e.g. cl_my_game at 22 fills the last
     * slot of the 23-element array.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at -1L so hasPendingBindings is true before the first pass; invalidateAll sets 1 and
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    // View IDs mapped to their index in the bindings array
    static {
        viewIdMap.put(R.id.iv_top, 1);
        viewIdMap.put(R.id.cl_top_option, 2);
        viewIdMap.put(R.id.iv_notification, 3);
        viewIdMap.put(R.id.iv_service, 4);
        viewIdMap.put(R.id.iv_setting, 5);
        viewIdMap.put(R.id.cl_user_info, 6);
        viewIdMap.put(R.id.iv_head_portrait, 7);
        viewIdMap.put(R.id.v_head_portrait_border, 8);
        viewIdMap.put(R.id.tv_username, 9);
        viewIdMap.put(R.id.iv_month_card, 10);
        viewIdMap.put(R.id.cl_first_entrance, 11);
        viewIdMap.put(R.id.cl_wallet, 12);
        viewIdMap.put(R.id.tv_wallet_title, 13);
        viewIdMap.put(R.id.tv_wallet_balance, 14);
        viewIdMap.put(R.id.cl_coupon, 15);
        viewIdMap.put(R.id.tv_coupon_title, 16);
        viewIdMap.put(R.id.tv_coupon_num, 17);
        viewIdMap.put(R.id.cl_gift, 18);
        viewIdMap.put(R.id.tv_gift_title, 19);
        viewIdMap.put(R.id.tv_gift_num, 20);
        viewIdMap.put(R.id.rv_page_entry, 21);
        viewIdMap.put(R.id.cl_my_game, 22);
    }

    public HomeMineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 23 must exceed the highest index in viewIdMap, 22, so every mapped view has a slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, viewIdMap));
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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

    private HomeMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] onBind) {
        // 0 tells the base class that no observable fields are tracked. The casts follow the
        // superclass parameter order, not slot order, and slot 0 is the SwipeRefreshLayout root.
        super(bindingComponent, root, 0
        , (AlphaConstraintLayout) onBind[15]
        , (ConstraintLayout) onBind[11]
        , (AlphaConstraintLayout) onBind[18]
        , (HomeMineMyGameLayout) onBind[22]
        , (ConstraintLayout) onBind[2]
        , (ConstraintLayout) onBind[6]
        , (AlphaConstraintLayout) onBind[12]
        , (ImageView) onBind[7]
        , (ImageView) onBind[10]
        , (AlphaImageView) onBind[3]
        , (AlphaImageView) onBind[4]
        , (AlphaImageView) onBind[5]
        , (ImageView) onBind[1]
        , (SwipeRefreshLayout) onBind[0]
        , (HomeMinePageEntryView) onBind[21]
        , (TextView) onBind[17]
        , (TextView) onBind[16]
        , (TextView) onBind[20]
        , (TextView) onBind[19]
        , (TextView) onBind[9]
        , (TextView) onBind[14]
        , (TextView) onBind[13]
        , (View) onBind[8]
        );
        // Clears the tag on refreshLayout before setRootTag attaches this binding to root;
        // invalidateAll then schedules the first pass.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
