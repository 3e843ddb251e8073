/*
 * Holds a typed reference to each required child view of R.layout.app_activity_game_detail, so
 * callers read fields instead of repeating id lookups. Both inflate overloads inflate that layout
 * and hand the result to bind, and bind is the only code that calls the private constructor. bind
 * resolves each id in a fixed order and stops at the first view it cannot find, throwing with that
 * id's resource name, so any instance that exists has every field set. The title bar area is
 * exposed as a nested binding object rather than as a raw view.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixtero.android.R;
import com.ixtero.android.ui.widget.AutoFitLayout;
import com.ixtero.android.ui.widget.TagInfosLayout;
import com.ixtero.android.ui.widget.button.AlphaImageView;
import com.ixtero.android.ui.widget.button.AlphaTextView;
import com.ixtero.android.ui.widget.button.BigMagicButton;
import com.ixtero.android.ui.widget.player.VideoPlayerView;

/**
 * Final, and the constructor is private, so bind is the only way to get an instance; every field
 * is assigned once there and cannot be reassigned.
 */
public final class AppActivityGameDetailBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; it is kept private and returned through
   * getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final BigMagicButton bigMagicButton;

  @NonNull
  public final BigMagicButton bigMagicExtraButton;

  @NonNull
  public final ConstraintLayout itemTagActivity;

  @NonNull
  public final ConstraintLayout itemTagCoupon;

  @NonNull
  public final ConstraintLayout itemTagGift;

  @NonNull
  public final AlphaImageView downloadButton;

  @NonNull
  public final TextView favorIcon;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image10;

  @NonNull
  public final ImageView image11;

  @NonNull
  public final ImageView image12;

  @NonNull
  public final TextView publicIcon;

  @NonNull
  public final AlphaImageView shareButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout serversLayout;

  @NonNull
  public final ConstraintLayout tagsLayout;

  /**
   * Not a view but a child binding, built by AppViewTitleBarBinding.bind from the view found at
   * layout_titlebar, so the title bar's own children are reached through this object.
   */
  @NonNull
  public final AppViewTitleBarBinding titleBar;

  @NonNull
  public final LinearLayout gameTypeLayout;

  @NonNull
  public final AutoFitLayout videoLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TagInfosLayout tagInfosLayout;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView activityDesc;

  @NonNull
  public final TextView activityNum;

  @NonNull
  public final TextView couponDesc;

  @NonNull
  public final TextView couponNum;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView discountDesc;

  @NonNull
  public final TextView downloadNum;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView gameType1;

  @NonNull
  public final TextView gameType2;

  @NonNull
  public final TextView giftDesc;

  @NonNull
  public final TextView giftNum;

  @NonNull
  public final TextView openTime;

  @NonNull
  public final AlphaTextView reportDiscount;

  @NonNull
  public final TextView reserve;

  @NonNull
  public final TextView serverName;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Typed as plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View verticalDivider;

  @NonNull
  public final VideoPlayerView videoView;

  /**
   * Only stores what bind already resolved. Many parameters share a type, such as the long run of
   * TextViews, so a swapped argument in bind would still compile but wire a field to the wrong
   * view; the order here and in bind must stay in step.
   */
  private AppActivityGameDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull BigMagicButton bigMagicButton, @NonNull BigMagicButton bigMagicExtraButton,
      @NonNull ConstraintLayout itemTagActivity, @NonNull ConstraintLayout itemTagCoupon,
      @NonNull ConstraintLayout itemTagGift, @NonNull AlphaImageView downloadButton,
      @NonNull TextView favorIcon, @NonNull ImageView gameIcon, @NonNull ImageView image1,
      @NonNull ImageView image10, @NonNull ImageView image11, @NonNull ImageView image12,
      @NonNull TextView publicIcon, @NonNull AlphaImageView shareButton,
      @NonNull LinearLayout bottomLayout, @NonNull ConstraintLayout headerLayout,
      @NonNull ConstraintLayout serversLayout, @NonNull ConstraintLayout tagsLayout,
      @NonNull AppViewTitleBarBinding titleBar, @NonNull LinearLayout gameTypeLayout,
      @NonNull AutoFitLayout videoLayout, @NonNull TabLayout tabLayout,
      @NonNull TagInfosLayout tagInfosLayout, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView8, @NonNull TextView activityDesc,
      @NonNull TextView activityNum, @NonNull TextView couponDesc, @NonNull TextView couponNum,
      @NonNull TextView discount, @NonNull TextView discountDesc, @NonNull TextView downloadNum,
      @NonNull TextView gameName, @NonNull TextView gameType1, @NonNull TextView gameType2,
      @NonNull TextView giftDesc, @NonNull TextView giftNum, @NonNull TextView openTime,
      @NonNull AlphaTextView reportDiscount, @NonNull TextView reserve,
      @NonNull TextView serverName, @NonNull ViewPager viewPager, @NonNull View verticalDivider,
      @NonNull VideoPlayerView videoView) {
    this.rootLayout = rootLayout;
    this.bigMagicButton = bigMagicButton;
    this.bigMagicExtraButton = bigMagicExtraButton;
    this.itemTagActivity = itemTagActivity;
    this.itemTagCoupon = itemTagCoupon;
    this.itemTagGift = itemTagGift;
    this.downloadButton = downloadButton;
    this.favorIcon = favorIcon;
    this.gameIcon = gameIcon;
    this.image1 = image1;
    this.image10 = image10;
    this.image11 = image11;
    this.image12 = image12;
    this.publicIcon = publicIcon;
    this.shareButton = shareButton;
    this.bottomLayout = bottomLayout;
    this.headerLayout = headerLayout;
    this.serversLayout = serversLayout;
    this.tagsLayout = tagsLayout;
    this.titleBar = titleBar;
    this.gameTypeLayout = gameTypeLayout;
    this.videoLayout = videoLayout;
    this.tabLayout = tabLayout;
    this.tagInfosLayout = tagInfosLayout;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.activityDesc = activityDesc;
    this.activityNum = activityNum;
    this.couponDesc = couponDesc;
    this.couponNum = couponNum;
    this.discount = discount;
    this.discountDesc = discountDesc;
    this.downloadNum = downloadNum;
    this.gameName = gameName;
    this.gameType1 = gameType1;
    this.gameType2 = gameType2;
    this.giftDesc = giftDesc;
    this.giftNum = giftNum;
    this.openTime = openTime;
    this.reportDiscount = reportDiscount;
    this.reserve = reserve;
    this.serverName = serverName;
    this.viewPager = viewPager;
    this.verticalDivider = verticalDivider;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, which is the one to place on screen or add to
    // a container.
    return rootLayout;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not resolved against any
   * container and the caller must attach getRoot itself.
   */
  @NonNull
  public static AppActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the attach branch in the three-argument overload is never
    // taken.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly
   * with no check.
   */
  @NonNull
  public static AppActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build layout params for that
    // parent's type while still returning the inflated layout; with true it would return the
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.app_activity_game_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Shared by both inflate paths and by callers that inflated the layout themselves, so the
    // lookup and error rules live in one place.
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches below rootView rather
   * than rootView itself. Every result is cast to its declared type at assignment, so a view that
   * exists under the right id but has another class fails with ClassCastException, not with the
   * missing-view error. When several ids are missing, only the earliest one in this sequence is
   * reported.
   */
  @NonNull
  public static AppActivityGameDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    missingId: {
      // id is set before each lookup, not after, so at any break it names the view that was just
      // not found.
      id = R.id.big_magic_btn;
      BigMagicButton bigMagicButton = ViewBindings.findChildViewById(rootView, id);
      if (bigMagicButton == null) {
        break missingId;
      }

      id = R.id.big_magic_extra;
      BigMagicButton bigMagicExtraButton = ViewBindings.findChildViewById(rootView, id);
      if (bigMagicExtraButton == null) {
        break missingId;
      }

      // Example: if big_magic_btn and big_magic_extra are found but item_tag_activity is not, id
      // holds R.id.item_tag_activity when the break runs, and that is the name put in the message.
      id = R.id.item_tag_activity;
      ConstraintLayout itemTagActivity = ViewBindings.findChildViewById(rootView, id);
      if (itemTagActivity == null) {
        break missingId;
      }

      id = R.id.item_tag_coupon;
      ConstraintLayout itemTagCoupon = ViewBindings.findChildViewById(rootView, id);
      if (itemTagCoupon == null) {
        break missingId;
      }

      id = R.id.item_tag_gift;
      ConstraintLayout itemTagGift = ViewBindings.findChildViewById(rootView, id);
      if (itemTagGift == null) {
        break missingId;
      }

      id = R.id.iv_download;
      AlphaImageView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.iv_favor;
      TextView favorIcon = ViewBindings.findChildViewById(rootView, id);
      if (favorIcon == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      ImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.iv_img1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.iv_img_10;
      ImageView image10 = ViewBindings.findChildViewById(rootView, id);
      if (image10 == null) {
        break missingId;
      }

      id = R.id.iv_img_11;
      ImageView image11 = ViewBindings.findChildViewById(rootView, id);
      if (image11 == null) {
        break missingId;
      }

      id = R.id.iv_img_12;
      ImageView image12 = ViewBindings.findChildViewById(rootView, id);
      if (image12 == null) {
        break missingId;
      }

      id = R.id.iv_public;
      TextView publicIcon = ViewBindings.findChildViewById(rootView, id);
      if (publicIcon == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AlphaImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.layout_header;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.layout_servers;
      ConstraintLayout serversLayout = ViewBindings.findChildViewById(rootView, id);
      if (serversLayout == null) {
        break missingId;
      }

      id = R.id.layout_tags;
      ConstraintLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.layout_titlebar;
      // Fetched as a plain View because it is only used as input to the nested binding below.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never gets null; an exception thrown
      // inside it propagates out of this method unchanged, since nothing here catches it.
      AppViewTitleBarBinding binding_titleBar = AppViewTitleBarBinding.bind(titleBar);

      id = R.id.ll_game_type_2;
      LinearLayout gameTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeLayout == null) {
        break missingId;
      }

      id = R.id.rl_video;
      AutoFitLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      TagInfosLayout tagInfosLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagInfosLayout == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_activity_desc;
      TextView activityDesc = ViewBindings.findChildViewById(rootView, id);
      if (activityDesc == null) {
        break missingId;
      }

      id = R.id.tv_activity_num;
      TextView activityNum = ViewBindings.findChildViewById(rootView, id);
      if (activityNum == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      TextView couponDesc = ViewBindings.findChildViewById(rootView, id);
      if (couponDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_num;
      TextView couponNum = ViewBindings.findChildViewById(rootView, id);
      if (couponNum == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.tv_discount_desc;
      TextView discountDesc = ViewBindings.findChildViewById(rootView, id);
      if (discountDesc == null) {
        break missingId;
      }

      id = R.id.tv_download_num;
      TextView downloadNum = ViewBindings.findChildViewById(rootView, id);
      if (downloadNum == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.tv_game_type1;
      TextView gameType1 = ViewBindings.findChildViewById(rootView, id);
      if (gameType1 == null) {
        break missingId;
      }

      id = R.id.tv_game_type2;
      TextView gameType2 = ViewBindings.findChildViewById(rootView, id);
      if (gameType2 == null) {
        break missingId;
      }

      id = R.id.tv_gift_desc;
      TextView giftDesc = ViewBindings.findChildViewById(rootView, id);
      if (giftDesc == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView giftNum = ViewBindings.findChildViewById(rootView, id);
      if (giftNum == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView openTime = ViewBindings.findChildViewById(rootView, id);
      if (openTime == null) {
        break missingId;
      }

      id = R.id.tv_report_discount;
      AlphaTextView reportDiscount = ViewBindings.findChildViewById(rootView, id);
      if (reportDiscount == null) {
        break missingId;
      }

      id = R.id.tv_reserve;
      TextView reserve = ViewBindings.findChildViewById(rootView, id);
      if (reserve == null) {
        break missingId;
      }

      id = R.id.tv_server_name;
      TextView serverName = ViewBindings.findChildViewById(rootView, id);
      if (serverName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_vertical_divider;
      // Kept as plain View, matching the field type, so any view class in the layout satisfies
      // this lookup.
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      id = R.id.view_video;
      // Last lookup in the chain; getting past this check means every local view is non-null.
      VideoPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout and throws
      // ClassCastException otherwise; the arguments follow the constructor's parameter list one
      // for one.
      return new AppActivityGameDetailBinding((ConstraintLayout) rootView, bigMagicButton, bigMagicExtraButton,
          itemTagActivity, itemTagCoupon, itemTagGift, downloadButton, favorIcon, gameIcon, image1,
          image10, image11, image12, publicIcon, shareButton, bottomLayout, headerLayout,
          serversLayout, tagsLayout, binding_titleBar, gameTypeLayout, videoLayout, tabLayout,
          tagInfosLayout, textView5, textView6, textView8, activityDesc, activityNum, couponDesc,
          couponNum, discount, discountDesc, downloadNum, gameName, gameType1, gameType2, giftDesc,
          giftNum, openTime, reportDiscount, reserve, serverName, viewPager, verticalDivider,
          videoView);
    }
    // Reached only through a break, never after the return; getResourceName turns the numeric id
    // into its package:type/entry form so the message names the view instead of giving a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout variant without tv_game_name would stop at that lookup, and the
    // message would end with that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
