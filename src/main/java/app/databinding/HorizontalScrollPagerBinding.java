/*
 * Maps three views, a title TextView, a CommonHorizontalScrollView and a ViewPager2, into the
 * fields its superclass declares. Its dirty flag starts with all bits set; markDirty sets it and
 * requests a rebind, and executeBindings only clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtero.android.ui2.widget.viewgroup.CommonHorizontalScrollView;

public class HorizontalScrollPagerBinding extends HomeMineMyGameBinding  {

    /**
     * Null, so mapBindings is given no extra id-to-index map.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    public HorizontalScrollPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 3 is the number of mapped views; their array slots feed the casts below: slot 0 is
        // title, 1 is horizontalScroll and 2 is viewPager.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, null, sViewsWithIds));
    }

    private HorizontalScrollPagerBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (CommonHorizontalScrollView) bindings[1]
                , (TextView) bindings[0]
                , (ViewPager2) bindings[2]
        );
        this.horizontalScroll.setTag(null);
        this.title.setTag(null);
        this.viewPager.setTag(null);
        this.setRootTag(roots);
        markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            this.mDirtyFlags = 1l;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0l;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

}
