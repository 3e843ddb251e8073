/*
 * Builds a view binding for the date-choice list item from app_item_game_date_choose. inflate
 * creates the tree, and bind fetches two required children, a TextView and a plain View, beside
 * the ConstraintLayout root. bind either returns a complete binding or throws NullPointerException
 * naming the first ID it could not find.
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

/**
 * A view binding class for the view resource {@code res/layout/app_item_game_date_choose.xml}.
 */
public final class GameDateChooseBinding implements ViewBinding {
  // The root view this binding holds.
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.tv_name; lineView below is bound to R.id.view_line.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final View lineView;

  private GameDateChooseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameText,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDateChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDateChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies parent only for layout params; attaching is done below, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.app_item_game_date_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDateChooseBinding bind(@NonNull View rootView) {
    int id;
    // If tv_name exists but view_line does not, id is left at view_line and the exception names
    // that ID.
    missingId: {
      id = R.id.tv_name;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast here, so any View type carrying this ID is accepted.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new GameDateChooseBinding((ConstraintLayout) rootView, nameText, lineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
