/*
 * Builds a view binding for the game hall fragment from app_fragment_home_game_hall, combining a
 * nested binding with direct views. bind finds the title container and wraps it with
 * TitleBarBinding.bind. It then finds a divider View and the SortTypeListVView before building the
 * instance. Any missing ID ends in a NullPointerException naming it; otherwise the public fields
 * expose the nested binding and both views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.container.SortTypeListVView;

/**
 * A view binding class for the view resource {@code res/layout/app_fragment_home_game_hall.xml}.
 */
public final class HomeGameHallBinding implements ViewBinding {
  // The root view this binding holds.
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; the views inside the title bar are reached through it.
   */
  @NonNull
  public final TitleBarBinding titleLayout;

  @NonNull
  public final View lineView;

  @NonNull
  public final SortTypeListVView sortTypeList;

  private HomeGameHallBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarBinding titleLayout, @NonNull View lineView,
      @NonNull SortTypeListVView sortTypeList) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.lineView = lineView;
    this.sortTypeList = sortTypeList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeGameHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeGameHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but attaches only when asked; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.app_fragment_home_game_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeGameHallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_title;
      // Only the container is looked up here. Its contents are left to TitleBarBinding.bind, which
      // runs before the remaining lookups.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      TitleBarBinding titleLayout = TitleBarBinding.bind(layoutTitle);

      id = R.id.v_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.view_sort_type;
      // The cast requires a SortTypeListVView or subclass; a different view type with this ID
      // throws ClassCastException rather than being reported missing.
      SortTypeListVView sortTypeList = (SortTypeListVView) ViewBindings.findChildViewById(rootView, id);
      if (sortTypeList == null) {
        break missingId;
      }

      return new HomeGameHallBinding((ConstraintLayout) rootView, titleLayout, lineView,
          sortTypeList);
    }
    // id still holds the last ID tried, so the message names the view whose lookup broke out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
