/*
 * Data-binding class that maps a ConstraintLayout root and eight id-matched views into the
 * BuyRoleHomePageBinding base and binds no expressions, so its dirty flags only record whether a
 * rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;

public class GameSortBinding extends BuyRoleHomePageBinding {
  /**
   * Maps eight view ids to binding slots 1 to 8; slot 0 holds the root view.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * -1 sets every bit, so hasPendingBindings() returns true until executeBindings() runs.
   */
  private long mDirtyFlags = -1L;

  public GameSortBinding(DataBindingComponent bindingComponent, View view) {
    // Nine slots: the root at index 0 plus the eight ids in sViewsWithIds.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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

  static {
    // Runs once when the class is initialized, before any constructor can pass this table to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    
    sViewsWithIds.put(R.id.cl_top, 1);
    
    sViewsWithIds.put(R.id.cl_record, 2);
    
    sViewsWithIds.put(R.id.cl_rule, 3);
    
    sViewsWithIds.put(R.id.cl_bottom, 4);
    
    sViewsWithIds.put(R.id.cl_search, 5);
    
    sViewsWithIds.put(R.id.iv_search, 6);
    
    sViewsWithIds.put(R.id.hs_sort_type, 7);
    
    sViewsWithIds.put(R.id.v2_container, 8);
  }

  private GameSortBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slots go to the superclass in its parameter order, not index order. For example, slot 4
    // (cl_bottom) comes first and slot 1 (cl_top) fifth.
    super(bindingComponent, view, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.ixtero.android.ui.widget.button.AlphaConstraintLayout) bindings[2]
        , (com.ixtero.android.ui.widget.button.AlphaConstraintLayout) bindings[3]
        , (com.ixtero.android.ui.widget.button.AlphaConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.ixtero.android.ui2.widget.viewgroup.CommonHorizontalScrollView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.viewpager2.widget.ViewPager2) bindings[8]
        );
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag once mapBindings has used it.
    this.root.setTag(null);
    setRootTag(view);
    // Replaces the -1 initial flags with 1 and requests a rebind.
    invalidateAll();
  }

  private final androidx.constraintlayout.widget.ConstraintLayout root;
}
