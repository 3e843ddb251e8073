/*
 * Concrete data-binding implementation of ItemGameWelfareDetailBinding for a layout with three
 * id-bearing views. mapBindings fills a four-slot array, with the root in slot 0 and the mapped
 * views in slots 1 to 3. The private constructor hands slots 1, 3 and 2 to the superclass and
 * keeps slot 0 as the root. The layout binds no variables, so executeBindings only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;

@SuppressWarnings("unchecked")
public class ItemGearRebateBinding extends ItemGameWelfareDetailBinding { 

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which is why
   * mapBindings is asked for 4 slots.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_gear, 1);
    sViewsWithIds.put(R.id.v_line, 2);
    sViewsWithIds.put(R.id.tv_rebate_content, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ItemGearRebateBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ItemGearRebateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in superclass parameter order, not slot order: tv_gear (1),
    // tv_rebate_content (3), then v_line (2).
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (View) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root's layout tag is cleared once the array is filled. setRootTag then associates root
    // with this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used because there are no bound variables. requestRebind then schedules
        // executeBindings.
        dirtyFlags = 0x1l;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
