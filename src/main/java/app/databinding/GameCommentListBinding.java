/*
 * Finds the four child views of the game comment list layout by ID and holds them together with
 * the LinearLayout root. Both inflate overloads build the layout and hand the root to bind. bind
 * checks each ID in turn and either returns a complete binding or throws, naming the first ID it
 * could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;

public final class GameCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView sortIcon;

  @NonNull
  public final RelativeLayout sortLayout;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final TextView sortText;

  private GameCommentListBinding(@NonNull LinearLayout rootView, @NonNull ImageView sortIcon,
      @NonNull RelativeLayout sortLayout, @NonNull TextView commentNum,
      @NonNull TextView sortText) {
    this.rootLayout = rootView;
    this.sortIcon = sortIcon;
    this.sortLayout = sortLayout;
    this.commentNum = commentNum;
    this.sortText = sortText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GameCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters while still
    // returning the inflated root rather than the parent. The root is then added by hand.
    View root = inflater.inflate(R.layout.app_activity_game_comment_list, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameCommentListBinding bind(@NonNull View rootView) {
    int id;
    // id is stored before each lookup, so a break leaves it holding the ID that failed, and the
    // later lookups are skipped.
    missingId: {
      id = R.id.img_sort;
      ImageView sortIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortIcon == null) {
        break missingId;
      }

      id = R.id.rl_sort;
      RelativeLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView commentNum = ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView sortText = ViewBindings.findChildViewById(rootView, id);
      if (sortText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new GameCommentListBinding((LinearLayout) rootView, sortIcon, sortLayout, commentNum,
          sortText);
    }
    // getResourceName returns the full name in the form package:id/entry, so a missing rl_sort
    // produces a message ending in id/rl_sort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
