/*
 * Concrete binding extending TradeDetailBinding for a layout whose root is a ConstraintLayout,
 * with 25 further views reached by id. The public constructor scans the view tree once with
 * mapBindings into a 26-slot array, placing each id from sViewsWithIds at its fixed slot and the
 * root at slot 0. The private constructor casts each slot to the view type the superclass expects.
 * No expressions are bound, so markDirty, hasPendingBindings and executeBindings share only
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;

public class GameAccountDetailBindingImpl extends TradeDetailBinding  {

    /**
     * Slots 1 to 25 are assigned here while slot 0 is kept for the root, which is why 26 is the
     * size passed to mapBindings; adding an id means raising that size.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.cl_bottom, 1);
        sViewsWithIds.put(R.id.tv_favor, 2);
        sViewsWithIds.put(R.id.tv_buy, 3);
        sViewsWithIds.put(R.id.big_magic_btn, 4);
        sViewsWithIds.put(R.id.cl_game_info, 5);
        sViewsWithIds.put(R.id.cl_game_info_top, 6);
        sViewsWithIds.put(R.id.iv_app_icon, 7);
        sViewsWithIds.put(R.id.cl_game_info_top_right, 8);
        sViewsWithIds.put(R.id.tv_game_name, 9);
        sViewsWithIds.put(R.id.tv_alt_id, 10);
        sViewsWithIds.put(R.id.tv_price, 11);
        sViewsWithIds.put(R.id.tv_server_name, 12);
        sViewsWithIds.put(R.id.tv_consume, 13);
        sViewsWithIds.put(R.id.tv_alt_create_day, 14);
        sViewsWithIds.put(R.id.cl_alt_detail, 15);
        sViewsWithIds.put(R.id.tv_alt_detail_title, 16);
        sViewsWithIds.put(R.id.tv_alt_content, 17);
        sViewsWithIds.put(R.id.rv_alt_img, 18);
        sViewsWithIds.put(R.id.tv_tip1, 19);
        sViewsWithIds.put(R.id.tv_release_date, 20);
        sViewsWithIds.put(R.id.tv_tip2, 21);
        sViewsWithIds.put(R.id.cl_other_alt, 22);
        sViewsWithIds.put(R.id.tv_other_alt_title, 23);
        sViewsWithIds.put(R.id.tv_other_alt_num, 24);
        sViewsWithIds.put(R.id.rv_other_alt, 25);
    }
    /**
     * All bits are set at first, so hasPendingBindings() is true even before markDirty. markDirty then leaves only
     * 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GameAccountDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private GameAccountDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the BigMagicButton
        // comes first from slot 4, and the four DrawableSizeTextView parameters read slots 14, 13,
        // 2 and 12. Any change to sViewsWithIds must be mirrored in these indices and casts, or a
        // cast fails during construction.
        super(bindingComponent, root, 0
            , (com.ixtero.android.ui2.widget.button.BigMagicButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (com.ixtero.android.ui2.widget.DrawableSizeTextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (com.ixtero.android.ui.widget.button.AlphaTextView) bindings[3]
            , (com.ixtero.android.ui2.widget.DrawableSizeTextView) bindings[13]
            , (com.ixtero.android.ui2.widget.DrawableSizeTextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (com.ixtero.android.ui2.widget.DrawableSizeTextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag only marked it for mapBindings and is cleared now; setRootTag then
        // attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so the first scheduled pass runs.
        markDirty();
    }

    /**
     * Sets the flags to 0x1 under the lock and calls requestRebind after releasing it, so
     * scheduling never runs while this binding's monitor is held.
     */
    public void markDirty() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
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

    /**
     * Clears all flags under the lock, so hasPendingBindings() turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
