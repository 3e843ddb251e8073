/*
 * Binds the app_pop_game_date_multi_choose layout, whose root must be a FrameLayout holding a
 * GameDateMultiListView with id date_recycler_view. Inflation ends in bind, which looks the child
 * up and either wraps both views or throws if the child is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.container.GameDateMultiListView;

public final class GameDateMultiChooseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GameDateMultiListView dateRecyclerView;

  private GameDateMultiChooseBinding(@NonNull FrameLayout rootView,
      @NonNull GameDateMultiListView dateRecyclerView) {
    this.rootView = rootView;
    this.dateRecyclerView = dateRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDateMultiChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDateMultiChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it, and attaching is done
    // by hand below. A null parent with attachToParent true therefore throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.app_pop_game_date_multi_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDateMultiChooseBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup, so breaking out leaves it naming the missing view, and the
    // error message turns it into a resource name.
    missingId: {
      id = R.id.date_recycler_view;
      GameDateMultiListView dateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dateRecyclerView == null) {
        break missingId;
      }

      return new GameDateMultiChooseBinding((FrameLayout) rootView, dateRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
