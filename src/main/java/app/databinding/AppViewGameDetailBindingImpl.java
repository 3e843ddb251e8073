/*
 * Wraps the views of a game detail layout for the data binding framework. The public constructor
 * has ViewDataBinding.mapBindings fill a ten-slot array, using viewIdMap to place views by ID, and
 * the private constructor hands the typed slots to the superclass. A single dirty bit then drives
 * the rebind cycle: markDirty sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set. No variables are bound, so executing
 * bindings only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.ExpandTextView;

public class AppViewGameDetailBindingImpl extends AppViewGameDetailBinding {

  /**
   * Maps each view ID to its slot in the bindings array, for example R.id.rv_guess_like to slot 9;
   * slots 0 and 1 are not listed here.
   */
  private static final SparseIntArray viewIdMap;

  /**
   * Starts at -1 so hasPendingBindings() reports pending work before the first reset in executeBindings().
   */
  private long dirtyFlags = -1;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.tv_title, 2);
    viewIdMap.put(R.id.cl_game_intro, 3);
    viewIdMap.put(R.id.etv_game_intro, 4);
    viewIdMap.put(R.id.tv_show_all_game_intro, 5);
    viewIdMap.put(R.id.tv_retract_game_intro, 6);
    viewIdMap.put(R.id.cl_guess_like, 7);
    viewIdMap.put(R.id.tv_guess_like_title, 8);
    viewIdMap.put(R.id.rv_guess_like, 9);
  }

  public AppViewGameDetailBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 10, null, viewIdMap));
  }

  private AppViewGameDetailBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // The slot indices here must match viewIdMap, because each slot is cast to the type the
    // superclass expects and a mismatch fails with ClassCastException during construction.
    super(bindingComponent, roots[0]
        , 0
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[7]
        , (ExpandTextView) bindings[4]
        , (NestedScrollView) bindings[1]
        , (RecyclerView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (View) bindings[0]
        );

    this.scrollView.setTag(null);
    this.dividerView.setTag(null);
    setRootTag(roots);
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
