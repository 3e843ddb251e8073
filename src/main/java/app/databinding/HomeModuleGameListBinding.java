/*
 * Binds the app_item_home_module_game_list2 layout, whose ConstraintLayout root holds one
 * BigHomeModuleItemView under id rv_module. inflate inflates detached, optionally adds the root to
 * the parent, and then calls bind. bind returns a binding only if that child exists; otherwise it
 * throws a NullPointerException carrying the id's resource name.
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
import com.ixtero.android.ui2.widget.container.BigHomeModuleItemView;

public final class HomeModuleGameListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BigHomeModuleItemView moduleList;

  private HomeModuleGameListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BigHomeModuleItemView moduleList) {
    this.rootView = rootView;
    this.moduleList = moduleList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeModuleGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeModuleGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself, which bind needs; any
    // attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.app_item_home_module_game_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeModuleGameListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_module;
      BigHomeModuleItemView moduleList = ViewBindings.findChildViewById(rootView, id);
      if (moduleList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException.
      return new HomeModuleGameListBinding((ConstraintLayout) rootView, moduleList);
    }
    // With a single lookup, id here is always R.id.rv_module.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
