/*
 * Concrete data-binding implementation of ItemMyGiftBinding for the gift coupon row. A static id
 * table gives six views their slots, and mapBindings fills a seven-element array with the root in
 * slot 0. The private constructor reorders slots into the superclass parameter list and keeps slot
 * 0 as the root layout. No variables are bound, so rebinding only clears the single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;

@SuppressWarnings("unchecked")
public class ItemGiftCouponBinding extends ItemMyGiftBinding { 

  /**
   * Slots 1 to 6 go in this order: app icon, gift name, validity, option container, copy button,
   * code. Slot 0 is reserved for the root.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_app_icon, 1);
    sViewsWithIds.put(R.id.tv_gift_name, 2);
    sViewsWithIds.put(R.id.tv_validity, 3);
    sViewsWithIds.put(R.id.cl_option, 4);
    sViewsWithIds.put(R.id.tv_copy, 5);
    sViewsWithIds.put(R.id.tv_code, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ItemGiftCouponBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ItemGiftCouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Superclass order differs from slot order: cl_option (4), iv_app_icon (1), tv_code (6),
    // tv_copy (5), tv_gift_name (2), tv_validity (3). A wrong index here gives a
    // ClassCastException or a swapped view.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, since there are no variables. requestRebind leads to
        // executeBindings, which clears it again.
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
    // No expressions to evaluate, so a rebind just marks the binding clean, and hasPendingBindings
    // then returns false.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
