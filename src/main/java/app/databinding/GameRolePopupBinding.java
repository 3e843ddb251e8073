/*
 * Wraps the role-choosing popup layout, whose root is a FrameLayout holding one GameRoleListView.
 * Both inflate overloads end in bind, which looks up that child and throws with the id's resource
 * name if it is absent.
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
import com.ixtero.android.ui.widget.container.GameRoleListView;

public final class GameRolePopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GameRoleListView roleRecyclerView;

  private GameRolePopupBinding(@NonNull FrameLayout rootView,
      @NonNull GameRoleListView roleRecyclerView) {
    this.rootView = rootView;
    this.roleRecyclerView = roleRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameRolePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root's layout params are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameRolePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because attaching there would make it return the parent
    // instead of the root; the root is added by hand below. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.app_pop_game_role_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameRolePopupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break jumps past the return, so control reaches the exception while id still names the
    // view that was not found.
    missingId: {
      id = R.id.role_recycler_view;
      GameRoleListView roleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (roleRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new GameRolePopupBinding((FrameLayout) rootView, roleRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
