/*
 * Wraps the inflated game-detail layout and keeps a direct, typed reference to each of its
 * required child views, so callers never look them up by ID. Both inflate overloads lead into
 * bind. bind finds every child below the root in a fixed order, stops at the first one that is
 * absent and reports it by resource name. Only a complete lookup reaches the private constructor.
 * The title bar is held as its own nested binding rather than as a bare view, and every field is
 * final and set once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.AutoFitLayout;
import com.ixtero.android.ui.widget.TagInfosLayout;
import com.ixtero.android.ui.widget.button.AlphaImageView;
import com.ixtero.android.ui.widget.button.AlphaTextView;
import com.ixtero.android.ui.widget.button.BigMagicButton;
import com.ixtero.android.ui.widget.game.CommentLayout;
import com.ixtero.android.ui.widget.game.ExclusiveActivityLayout;
import com.ixtero.android.ui.widget.game.GameDetailLayout;
import com.ixtero.android.ui.widget.game.OthersPlayingLayout;
import com.ixtero.android.ui.widget.game.TopUpRebateLayout;
import com.ixtero.android.ui.widget.game.TradingLayout;
import com.ixtero.android.ui.widget.player.VideoPlayerView;

public final class GameDetail2Binding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and exposed only through getRoot; bind fills it
   * by casting the view it was given, so that view must be a ConstraintLayout.
   */
  private final ConstraintLayout rootLayout;

  public final BigMagicButton bigMagicButton;

  public final BigMagicButton bigMagicExtraButton;

  public final ConstraintLayout clEntrance;

  public final ExclusiveActivityLayout clExclusiveActivity;

  public final CommentLayout clGameComment;

  public final GameDetailLayout clGameDetail;

  public final ConstraintLayout clGiftCode;

  public final OthersPlayingLayout clOthersPlaying;

  public final ConstraintLayout clServersLeft;

  public final ConstraintLayout clServersRight;

  public final TopUpRebateLayout clTopUpRebate;

  public final TradingLayout clTrading;

  public final ConstraintLayout clVoucher;

  public final AlphaImageView ivDownload;

  /**
   * Typed as TextView despite its image-style prefix, so code updating it must use TextView
   * methods, and the layout element must match or bind's assignment throws a ClassCastException.
   */
  public final TextView ivFavor;

  public final ImageView ivGameIcon;

  public final ImageView ivGiftCode;

  public final AlphaImageView ivNotice;

  public final TextView ivPublic;

  public final AlphaImageView ivSaveMoney;

  public final AlphaImageView ivShare;

  public final ImageView ivVoucher;

  public final LinearLayout layoutBottom;

  public final ConstraintLayout layoutHeader;

  public final ConstraintLayout layoutServers;

  /**
   * Not a view but the nested binding for the included title bar; the title bar's own child views
   * are reached through this object.
   */
  public final AppViewTitleBarBinding layoutTitlebar;

  public final LinearLayout llGameType2;

  public final AutoFitLayout rlVideo;

  public final TagInfosLayout tagsLayout;

  public final TextView tvDiscount;

  public final TextView tvDiscountDesc;

  public final TextView tvDownloadNum;

  public final TextView tvGameName;

  public final TextView tvGameType1;

  public final TextView tvGameType2;

  /**
   * Typed as ImageView despite its text-style prefix; the declared type, not the name, decides
   * which methods apply.
   */
  public final ImageView tvMoneyCard;

  public final TextView tvOpenTime;

  public final AlphaTextView tvReportDiscount;

  public final TextView tvReserve;

  public final TextView tvServerName;

  public final View vServersLine;

  public final View viewVerticalDivider;

  public final VideoPlayerView viewVideo;

  /**
   * Private, so bind is the only way to build an instance, and since bind passes each reference
   * only after a null check, every public field is non-null afterwards. The parameter order must
   * match bind's final call exactly: many parameters share a type, so a swap would still compile
   * but wire the wrong view.
   */
  private GameDetail2Binding(ConstraintLayout rootLayout,
      BigMagicButton bigMagicButton, BigMagicButton bigMagicExtraButton,
      ConstraintLayout clEntrance, ExclusiveActivityLayout clExclusiveActivity,
      CommentLayout clGameComment, GameDetailLayout clGameDetail,
      ConstraintLayout clGiftCode, OthersPlayingLayout clOthersPlaying,
      ConstraintLayout clServersLeft, ConstraintLayout clServersRight,
      TopUpRebateLayout clTopUpRebate, TradingLayout clTrading,
      ConstraintLayout clVoucher, AlphaImageView ivDownload,
      TextView ivFavor, ImageView ivGameIcon, ImageView ivGiftCode,
      AlphaImageView ivNotice, TextView ivPublic,
      AlphaImageView ivSaveMoney, AlphaImageView ivShare,
      ImageView ivVoucher, LinearLayout layoutBottom,
      ConstraintLayout layoutHeader, ConstraintLayout layoutServers,
      AppViewTitleBarBinding layoutTitlebar, LinearLayout llGameType2,
      AutoFitLayout rlVideo, TagInfosLayout tagsLayout,
      TextView tvDiscount, TextView tvDiscountDesc,
      TextView tvDownloadNum, TextView tvGameName,
      TextView tvGameType1, TextView tvGameType2,
      ImageView tvMoneyCard, TextView tvOpenTime,
      AlphaTextView tvReportDiscount, TextView tvReserve,
      TextView tvServerName, View vServersLine,
      View viewVerticalDivider, VideoPlayerView viewVideo) {
    this.rootLayout = rootLayout;
    this.bigMagicButton = bigMagicButton;
    this.bigMagicExtraButton = bigMagicExtraButton;
    this.clEntrance = clEntrance;
    this.clExclusiveActivity = clExclusiveActivity;
    this.clGameComment = clGameComment;
    this.clGameDetail = clGameDetail;
    this.clGiftCode = clGiftCode;
    this.clOthersPlaying = clOthersPlaying;
    this.clServersLeft = clServersLeft;
    this.clServersRight = clServersRight;
    this.clTopUpRebate = clTopUpRebate;
    this.clTrading = clTrading;
    this.clVoucher = clVoucher;
    this.ivDownload = ivDownload;
    this.ivFavor = ivFavor;
    this.ivGameIcon = ivGameIcon;
    this.ivGiftCode = ivGiftCode;
    this.ivNotice = ivNotice;
    this.ivPublic = ivPublic;
    this.ivSaveMoney = ivSaveMoney;
    this.ivShare = ivShare;
    this.ivVoucher = ivVoucher;
    this.layoutBottom = layoutBottom;
    this.layoutHeader = layoutHeader;
    this.layoutServers = layoutServers;
    this.layoutTitlebar = layoutTitlebar;
    this.llGameType2 = llGameType2;
    this.rlVideo = rlVideo;
    this.tagsLayout = tagsLayout;
    this.tvDiscount = tvDiscount;
    this.tvDiscountDesc = tvDiscountDesc;
    this.tvDownloadNum = tvDownloadNum;
    this.tvGameName = tvGameName;
    this.tvGameType1 = tvGameType1;
    this.tvGameType2 = tvGameType2;
    this.tvMoneyCard = tvMoneyCard;
    this.tvOpenTime = tvOpenTime;
    this.tvReportDiscount = tvReportDiscount;
    this.tvReserve = tvReserve;
    this.tvServerName = tvServerName;
    this.vServersLine = vServersLine;
    this.viewVerticalDivider = viewVerticalDivider;
    this.viewVideo = viewVideo;
  }

  /**
   * Satisfies ViewBinding with a covariant ConstraintLayout return, so callers can use
   * constraint-specific API on the root without a cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * For use when no parent exists yet; with a null parent the inflater cannot generate layout
   * params from a parent, so the root's layout_ attributes from the XML are not applied.
   */
  public static GameDetail2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GameDetail2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, while passing parent still lets layout params be generated from it.
    View root = inflater.inflate(R.layout.app_activity_game_detail2, parent, false);
    // Attachment is done by hand afterwards, so parent must be non-null whenever attachToParent is
    // true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so when a child is missing the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * The lookups search only the descendants of rootView, not rootView itself, which is why the
   * root is taken by a cast in the final constructor call rather than by ID.
   */
  public static GameDetail2Binding bind(View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Each check stores its resource ID in id before the lookup and breaks out on null. When
    // control leaves the block early, id therefore names exactly the view that was missing, and
    // the return inside is reached only when every lookup succeeds.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first in the
      // sequence is reported; e.g. with cl_gift_code and tv_reserve both absent, the message names
      // cl_gift_code.
      id = R.id.big_magic_btn;
      // findChildViewById hands back the view through an unchecked generic cast, so an element of
      // the wrong class surfaces as a ClassCastException at this assignment, not as a missing
      // view.
      BigMagicButton bigMagicButton = ViewBindings.findChildViewById(rootView, id);
      if (bigMagicButton == null) {
        break missingId;
      }

      id = R.id.big_magic_extra;
      BigMagicButton bigMagicExtraButton = ViewBindings.findChildViewById(rootView, id);
      if (bigMagicExtraButton == null) {
        break missingId;
      }

      id = R.id.cl_entrance;
      ConstraintLayout clEntrance = ViewBindings.findChildViewById(rootView, id);
      if (clEntrance == null) {
        break missingId;
      }

      id = R.id.cl_exclusive_activity;
      ExclusiveActivityLayout clExclusiveActivity = ViewBindings.findChildViewById(rootView, id);
      if (clExclusiveActivity == null) {
        break missingId;
      }

      id = R.id.cl_game_comment;
      CommentLayout clGameComment = ViewBindings.findChildViewById(rootView, id);
      if (clGameComment == null) {
        break missingId;
      }

      id = R.id.cl_game_detail;
      GameDetailLayout clGameDetail = ViewBindings.findChildViewById(rootView, id);
      if (clGameDetail == null) {
        break missingId;
      }

      id = R.id.cl_gift_code;
      ConstraintLayout clGiftCode = ViewBindings.findChildViewById(rootView, id);
      if (clGiftCode == null) {
        break missingId;
      }

      id = R.id.cl_others_playing;
      OthersPlayingLayout clOthersPlaying = ViewBindings.findChildViewById(rootView, id);
      if (clOthersPlaying == null) {
        break missingId;
      }

      id = R.id.cl_servers_left;
      ConstraintLayout clServersLeft = ViewBindings.findChildViewById(rootView, id);
      if (clServersLeft == null) {
        break missingId;
      }

      id = R.id.cl_servers_right;
      ConstraintLayout clServersRight = ViewBindings.findChildViewById(rootView, id);
      if (clServersRight == null) {
        break missingId;
      }

      id = R.id.cl_top_up_rebate;
      TopUpRebateLayout clTopUpRebate = ViewBindings.findChildViewById(rootView, id);
      if (clTopUpRebate == null) {
        break missingId;
      }

      id = R.id.cl_trading;
      TradingLayout clTrading = ViewBindings.findChildViewById(rootView, id);
      if (clTrading == null) {
        break missingId;
      }

      id = R.id.cl_voucher;
      ConstraintLayout clVoucher = ViewBindings.findChildViewById(rootView, id);
      if (clVoucher == null) {
        break missingId;
      }

      id = R.id.iv_download;
      AlphaImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_favor;
      TextView ivFavor = ViewBindings.findChildViewById(rootView, id);
      if (ivFavor == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.iv_gift_code;
      ImageView ivGiftCode = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCode == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      AlphaImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.iv_public;
      TextView ivPublic = ViewBindings.findChildViewById(rootView, id);
      if (ivPublic == null) {
        break missingId;
      }

      id = R.id.iv_save_money;
      AlphaImageView ivSaveMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveMoney == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AlphaImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_voucher;
      ImageView ivVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucher == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_servers;
      ConstraintLayout layoutServers = ViewBindings.findChildViewById(rootView, id);
      if (layoutServers == null) {
        break missingId;
      }

      id = R.id.layout_titlebar;
      // Looked up as a plain View because it is wrapped in its own binding just below rather than
      // stored directly.
      View layoutTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitlebar == null) {
        break missingId;
      }
      // Delegates to the title bar's own bind; any exception it raises propagates out of this
      // method, since nothing here intercepts it.
      AppViewTitleBarBinding binding_layoutTitlebar = AppViewTitleBarBinding.bind(layoutTitlebar);

      id = R.id.ll_game_type_2;
      LinearLayout llGameType2 = ViewBindings.findChildViewById(rootView, id);
      if (llGameType2 == null) {
        break missingId;
      }

      id = R.id.rl_video;
      AutoFitLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      TagInfosLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_desc;
      TextView tvDiscountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountDesc == null) {
        break missingId;
      }

      id = R.id.tv_download_num;
      TextView tvDownloadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadNum == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_type1;
      TextView tvGameType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGameType1 == null) {
        break missingId;
      }

      id = R.id.tv_game_type2;
      TextView tvGameType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGameType2 == null) {
        break missingId;
      }

      id = R.id.tv_money_card;
      ImageView tvMoneyCard = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyCard == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_report_discount;
      AlphaTextView tvReportDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDiscount == null) {
        break missingId;
      }

      id = R.id.tv_reserve;
      TextView tvReserve = ViewBindings.findChildViewById(rootView, id);
      if (tvReserve == null) {
        break missingId;
      }

      id = R.id.tv_server_name;
      TextView tvServerName = ViewBindings.findChildViewById(rootView, id);
      if (tvServerName == null) {
        break missingId;
      }

      id = R.id.v_servers_line;
      View vServersLine = ViewBindings.findChildViewById(rootView, id);
      if (vServersLine == null) {
        break missingId;
      }

      id = R.id.view_vertical_divider;
      View viewVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalDivider == null) {
        break missingId;
      }

      id = R.id.view_video;
      VideoPlayerView viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout, and
      // binding_layoutTitlebar stands in place of the raw title-bar view.
      return new GameDetail2Binding((ConstraintLayout) rootView, bigMagicButton,
          bigMagicExtraButton, clEntrance, clExclusiveActivity, clGameComment, clGameDetail,
          clGiftCode, clOthersPlaying, clServersLeft, clServersRight, clTopUpRebate, clTrading,
          clVoucher, ivDownload, ivFavor, ivGameIcon, ivGiftCode, ivNotice, ivPublic, ivSaveMoney,
          ivShare, ivVoucher, layoutBottom, layoutHeader, layoutServers, binding_layoutTitlebar,
          llGameType2, rlVideo, tagsLayout, tvDiscount, tvDiscountDesc, tvDownloadNum, tvGameName,
          tvGameType1, tvGameType2, tvMoneyCard, tvOpenTime, tvReportDiscount, tvReserve,
          tvServerName, vServersLine, viewVerticalDivider, viewVideo);
    }
    // Reached only through a break; getResourceName turns the recorded integer ID into its full
    // package:type/entry name, e.g. ending in id/cl_voucher, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the gap as an exception rather than returning null, so callers never receive a
    // partly wired binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
