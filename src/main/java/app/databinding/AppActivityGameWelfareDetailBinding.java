/*
 * Binds the views of one inflated screen layout into final, typed fields, so callers reach them
 * without repeated lookups. The one-argument inflate passes no parent to the three-argument one.
 * That one inflates the layout unattached, adds the root to the parent on request and hands it to
 * bind. bind looks up each required child by resource id in a fixed order, casts it to its
 * declared type, and builds the instance only when none is missing. The first missing id ends the
 * lookups with a NullPointerException naming that resource, and getRoot later returns the root the
 * instance was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaButton;
import com.ixtero.android.ui.widget.container.GameRechargeListView;

/**
 * Holds the views of app_activity_game_welfare_detail under a LinearLayout root. It keeps no dirty
 * state: each field is looked up once in bind and then fixed.
 */
public final class AppActivityGameWelfareDetailBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot. That method narrows the View return type of
   * the ViewBinding interface to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout helper rather than a drawn view. It is still required, so a layout without
   * the barrier id fails bind like any other missing child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AlphaButton applyButton;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to the views the group references in
   * the layout, not just to the group object itself.
   */
  @NonNull
  public final Group amountGroup;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ImageView appIconMask;

  @NonNull
  public final ConstraintLayout appLayout;

  @NonNull
  public final FrameLayout applyLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout rechargeLayout;

  /**
   * bind casts the lookup result to GameRechargeListView, so the layout must declare that class or
   * a subclass under recycler_view_recharge. Another type fails with a ClassCastException, not the
   * missing-view error.
   */
  @NonNull
  public final GameRechargeListView rechargeList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView amountTagText;

  @NonNull
  public final TextView amountTimeText;

  @NonNull
  public final TextView amountTimeTagText;

  @NonNull
  public final TextView appDescText;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView appQuickReleaseText;

  @NonNull
  public final TextView distributionMethodText;

  @NonNull
  public final TextView distributionMethodTagText;

  @NonNull
  public final TextView distributionTimeText;

  @NonNull
  public final TextView distributionTimeTagText;

  @NonNull
  public final TextView instructionText;

  @NonNull
  public final TextView instructionTagText;

  @NonNull
  public final TextView rechargePrizeText;

  @NonNull
  public final TextView rechargeTypeText;

  /**
   * Private, so bind is its only caller. The root and 26 children are passed by position, and
   * fifteen of them are TextView, so swapping two of those still compiles and binds the wrong text
   * to a field.
   */
  private AppActivityGameWelfareDetailBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull AlphaButton applyButton, @NonNull Group amountGroup, @NonNull ImageView appIcon,
      @NonNull ImageView appIconMask, @NonNull ConstraintLayout appLayout,
      @NonNull FrameLayout applyLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout rechargeLayout, @NonNull GameRechargeListView rechargeList,
      @NonNull ScrollView scrollView, @NonNull TextView amountText, @NonNull TextView amountTagText,
      @NonNull TextView amountTimeText, @NonNull TextView amountTimeTagText,
      @NonNull TextView appDescText, @NonNull TextView appNameText,
      @NonNull TextView appQuickReleaseText, @NonNull TextView distributionMethodText,
      @NonNull TextView distributionMethodTagText, @NonNull TextView distributionTimeText,
      @NonNull TextView distributionTimeTagText, @NonNull TextView instructionText,
      @NonNull TextView instructionTagText, @NonNull TextView rechargePrizeText,
      @NonNull TextView rechargeTypeText) {
    // Plain stores with no checks; the fields are non-null only because bind null-checked every
    // argument first.
    this.rootView = rootView;
    this.barrier = barrier;
    this.applyButton = applyButton;
    this.amountGroup = amountGroup;
    this.appIcon = appIcon;
    this.appIconMask = appIconMask;
    this.appLayout = appLayout;
    this.applyLayout = applyLayout;
    this.contentLayout = contentLayout;
    this.rechargeLayout = rechargeLayout;
    this.rechargeList = rechargeList;
    this.scrollView = scrollView;
    this.amountText = amountText;
    this.amountTagText = amountTagText;
    this.amountTimeText = amountTimeText;
    this.amountTimeTagText = amountTimeTagText;
    this.appDescText = appDescText;
    this.appNameText = appNameText;
    this.appQuickReleaseText = appQuickReleaseText;
    this.distributionMethodText = distributionMethodText;
    this.distributionMethodTagText = distributionMethodTagText;
    this.distributionTimeText = distributionTimeText;
    this.distributionTimeTagText = distributionTimeTagText;
    this.instructionText = instructionText;
    this.instructionTagText = instructionTagText;
    this.rechargePrizeText = rechargePrizeText;
    this.rechargeTypeText = rechargeTypeText;
  }

  /**
   * Returns the LinearLayout passed to the constructor, that is, the inflated root itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The returned root has no parent until the caller adds getRoot() to a view hierarchy.
   */
  @NonNull
  public static AppActivityGameWelfareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a parent and attachToParent false,
   * the root gets that parent's layout params but is left detached.
   */
  @NonNull
  public static AppActivityGameWelfareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. With true, LayoutInflater would return the
    // parent instead of the new root, and bind would then search the wrong view. The root is added
    // by hand below.
    View root = inflater.inflate(R.layout.app_activity_game_welfare_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      // Adds the root as the last child of parent, using the layout params made for it during
      // inflation.
      parent.addView(root);
    }
    // If bind throws here and attachToParent was true, the root has already been added to parent
    // and stays there.
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout. Otherwise the cast in the final step
   * fails with a ClassCastException, and only after all children were found.
   */
  @NonNull
  public static AppActivityGameWelfareDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing ends the block and is reported by ID.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id is declared
    // outside the block because the found views go out of scope when it ends.
    missingId: {
      // id is set before every lookup, so on a break it still names the view that was not found.
      // When several views are missing, this order decides which ID is reported.
      id = R.id.barrier;
      // The cast applies to whatever view holds the id. A view of another type under this id
      // throws ClassCastException here instead of the missing-view NullPointerException.
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Field names do not follow the id names: btn_apply fills applyButton, and the same goes for
      // the lookups below.
      id = R.id.btn_apply;
      AlphaButton applyButton = (AlphaButton) ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.group_amount;
      Group amountGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (amountGroup == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView appIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.iv_app_icon_mask;
      ImageView appIconMask = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appIconMask == null) {
        break missingId;
      }

      id = R.id.layout_app;
      ConstraintLayout appLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (appLayout == null) {
        break missingId;
      }

      id = R.id.layout_apply;
      FrameLayout applyLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (applyLayout == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.layout_recharge;
      ConstraintLayout rechargeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rechargeLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_recharge;
      GameRechargeListView rechargeList = (GameRechargeListView) ViewBindings.findChildViewById(rootView, id);
      if (rechargeList == null) {
        break missingId;
      }

      // This is the same imported R class written with its full package, so the lookup works like
      // the others.
      id = com.ixtero.android.R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Example: if both barrier and tv_amount are missing, barrier is checked first, so only its
      // name reaches the message and tv_amount goes unreported until barrier exists.
      id = R.id.tv_amount;
      TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tv_amount_tag;
      TextView amountTagText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountTagText == null) {
        break missingId;
      }

      id = R.id.tv_amount_time;
      TextView amountTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountTimeText == null) {
        break missingId;
      }

      id = R.id.tv_amount_time_tag;
      TextView amountTimeTagText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountTimeTagText == null) {
        break missingId;
      }

      id = R.id.tv_app_des;
      TextView appDescText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appDescText == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView appNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.tv_app_quick_release;
      TextView appQuickReleaseText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appQuickReleaseText == null) {
        break missingId;
      }

      id = R.id.tv_distribution_method;
      TextView distributionMethodText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (distributionMethodText == null) {
        break missingId;
      }

      id = R.id.tv_distribution_method_tag;
      TextView distributionMethodTagText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (distributionMethodTagText == null) {
        break missingId;
      }

      id = R.id.tv_distribution_time;
      TextView distributionTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (distributionTimeText == null) {
        break missingId;
      }

      id = R.id.tv_distribution_time_tag;
      TextView distributionTimeTagText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (distributionTimeTagText == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      TextView instructionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      id = R.id.tv_instruction_tag;
      TextView instructionTagText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instructionTagText == null) {
        break missingId;
      }

      id = R.id.tv_recharge_prize;
      TextView rechargePrizeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rechargePrizeText == null) {
        break missingId;
      }

      id = R.id.tv_recharge_type;
      TextView rechargeTypeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rechargeTypeText == null) {
        break missingId;
      }

      // All 26 children were found. They are passed in the constructor's parameter order, which
      // must be kept in step with the field assignments.
      return new AppActivityGameWelfareDetailBinding((LinearLayout) rootView, barrier, applyButton,
          amountGroup, appIcon, appIconMask, appLayout, applyLayout, contentLayout, rechargeLayout,
          rechargeList, scrollView, amountText, amountTagText, amountTimeText, amountTimeTagText,
          appDescText, appNameText, appQuickReleaseText, distributionMethodText,
          distributionMethodTagText, distributionTimeText, distributionTimeTagText, instructionText,
          instructionTagText, rechargePrizeText, rechargeTypeText);
    }
    // getResourceName yields the full package:type/entry form, so the message names the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and nothing here catches it, so it reaches whoever called bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
