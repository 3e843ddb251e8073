/*
 * Maps the views of the game detail layout onto the fields of GameDetailBinding and tracks whether
 * a rebind is pending. The static table turns each view id into a slot number. mapBindings fills
 * an array by those slots, and the private constructor casts each slot to the type its superclass
 * parameter expects. Construction ends with invalidateAll, which sets the dirty flag and asks for
 * a rebind. executeBindings then clears the flag without setting any values, because this binding
 * has no variables.
 */
package app.databinding;

import android.view.View;

import com.ixtero.android.R;

public class GameDetailBindingImpl extends GameDetailBinding  {

    // maps view ids to their index in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 25 are each used once, and the constructor below reads each one once. Reusing
        // a number would make two ids share a slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_banner, 1);
        sViewsWithIds.put(R.id.layout_header, 2);
        sViewsWithIds.put(R.id.iv_game_icon, 3);
        sViewsWithIds.put(R.id.cl_discount, 4);
        sViewsWithIds.put(R.id.tv_game_name, 5);
        sViewsWithIds.put(R.id.vg_game_theme_tags, 6);
        sViewsWithIds.put(R.id.vg_game_tags, 7);
        sViewsWithIds.put(R.id.cl_server, 8);
        sViewsWithIds.put(R.id.cl_server_content, 9);
        sViewsWithIds.put(R.id.iv_arrow_server, 10);
        sViewsWithIds.put(R.id.tv_reserve, 11);
        sViewsWithIds.put(R.id.tv_open_time, 12);
        sViewsWithIds.put(R.id.v_line_server, 13);
        sViewsWithIds.put(R.id.tv_server_name, 14);
        sViewsWithIds.put(R.id.cl_page_entry, 15);
        sViewsWithIds.put(R.id.cl_top_up_rebate, 16);
        sViewsWithIds.put(R.id.cl_exclusive_activity, 17);
        sViewsWithIds.put(R.id.cl_trading, 18);
        sViewsWithIds.put(R.id.cl_game_comment, 19);
        sViewsWithIds.put(R.id.cl_others_playing, 20);
        sViewsWithIds.put(R.id.layout_bottom, 21);
        sViewsWithIds.put(R.id.iv_favor, 22);
        sViewsWithIds.put(R.id.iv_public, 23);
        sViewsWithIds.put(R.id.big_magic_extra, 24);
        sViewsWithIds.put(R.id.big_magic_btn, 25);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GameDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 26 is the 25 ids in the table plus slot 0 for the root; the two numbers have to
        // change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private GameDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, not slot order. The first argument is
        // slot 25 (big_magic_btn) and the second is slot 24 (big_magic_extra), so a swap gives the
        // wrong view or a ClassCastException.
        super(bindingComponent, root, 0
            , (com.ixtero.android.ui2.widget.button.BigMagicButton) bindings[25]
            , (com.ixtero.android.ui2.widget.button.BigMagicButton) bindings[24]
            , (com.ixtero.android.ui2.widget.GameDetailBannerLayout) bindings[1]
            , (com.ixtero.android.ui2.widget.GameDetailDiscountLayout) bindings[4]
            , (com.ixtero.android.ui.widget.game.ExclusiveActivityLayout) bindings[17]
            , (com.ixtero.android.ui.widget.game.CommentLayout) bindings[19]
            , (com.ixtero.android.ui.widget.game.OthersPlayingLayout) bindings[20]
            , (com.ixtero.android.ui2.widget.GameDetailPageEntryView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.ixtero.android.ui.widget.game.TopUpRebateLayout) bindings[16]
            , (com.ixtero.android.ui.widget.game.TradingLayout) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (com.ixtero.android.ui2.widget.DrawableSizeTextView) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (com.ixtero.android.ui2.widget.DrawableSizeTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[13]
            , (com.google.android.flexbox.FlexboxLayout) bindings[7]
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            );
        // Slot 0 holds the root view. Its tag, used while mapping, is cleared, and setRootTag then
        // stores this binding on the root so the library can find it from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that the superclass fields are set before the first rebind is requested.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read is done under the lock that invalidateAll and executeBindings write under, so
        // it sees their latest value.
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
            // Clearing the flag is all this does, so after a rebind hasPendingBindings returns
            // false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
