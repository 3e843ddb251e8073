/*
 * Binds a game server list item. inflate builds the layout and passes its root to bind, which
 * resolves four required child views by ID and keeps them in an immutable holder. A missing view
 * ends binding with a NullPointerException naming its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;

public final class GameServerItemBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ConstraintLayout layoutContent;

  public final ImageView ivSelected;

  public final TextView tvOpenTime;

  public final TextView tvServerName;

  private GameServerItemBinding(ConstraintLayout rootView,
      ConstraintLayout layoutContent, ImageView ivSelected,
      TextView tvOpenTime, TextView tvServerName) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.ivSelected = ivSelected;
    this.tvOpenTime = tvOpenTime;
    this.tvServerName = tvServerName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GameServerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GameServerItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout parameters. Attaching separately keeps the return value
    // as the inflated root, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_item_game_server_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GameServerItemBinding bind(View rootView) {
    int id;
    missingId: {
      // The view is looked up under R.id.cl_content but stored in the field layoutContent, so
      // renaming one of them does not rename the other.
      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_server_name;
      TextView tvServerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvServerName == null) {
        break missingId;
      }

      return new GameServerItemBinding((ConstraintLayout) rootView, clContent, ivSelected,
          tvOpenTime, tvServerName);
    }
    // Reached only through a break, with id holding the ID of the first absent view;
    // getResourceName turns that ID into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
