/*
 * Data-binding class for a comment item with four mapped views and no bound expressions, so the
 * dirty flags only track whether a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CommentItemBinding extends CommentViewBinding {
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * All bits are set at start, so hasPendingBindings() reports pending changes until executeBindings() clears them.
   */
  private long mDirtyFlags = -1L;

  public CommentItemBinding(DataBindingComponent bindingComponent, View[] views) {
    // mapBindings fills a four-slot array. sViewsWithIds is null, so no slot is filled by an id
    // lookup.
    this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 4, null, sViewsWithIds));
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

  private CommentItemBinding(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
    // views[0] is the root. The four slots are passed in the superclass constructor's parameter
    // order, which is not index order.
    super(bindingComponent, views[0], 0, (com.ixtero.android.ui.widget.container.CommentView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[0]
        , (android.view.View) bindings[1]
        );
    // Clears the tags on the mapped views once mapBindings has used them.
    this.commentView.setTag(null);
    this.titleText.setTag(null);
    this.timeText.setTag(null);
    this.divider.setTag(null);
    setRootTag(views);
    // Runs after the field initializers, so mDirtyFlags moves from -1 to 1 and a rebind is
    // requested at construction.
    invalidateAll();
  }

}
