/*
 * Data binding for a layout that holds a TabLayout and a ViewPager inside a root ConstraintLayout,
 * with the two views passed up to the MyCouponBinding superclass. mapBindings fills a three-slot
 * array, putting the root at slot 0 and the two views at the slots viewIdMap assigns. A single
 * dirty bit then drives rebinding: markDirty sets it, and executeBindings, which binds no
 * variables, clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixtero.android.R;

public class TabViewPagerBinding extends MyCouponBinding {

  private static final SparseIntArray viewIdMap;

  /**
   * Starts at -1, with all bits set, so hasPendingBindings() reports pending work even before markDirty or executeBindings() has
   * run.
   */
  private long dirtyFlags = -1;

  private final ConstraintLayout rootLayout;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.layout_tab, 1);
    viewIdMap.put(R.id.view_pager, 2);
  }

  public TabViewPagerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private TabViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 and 2 must match viewIdMap, because each is cast to the type the superclass expects.
    super(bindingComponent, root, 0
        , (TabLayout) bindings[1]
        , (ViewPager) bindings[2]
        );

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    markDirty();
  }

  public void markDirty() {
    synchronized (this) {
        dirtyFlags = 0x1L;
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

}
