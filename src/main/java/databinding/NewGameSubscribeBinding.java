/*
 * Binds the new-game subscribe screen: a FrameLayout root holding a SwipeRefreshLayout and a
 * HomeNewGameModuleView. Both inflate overloads end in bind, which finds the two views by id in
 * order and throws a NullPointerException that names the first missing one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.container.HomeNewGameModuleView;

/**
 * Wraps app_activity_new_game_subscribe: the pull-to-refresh layout and the list of new-game
 * modules inside it.
 */
public final class NewGameSubscribeBinding implements ViewBinding {
  /**
   * bind casts the given root to FrameLayout, so another root type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final HomeNewGameModuleView moduleList;

  private NewGameSubscribeBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull HomeNewGameModuleView moduleList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.moduleList = moduleList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewGameSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewGameSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_activity_new_game_subscribe, parent, false);
    // Reached only when attachToParent is true; a null parent then throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewGameSubscribeBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the message after a break names the missing view.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.module_list;
      // The lookup searches all descendants of the root, so the module list is found even when it
      // is nested inside the refresh layout.
      HomeNewGameModuleView moduleList = ViewBindings.findChildViewById(rootView, id);
      if (moduleList == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new NewGameSubscribeBinding((FrameLayout) rootView, refreshLayout, moduleList);
    }
    // The resource name has the form package:id/entry, for example ending in id/module_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
