/*
 * Binds the app_fragment_game_trade_list layout: a list view plus a sell-entrance container and
 * the text view inside it. inflate() creates the tree and passes the root to bind(), which finds
 * the three required children in order. It throws on the first one missing; otherwise it builds a
 * binding whose getRoot() returns the ConstraintLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaTextView;

public final class GameTradeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSellEntrance;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AlphaTextView tvSellEntrance;

  private GameTradeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSellEntrance, @NonNull RecyclerView recyclerView,
      @NonNull AlphaTextView tvSellEntrance) {
    this.rootView = rootView;
    this.clSellEntrance = clSellEntrance;
    this.recyclerView = recyclerView;
    this.tvSellEntrance = tvSellEntrance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameTradeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameTradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens below, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.app_fragment_game_trade_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameTradeListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // On a break, id holds the first missing view. For example, a layout lacking both
    // recycler_view and tv_sell_entrance reports only recycler_view, because lookups stop at the
    // first failure.
    missingId: {
      id = R.id.cl_sell_entrance;
      // cl_sell_entrance must be a ConstraintLayout; a different view type under that id makes the
      // cast throw ClassCastException.
      ConstraintLayout clSellEntrance = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSellEntrance == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_sell_entrance;
      // The view with id tv_sell_entrance must be an AlphaTextView, not a plain TextView, for this
      // cast to hold.
      AlphaTextView tvSellEntrance = (AlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSellEntrance == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; only children are searched by the lookups
      // above, so the root's own type is checked just by this cast.
      return new GameTradeListBinding((ConstraintLayout) rootView, clSellEntrance, recyclerView,
          tvSellEntrance);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
