/*
 * Builds a view binding for the ranking list item from app_item_ranking_list. inflate creates the
 * tree, and bind resolves eight required children under the ConstraintLayout root. These are two
 * images, a LineLimitFlexboxLayout for tags, a RelativeLayout, two texts, and two plain Views.
 * bind returns a binding only when every lookup succeeds; otherwise it throws NullPointerException
 * with the first missing ID's name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui2.widget.viewgroup.LineLimitFlexboxLayout;

/**
 * A view binding class for the view resource {@code res/layout/app_item_ranking_list.xml}.
 */
public final class RankingListItemBinding implements ViewBinding {
  // The root view this binding holds.
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names differ from IDs: this field holds iv_app_icon, and rankingImage holds
   * iv_app_ranking. Lower down, iconBorderView holds v_app_icon_border and backgroundView holds
   * v_bg.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView rankingImage;

  /**
   * Bound to ll_tags; the cast in bind requires a LineLimitFlexboxLayout or subclass.
   */
  @NonNull
  public final LineLimitFlexboxLayout tagsLayout;

  /**
   * Bound to rl_discount.
   */
  @NonNull
  public final RelativeLayout discountLayout;

  @NonNull
  public final TextView gameNameText;

  @NonNull
  public final TextView gameThemeText;

  @NonNull
  public final View iconBorderView;

  @NonNull
  public final View backgroundView;

  /**
   * Private; bind calls it only after all eight lookups have succeeded, in this parameter order.
   */
  private RankingListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull ImageView rankingImage, @NonNull LineLimitFlexboxLayout tagsLayout,
      @NonNull RelativeLayout discountLayout, @NonNull TextView gameNameText,
      @NonNull TextView gameThemeText, @NonNull View iconBorderView, @NonNull View backgroundView) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.rankingImage = rankingImage;
    this.tagsLayout = tagsLayout;
    this.discountLayout = discountLayout;
    this.gameNameText = gameNameText;
    this.gameThemeText = gameThemeText;
    this.iconBorderView = iconBorderView;
    this.backgroundView = backgroundView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params and adds to it only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.app_item_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id is updated before each one. If only tv_game_theme is
    // missing, five lookups succeed and the exception names tv_game_theme.
    missingId: {
      id = R.id.iv_app_icon;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.iv_app_ranking;
      ImageView rankingImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rankingImage == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LineLimitFlexboxLayout tagsLayout = (LineLimitFlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.rl_discount;
      RelativeLayout discountLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView gameNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gameNameText == null) {
        break missingId;
      }

      id = R.id.tv_game_theme;
      TextView gameThemeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gameThemeText == null) {
        break missingId;
      }

      id = R.id.v_app_icon_border;
      // Taken as a plain View, so neither this lookup nor v_bg can fail on type, only on absence.
      View iconBorderView = ViewBindings.findChildViewById(rootView, id);
      if (iconBorderView == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all children were found.
      return new RankingListItemBinding((ConstraintLayout) rootView, iconImage, rankingImage,
          tagsLayout, discountLayout, gameNameText, gameThemeText, iconBorderView, backgroundView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by its resource name rather than its numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
