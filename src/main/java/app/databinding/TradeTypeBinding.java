package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtero.android.R;
import com.ixtero.android.ui2.widget.viewgroup.CommonHorizontalScrollView;

/**
 * Binding with no variables over a root ConstraintLayout, a horizontal scroll view and a
 * ViewPager2.
 */
public class TradeTypeBinding extends RoleTradeHistoryBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * -1L sets every bit, so bindings count as pending until the first executeBindings().
     */
    private long dirtyFlags = -1L;

    // View IDs mapped to their index in the bindings array
    static {
        viewIdMap.put(R.id.hs_trade_type, 1);
        viewIdMap.put(R.id.v2_container, 2);
    }

    /**
     * Kept here because the superclass constructor receives only the two child views.
     */
    private final ConstraintLayout rootLayout;

    public TradeTypeBinding(DataBindingComponent bindingComponent, View root) {
        // The array holds 3 slots: the root at 0, hs_trade_type at 1 and v2_container at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Clears the dirty flags; this layout has no bound variables.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * @return {@code true} while any dirty flag is set.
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

    private TradeTypeBinding(DataBindingComponent bindingComponent, View root, Object[] onBind) {
        super(bindingComponent, root, 0
        , (CommonHorizontalScrollView) onBind[1]
        , (ViewPager2) onBind[2]
        );
        // Index 0 is the root. Its tag is cleared before setRootTag, and invalidateAll()
        // schedules the first pass.
        this.rootLayout = (ConstraintLayout) onBind[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
