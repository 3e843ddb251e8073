/*
 * Holds the views of one game entry in a home-module list, with a ConstraintLayout as root.
 * inflate inflates R.layout.app_item_home_module_game_list1 detached, attaches it itself when
 * asked, and then calls bind. bind looks up nine child views in a fixed order and stops at the
 * first one it cannot find. Only when every lookup succeeds do the private constructor and the
 * final fields receive the views, so a binding that is returned always has all nine.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui2.widget.RotationMarkView;

public final class HomeModuleGameListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final LinearLayout gameNameLayout;

  @NonNull
  public final LinearLayout gameThemeLayout;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView gameExtraText;

  @NonNull
  public final TextView gameNameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final RotationMarkView markView;

  private HomeModuleGameListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appIcon, @NonNull LinearLayout gameNameLayout,
      @NonNull LinearLayout gameThemeLayout, @NonNull TextView discountText,
      @NonNull TextView gameExtraText, @NonNull TextView gameNameText, @NonNull TextView titleText,
      @NonNull View backgroundView, @NonNull RotationMarkView markView) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.gameNameLayout = gameNameLayout;
    this.gameThemeLayout = gameThemeLayout;
    this.discountText = discountText;
    this.gameExtraText = gameExtraText;
    this.gameNameText = gameNameText;
    this.titleText = titleText;
    this.backgroundView = backgroundView;
    this.markView = markView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeModuleGameListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached and the root's layout params are not resolved against
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeModuleGameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root; inflating with true would return
    // parent instead.
    View root = inflater.inflate(R.layout.app_item_home_module_game_list1, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeModuleGameListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step writes id before its lookup, so a break leaves id naming the failed view. For
    // example, if tv_discount is absent, the lookups for iv_app_icon, ll_game_name and
    // ll_game_theme succeed, the fourth fails, and the message reports tv_discount.
    missingId: {
      id = R.id.iv_app_icon;
      // findChildViewById searches the children of rootView, so the root itself is not a match.
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.ll_game_name;
      LinearLayout gameNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameNameLayout == null) {
        break missingId;
      }

      id = R.id.ll_game_theme;
      LinearLayout gameThemeLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameThemeLayout == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.tv_game_extra;
      TextView gameExtraText = ViewBindings.findChildViewById(rootView, id);
      if (gameExtraText == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView gameNameText = ViewBindings.findChildViewById(rootView, id);
      if (gameNameText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.v_mark;
      RotationMarkView markView = ViewBindings.findChildViewById(rootView, id);
      if (markView == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups returned non-null. The cast needs the root
      // to be a ConstraintLayout.
      return new HomeModuleGameListItemBinding((ConstraintLayout) rootView, appIcon,
          gameNameLayout, gameThemeLayout, discountText, gameExtraText, gameNameText, titleText,
          backgroundView, markView);
    }
    // getResourceName returns the "package:id/name" form, so the message names the view instead of
    // printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
