/*
 * Concrete binding for the sell/buy intro screen: it finds 17 marked views plus the root in one
 * pass and passes the views to the superclass. The public constructor fills an 18-slot array with
 * mapBindings using VIEW_ID_MAP. The private constructor casts each slot, keeps the root itself
 * and marks the binding dirty. No variables are bound, so the dirty flag is only ever set and
 * cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaConstraintLayout;
import com.ixtero.android.ui.widget.button.AlphaTextView;

public class SellBuyIntroBinding extends HomeMarketBinding {
    // Maps view ids to their index in the bindings array
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    private long dirtyFlags;
    /**
     * The root from slot 0, which is kept here rather than passed to the superclass.
     */
    private final ConstraintLayout rootLayout;

    static {
        // Ids take slots 1 to 17 and slot 0 is the root, so the array length of 18 passed below
        // must match any change here.
        VIEW_ID_MAP.put(R.id.iv_title, 1);
        VIEW_ID_MAP.put(R.id.cl_intro, 2);
        VIEW_ID_MAP.put(R.id.tv_check_intro, 3);
        VIEW_ID_MAP.put(R.id.tv_tip1, 4);
        VIEW_ID_MAP.put(R.id.s_tip, 5);
        VIEW_ID_MAP.put(R.id.tv_tip2, 6);
        VIEW_ID_MAP.put(R.id.ns_content, 7);
        VIEW_ID_MAP.put(R.id.cl_sell, 8);
        VIEW_ID_MAP.put(R.id.iv_sell_arrow, 9);
        VIEW_ID_MAP.put(R.id.iv_sell, 10);
        VIEW_ID_MAP.put(R.id.tv_sell_title, 11);
        VIEW_ID_MAP.put(R.id.tv_sell_subtitle, 12);
        VIEW_ID_MAP.put(R.id.cl_buy, 13);
        VIEW_ID_MAP.put(R.id.iv_buy_arrow, 14);
        VIEW_ID_MAP.put(R.id.iv_buy, 15);
        VIEW_ID_MAP.put(R.id.tv_buy_title, 16);
        VIEW_ID_MAP.put(R.id.tv_buy_subtitle, 17);
    }

    public SellBuyIntroBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, null, VIEW_ID_MAP));
    }

    /**
     * Sets the flags to 1 and asks the library to schedule a binding pass.
     */
    public void markDirty() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        // No expressions are bound, so a pass only clears the flag, and hasPendingBindings then
        // reports false until markDirty runs.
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

    private SellBuyIntroBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow alphabetical id order rather than slot order. For example, cl_buy comes
        // first from slot 13 and tv_tip2 comes last from slot 6. A view whose type differs from
        // its cast fails here with ClassCastException.
        super(bindingComponent, view, 0, (AlphaConstraintLayout) bindings[13], (ConstraintLayout) bindings[2], (AlphaConstraintLayout) bindings[8], (ImageView) bindings[15], (ImageView) bindings[14], (ImageView) bindings[10], (ImageView) bindings[9], (ImageView) bindings[1], (NestedScrollView) bindings[7], (Space) bindings[5], (TextView) bindings[17], (TextView) bindings[16], (AlphaTextView) bindings[3], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[4], (TextView) bindings[6]);
        // The flag is -1 here, 1 after markDirty and 0 once executeBindings runs.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's lookup tag, and setRootTag then records this binding on the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        markDirty();
    }
}
