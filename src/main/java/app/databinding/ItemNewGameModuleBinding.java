/*
 * New-game module binding. inflate builds app_item_new_game_module and gives the root to bind,
 * which finds the game list view, the module label and the divider by id, in that order. If any is
 * missing, the labeled block is left with its id still set and a NullPointerException names it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.container.HomeNewGameView;

/**
 * Holds the views of app_item_new_game_module. getRoot() returns the ConstraintLayout root that was
 * given to bind.
 */
public final class ItemNewGameModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the custom HomeNewGameView, so bind casts the found view to that class and a
   * different view under rv_new_game throws ClassCastException.
   */
  @NonNull
  public final HomeNewGameView rvNewGame;

  @NonNull
  public final TextView tvModuleLabel;

  /**
   * Plain View, used without a cast.
   */
  @NonNull
  public final View vLine;

  private ItemNewGameModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeNewGameView rvNewGame, @NonNull TextView tvModuleLabel, @NonNull View vLine) {
    this.rootView = rootView;
    this.rvNewGame = rvNewGame;
    this.tvModuleLabel = tvModuleLabel;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewGameModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewGameModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the inflated root as the return value; a
    // null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.app_item_new_game_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewGameModuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_new_game;
      HomeNewGameView rvNewGame = (HomeNewGameView) ViewBindings.findChildViewById(rootView, id);
      if (rvNewGame == null) {
        break missingId;
      }

      id = R.id.tv_module_label;
      TextView tvModuleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModuleLabel == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; otherwise it throws ClassCastException.
      return new ItemNewGameModuleBinding((ConstraintLayout) rootView, rvNewGame, tvModuleLabel,
          vLine);
    }
    // Turns the numeric id into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
