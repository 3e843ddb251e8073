/*
 * Looks up, by resource id, the nineteen child views of the game-detail fragment layout, whose
 * root is a NestedScrollView, and keeps them in final fields. Both inflate overloads inflate the
 * layout without attaching, attach it by hand when asked and then call bind, so every path ends in
 * the same id lookups. bind checks the views one by one in a fixed order and stops at the first
 * one that is missing, turning it into a NullPointerException that names that id. Once
 * constructed, the binding holds no other state, and getRoot hands back the scroll view itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.ExpandTextView;
import com.ixtero.android.ui.widget.FadingEdgeConstraintLayout;
import com.ixtero.android.ui.widget.button.AlphaButton;
import com.ixtero.android.ui.widget.container.GameDetailVIPListView;

public final class FragmentGameDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AlphaButton btnVipViewMore;

  @NonNull
  public final ExpandTextView etvGameIntro;

  @NonNull
  public final TextView etvGameVersion;

  @NonNull
  public final TextView ivRetractGameIntro;

  @NonNull
  public final TextView ivShowAllGameIntro;

  @NonNull
  public final LinearLayout layoutActivitys;

  @NonNull
  public final LinearLayout layoutVipInfo;

  @NonNull
  public final FadingEdgeConstraintLayout layoutVipTable;

  @NonNull
  public final LinearLayout llGameIntro;

  @NonNull
  public final LinearLayout llRelativeGames;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final RecyclerView recyclerRelativeGames;

  @NonNull
  public final RecyclerView recyclerViewActivitys;

  @NonNull
  public final RecyclerView recyclerViewPhoto;

  @NonNull
  public final GameDetailVIPListView recyclerViewVip;

  @NonNull
  public final RelativeLayout rlActivity;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final TextView tvRechargePrize;

  @NonNull
  public final TextView tvRechargeType;

  /**
   * Private, so instances only come from bind, and bind has already checked every argument for
   * null.
   */
  private FragmentGameDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull AlphaButton btnVipViewMore, @NonNull ExpandTextView etvGameIntro,
      @NonNull TextView etvGameVersion, @NonNull TextView ivRetractGameIntro,
      @NonNull TextView ivShowAllGameIntro, @NonNull LinearLayout layoutActivitys,
      @NonNull LinearLayout layoutVipInfo, @NonNull FadingEdgeConstraintLayout layoutVipTable,
      @NonNull LinearLayout llGameIntro, @NonNull LinearLayout llRelativeGames,
      @NonNull LinearLayout llVersion, @NonNull RecyclerView recyclerRelativeGames,
      @NonNull RecyclerView recyclerViewActivitys, @NonNull RecyclerView recyclerViewPhoto,
      @NonNull GameDetailVIPListView recyclerViewVip, @NonNull RelativeLayout rlActivity,
      @NonNull RelativeLayout rlVip, @NonNull TextView tvRechargePrize,
      @NonNull TextView tvRechargeType) {
    this.rootView = rootView;
    this.btnVipViewMore = btnVipViewMore;
    this.etvGameIntro = etvGameIntro;
    this.etvGameVersion = etvGameVersion;
    this.ivRetractGameIntro = ivRetractGameIntro;
    this.ivShowAllGameIntro = ivShowAllGameIntro;
    this.layoutActivitys = layoutActivitys;
    this.layoutVipInfo = layoutVipInfo;
    this.layoutVipTable = layoutVipTable;
    this.llGameIntro = llGameIntro;
    this.llRelativeGames = llRelativeGames;
    this.llVersion = llVersion;
    this.recyclerRelativeGames = recyclerRelativeGames;
    this.recyclerViewActivitys = recyclerViewActivitys;
    this.recyclerViewPhoto = recyclerViewPhoto;
    this.recyclerViewVip = recyclerViewVip;
    this.rlActivity = rlActivity;
    this.rlVip = rlVip;
    this.tvRechargePrize = tvRechargePrize;
    this.tvRechargeType = tvRechargeType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes, so the caller
    // sizes the view when it adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the return value is the inflated root itself rather
    // than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.app_fragment_game_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing id still fails even though the view is already
    // inside parent.
    return bind(root);
  }

  /**
   * Searches rootView's descendants with ViewBindings.findChildViewById; rootView must itself be a
   * NestedScrollView, or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentGameDetailBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // Each lookup breaks out of this labeled block on null, skipping the constructor and falling
    // through to the error path below; reaching the return means all nineteen views exist.
    missingId: {
      // The lookup order decides which id is reported: if both btn_vip_view_more and rl_vip were
      // absent, only btn_vip_view_more would appear in the message.
      id = R.id.btn_vip_view_more;
      AlphaButton btnVipViewMore = ViewBindings.findChildViewById(rootView, id);
      if (btnVipViewMore == null) {
        break missingId;
      }

      id = R.id.etv_game_intro;
      ExpandTextView etvGameIntro = ViewBindings.findChildViewById(rootView, id);
      if (etvGameIntro == null) {
        break missingId;
      }

      id = R.id.etv_game_version;
      TextView etvGameVersion = ViewBindings.findChildViewById(rootView, id);
      if (etvGameVersion == null) {
        break missingId;
      }

      id = R.id.iv_retract_game_intro;
      TextView ivRetractGameIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivRetractGameIntro == null) {
        break missingId;
      }

      id = R.id.iv_show_all_game_intro;
      TextView ivShowAllGameIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivShowAllGameIntro == null) {
        break missingId;
      }

      id = R.id.layout_activitys;
      LinearLayout layoutActivitys = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivitys == null) {
        break missingId;
      }

      id = R.id.layout_vip_info;
      LinearLayout layoutVipInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipInfo == null) {
        break missingId;
      }

      id = R.id.layout_vip_table;
      FadingEdgeConstraintLayout layoutVipTable = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipTable == null) {
        break missingId;
      }

      id = R.id.ll_game_intro;
      LinearLayout llGameIntro = ViewBindings.findChildViewById(rootView, id);
      if (llGameIntro == null) {
        break missingId;
      }

      id = R.id.ll_relative_games;
      LinearLayout llRelativeGames = ViewBindings.findChildViewById(rootView, id);
      if (llRelativeGames == null) {
        break missingId;
      }

      id = R.id.ll_version;
      LinearLayout llVersion = ViewBindings.findChildViewById(rootView, id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.recycler_relative_games;
      RecyclerView recyclerRelativeGames = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRelativeGames == null) {
        break missingId;
      }

      id = R.id.recycler_view_activitys;
      RecyclerView recyclerViewActivitys = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewActivitys == null) {
        break missingId;
      }

      id = R.id.recycler_view_photo;
      RecyclerView recyclerViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPhoto == null) {
        break missingId;
      }

      id = R.id.recycler_view_vip;
      // The generic findChildViewById takes its type from the variable, so a view of another type
      // under this id fails with ClassCastException here rather than returning null.
      GameDetailVIPListView recyclerViewVip = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVip == null) {
        break missingId;
      }

      id = R.id.rl_activity;
      RelativeLayout rlActivity = ViewBindings.findChildViewById(rootView, id);
      if (rlActivity == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.tv_recharge_prize;
      TextView tvRechargePrize = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargePrize == null) {
        break missingId;
      }

      id = R.id.tv_recharge_type;
      TextView tvRechargeType = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeType == null) {
        break missingId;
      }

      // The cast of rootView waits until every child is found, so a missing child is reported
      // before a wrong root type would be.
      return new FragmentGameDetailBinding((NestedScrollView) rootView, btnVipViewMore, etvGameIntro,
          etvGameVersion, ivRetractGameIntro, ivShowAllGameIntro, layoutActivitys, layoutVipInfo,
          layoutVipTable, llGameIntro, llRelativeGames, llVersion, recyclerRelativeGames,
          recyclerViewActivitys, recyclerViewPhoto, recyclerViewVip, rlActivity, rlVip,
          tvRechargePrize, tvRechargeType);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
