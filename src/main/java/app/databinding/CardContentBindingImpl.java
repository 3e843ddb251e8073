/*
 * Concrete binding extending FiltrationCoinDetailBinding for a layout whose root is a CardView
 * holding one linear layout. mapBindings fills two slots, the root at 0 and ll_content at 1, and
 * the private constructor passes slot 1 to the superclass. markDirty sets the flags and requests a
 * rebind, and executeBindings only clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;

public class CardContentBindingImpl extends FiltrationCoinDetailBinding  {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.ll_content, 1);
    }
    /**
     * All bits are set until markDirty narrows the value to 0x1 and executeBindings() clears it. hasPendingBindings() is true
     * whenever any bit remains.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    public CardContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private CardContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's lookup tag before setRootTag records this binding on root.
        this.cardView.setTag(null);
        setRootTag(root);
        markDirty();
    }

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

    @Override
    protected void executeBindings() {
        // Nothing in the layout is bound to data, so the pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
