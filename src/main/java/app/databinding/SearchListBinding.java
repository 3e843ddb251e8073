/*
 * Holds the search bar, search icon, refresh layout and list of the search list layout as public
 * final fields. The constructor sets them once, and a subclass calls it with the views it has
 * mapped.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.ixtero.android.ui.widget.button.AlphaConstraintLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of the search list layout (search bar, refresh layout, list);
 * SearchListBindingImpl maps the views.
 */
public abstract class SearchListBinding extends ViewDataBinding {
  public final AlphaConstraintLayout clSearch;

  public final AppCompatImageView ivSearch;

  public final SwipeRefreshLayout layoutRefresh;

  public final RecyclerView recyclerView;

  protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaConstraintLayout clSearch,
      AppCompatImageView ivSearch,
      SwipeRefreshLayout layoutRefresh,
      RecyclerView recyclerView) {
    // The superclass call comes first, as Java requires. The four views are then stored as given,
    // with no null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.ivSearch = ivSearch;
    this.layoutRefresh = layoutRefresh;
    this.recyclerView = recyclerView;
  }
}
