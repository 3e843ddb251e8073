/*
 * Wraps the views of one new-game list item as typed fields. inflate() builds the view tree from
 * app_item_new_game and passes its root to bind(). bind() looks up each required child by id in a
 * fixed order. It either returns a binding holding all of them, or stops at the first missing id
 * and throws a NullPointerException naming that id. The private constructor only stores what
 * bind() found, so a binding exists only when every lookup succeeded.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.TagInfosLayout;
import com.ixtero.android.ui.widget.button.AlphaRelativeLayout;
import com.ixtero.android.ui.widget.button.MagicButton;

/**
 * Holds the views of app_item_new_game, resolved once in bind(); getRoot() returns the root. Every field
 * is non-null because bind() throws instead of building a partial binding.
 */
public final class AppItemNewGameBinding implements ViewBinding {
  @NonNull
  private final AlphaRelativeLayout rootView;

  @NonNull
  public final MagicButton magicButton;

  @NonNull
  public final ImageView appIcon;

  /**
   * Same object as rootView: bind() casts the root itself rather than looking up a child.
   */
  @NonNull
  public final AlphaRelativeLayout rootLayout;

  @NonNull
  public final TagInfosLayout tagsLayout;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView fileSizeText;

  @NonNull
  public final TextView gameClassText;

  @NonNull
  public final TextView openTimeText;

  @NonNull
  public final TextView playerNumText;

  @NonNull
  public final View lineView;

  private AppItemNewGameBinding(@NonNull AlphaRelativeLayout rootView,
      @NonNull MagicButton magicButton, @NonNull ImageView appIcon,
      @NonNull AlphaRelativeLayout rootLayout, @NonNull TagInfosLayout tagsLayout,
      @NonNull TextView appNameText, @NonNull TextView discountText, @NonNull TextView fileSizeText,
      @NonNull TextView gameClassText, @NonNull TextView openTimeText,
      @NonNull TextView playerNumText, @NonNull View lineView) {
    this.rootView = rootView;
    this.magicButton = magicButton;
    this.appIcon = appIcon;
    this.rootLayout = rootLayout;
    this.tagsLayout = tagsLayout;
    this.appNameText = appNameText;
    this.discountText = discountText;
    this.fileSizeText = fileSizeText;
    this.gameClassText = gameClassText;
    this.openTimeText = openTimeText;
    this.playerNumText = playerNumText;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public AlphaRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The item is built without a parent, so the root
   * gets no parent-supplied layout parameters and is left detached.
   */
  @NonNull
  public static AppItemNewGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemNewGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters and the view is added by hand below. When attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.app_item_new_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose children carry these ids; the root must itself be an
   * AlphaRelativeLayout or the casts below throw ClassCastException. For example, if tv_discount
   * is absent, the lookups for btn_magic through tv_app_name succeed. id then holds
   * R.id.tv_discount at the break, and the exception names that resource.
   */
  @NonNull
  public static AppItemNewGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_magic;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // for a missing id. A view that has the id but another type fails the cast instead.
      MagicButton magicButton = (MagicButton) ViewBindings.findChildViewById(rootView, id);
      if (magicButton == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView appIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      AlphaRelativeLayout rootLayout = (AlphaRelativeLayout) rootView;

      id = R.id.tags_layout;
      TagInfosLayout tagsLayout = (TagInfosLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView appNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView discountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView fileSizeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fileSizeText == null) {
        break missingId;
      }

      id = R.id.tv_game_class_name;
      TextView gameClassText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gameClassText == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView openTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (openTimeText == null) {
        break missingId;
      }

      id = R.id.tv_player_num;
      TextView playerNumText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playerNumText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      return new AppItemNewGameBinding((AlphaRelativeLayout) rootView, magicButton, appIcon,
          rootLayout, tagsLayout, appNameText, discountText, fileSizeText, gameClassText,
          openTimeText, playerNumText, lineView);
    }
    // Reached only through a break, so id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
