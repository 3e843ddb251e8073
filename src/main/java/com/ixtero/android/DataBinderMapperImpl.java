/*
 * Resolves an inflated layout into its typed view binding object for the data binding library,
 * keyed by the layout's resource id. A static table, filled once when the class loads, turns each
 * of 76 registered resource ids into a small index from 1 to 76. The two getDataBinder overloads
 * look up that index, check the root view's tag against the expected "layout/<name>_0" string, and
 * construct the matching binding class. Unregistered ids yield null rather than an error.
 * collectDependencies hands back two further mappers for layouts this table does not cover.
 */
package com.ixtero.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AboutBinding;
import app.databinding.AccountSettingsBinding;
import app.databinding.ActivityAccountCancellationBindingImpl;
import app.databinding.ActivityChargeBindingImpl;
import app.databinding.ActivityFindAccountBinding;
import app.databinding.ActivityGetSmsOnlyBinding;
import app.databinding.ActivityIdentityCollectBindingImpl;
import app.databinding.ActivityMyBuyRoleCollectBindingImpl;
import app.databinding.RefreshRuleListBinding;
import app.databinding.SearchEditBinding;
import app.databinding.ApplyRoleBindingImpl;
import app.databinding.AppActivityBindPhoneBindingImpl;
import app.databinding.CardContentBindingImpl;
import app.databinding.ChangePasswordBindingImpl;
import app.databinding.CommentItemBinding;
import app.databinding.CommentItemBindingImpl;
import app.databinding.CommonListHeaderBinding;
import app.databinding.RecyclerBinding;
import app.databinding.ConfirmDialogBindingImpl;
import app.databinding.ContactServiceBinding;
import app.databinding.DatePickerBinding;
import app.databinding.DiscountApplyBindingImpl;
import app.databinding.FeedbackActivityBinding;
import app.databinding.CopyTipBinding;
import app.databinding.ForgetPasswordBinding;
import app.databinding.DialogLoginHelp2BindingImpl;
import app.databinding.GameCouponsBinding;
import app.databinding.AppViewGameDetailBindingImpl;
import app.databinding.GameDetailBindingImpl;
import app.databinding.ItemBenefitBinding;
import app.databinding.GameNameItemBinding;
import app.databinding.GameSortBinding;
import app.databinding.GiftDetailBindingImpl;
import app.databinding.HomeClassBindingImpl;
import app.databinding.SellBuyIntroBinding;
import app.databinding.HomeMineBindingImpl;
import app.databinding.ImageTextBindingImpl;
import app.databinding.HorizontalScrollPagerBinding;
import app.databinding.ItemGameAccountBinding;
import app.databinding.ItemGearRebateBinding;
import app.databinding.ItemGiftCouponBinding;
import app.databinding.ItemHomeNewGameBindingImpl;
import app.databinding.ItemImageBinding;
import app.databinding.ItemTopContentBinding;
import app.databinding.ItemTradingBinding;
import app.databinding.LicenceDialogBinding;
import app.databinding.LoginActivityBinding;
import app.databinding.LoginBindingImpl;
import app.databinding.LoginBinding;
import app.databinding.LoginByAccountBindingImpl;
import app.databinding.TabViewPagerBinding;
import app.databinding.NicknameEditBinding;
import app.databinding.OrderDetailBinding;
import app.databinding.OrderFormBindingImpl;
import app.databinding.OthersPlayingBindingImpl;
import app.databinding.PayOptionBinding;
import app.databinding.PhoneEditBinding;
import app.databinding.PriceDialogBindingImpl;
import app.databinding.BindPhoneBindingImpl;
import app.databinding.RecyclerCardBinding;
import app.databinding.RecyclerRefreshBinding;
import app.databinding.SearchBarBinding;
import app.databinding.SearchBindingImpl;
import app.databinding.SearchRoleActivityBindingImpl;
import app.databinding.SellGoodsBindingImpl;
import app.databinding.SettingActivityBindingImpl;
import app.databinding.TabPagerBinding;
import app.databinding.MyGiftBindingImpl;
import app.databinding.TitleKnownBindingImpl;
import app.databinding.TopUpRebateViewBindingImpl;
import app.databinding.GameAccountDetailBindingImpl;
import app.databinding.BuyHomePageBinding;
import app.databinding.TradeTypeBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.ViewGameDetailBannerBindingImpl;
import app.databinding.WebBrowserBindingImpl;

/**
 * Only layouts entered in the static lookup table can be resolved here. Adding a layout takes
 * three steps kept in step with each other: a new index constant, a put in the static block, and a
 * case in the single-view switch. Layouts whose binding constructor takes a View array also need a
 * case in the array overload. If any step is skipped, the layout either falls through to null or
 * never reaches its case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The indices run 1 to 76 with no gaps or repeats, and each names exactly one layout. Zero is
   * deliberately unused. SparseIntArray.get returns 0 for a key that was never put, so zero is the
   * "not registered" answer that both getDataBinder overloads test with "> 0". Giving any layout
   * index 0 would make it indistinguishable from an unknown layout, and it would silently resolve
   * to null.
   */
  private static final int LAYOUT_APPACTIVITYABOUTUS = 1;

  private static final int LAYOUT_APPACTIVITYACCOUNTCANCELLATION = 2;

  private static final int LAYOUT_APPACTIVITYACCOUNTSECURITY = 3;

  private static final int LAYOUT_APPACTIVITYAPPLYGAME = 4;

  private static final int LAYOUT_APPACTIVITYAPPLYSELLROLE2 = 5;

  private static final int LAYOUT_APPACTIVITYBINDPHONE = 6;

  private static final int LAYOUT_APPACTIVITYBUYROLEHOMEPAGE = 7;

  private static final int LAYOUT_APPACTIVITYCHARGE = 8;

  private static final int LAYOUT_APPACTIVITYCHARGEDETAIL = 9;

  private static final int LAYOUT_APPACTIVITYCOMMONLIST2 = 10;

  private static final int LAYOUT_APPACTIVITYFEEDBACK = 11;

  private static final int LAYOUT_APPACTIVITYFINDACCOUNT = 12;

  private static final int LAYOUT_APPACTIVITYFINDACCOUNTBYPHONE = 13;

  private static final int LAYOUT_APPACTIVITYFINDACCOUNTBYRECHARGE = 14;

  private static final int LAYOUT_APPACTIVITYFINDACCOUNTRESULT = 15;

  private static final int LAYOUT_APPACTIVITYFINDPWD2 = 16;

  private static final int LAYOUT_APPACTIVITYGAMECOUPON2 = 17;

  private static final int LAYOUT_APPACTIVITYGAMEDETAIL3 = 18;

  private static final int LAYOUT_APPACTIVITYGAMEWEB = 19;

  private static final int LAYOUT_APPACTIVITYGAMEWELFAREAPPLY2 = 20;

  private static final int LAYOUT_APPACTIVITYGAMEWELFAREDETAIL2 = 21;

  private static final int LAYOUT_APPACTIVITYGETSMSONLY = 22;

  private static final int LAYOUT_APPACTIVITYIDENTITYCOLLECT2 = 23;

  private static final int LAYOUT_APPACTIVITYLOGINBYACCOUNT2 = 24;

  private static final int LAYOUT_APPACTIVITYLOGINBYPHONE2 = 25;

  private static final int LAYOUT_APPACTIVITYMODIFYNICKNAME = 26;

  private static final int LAYOUT_APPACTIVITYMODIFYPWD = 27;

  private static final int LAYOUT_APPACTIVITYMODIFYPWDBYPHONE = 28;

  private static final int LAYOUT_APPACTIVITYMYBUYROLECOLLECT = 29;

  private static final int LAYOUT_APPACTIVITYMYCOUPON = 30;

  private static final int LAYOUT_APPACTIVITYMYGIFT = 31;

  private static final int LAYOUT_APPACTIVITYREBATEAPPLYDETAIL = 32;

  private static final int LAYOUT_APPACTIVITYREBINDPHONE = 33;

  private static final int LAYOUT_APPACTIVITYREGISTER2 = 34;

  private static final int LAYOUT_APPACTIVITYREPORTDISCOUNT2 = 35;

  private static final int LAYOUT_APPACTIVITYROLETRADEHISTORY = 36;

  private static final int LAYOUT_APPACTIVITYSEARCHAPP2 = 37;

  private static final int LAYOUT_APPACTIVITYSEARCHROLE = 38;

  private static final int LAYOUT_APPACTIVITYSELLROLEHOMEPAGE = 39;

  private static final int LAYOUT_APPACTIVITYSERVICECENTER2 = 40;

  private static final int LAYOUT_APPACTIVITYSETTING2 = 41;

  private static final int LAYOUT_APPACTIVITYTRADEDETAIL2 = 42;

  private static final int LAYOUT_APPACTIVITYTRADERESULT = 43;

  private static final int LAYOUT_APPCOMMONLIST = 44;

  private static final int LAYOUT_APPCOMMONLISTNOREFRESH = 45;

  private static final int LAYOUT_APPDIALOGBUYERNOTICE = 46;

  private static final int LAYOUT_APPDIALOGGAMEORDERTIP = 47;

  private static final int LAYOUT_APPDIALOGLOGINHELP2 = 48;

  private static final int LAYOUT_APPDIALOGMODIFYPRICEFORROLETRADE = 49;

  private static final int LAYOUT_APPDIALOGSELLERNOTICE = 50;

  private static final int LAYOUT_APPDIALOGSELLERNOTICEONLY = 51;

  private static final int LAYOUT_APPFRAGMENTHOMEMARKET2 = 52;

  private static final int LAYOUT_APPFRAGMENTHOMEMINE2 = 53;

  private static final int LAYOUT_APPITEMFILTRATIONCOINDETAIL = 54;

  private static final int LAYOUT_APPITEMGAMEDETAILBANNERNORMAL = 55;

  private static final int LAYOUT_APPITEMGAMEDETAILBANNERVIDEO = 56;

  private static final int LAYOUT_APPITEMGAMESELLROLELIST = 57;

  private static final int LAYOUT_APPITEMGAMEWELFAREDETAIL = 58;

  private static final int LAYOUT_APPITEMHOMEMINECOMMENT = 59;

  private static final int LAYOUT_APPITEMHOMENEWGAME = 60;

  private static final int LAYOUT_APPITEMMYGIFT2 = 61;

  private static final int LAYOUT_APPITEMSEARCHPREVIEW = 62;

  private static final int LAYOUT_APPITEMSELLROLELIST2 = 63;

  private static final int LAYOUT_APPVIEWCOMMENT = 64;

  private static final int LAYOUT_APPVIEWCOMMONPOPUPOPTIONLIST = 65;

  private static final int LAYOUT_APPVIEWEXCLUSIVEACTIVITY = 66;

  private static final int LAYOUT_APPVIEWGAMEDETAIL = 67;

  private static final int LAYOUT_APPVIEWGAMEDETAILBANNER = 68;

  private static final int LAYOUT_APPVIEWGAMEDETAILPAGEENTRY = 69;

  private static final int LAYOUT_APPVIEWHOMECLASS = 70;

  private static final int LAYOUT_APPVIEWHOMEMINEMYGAME = 71;

  private static final int LAYOUT_APPVIEWHOMENEWUSERCOUPON = 72;

  private static final int LAYOUT_APPVIEWOTHERSPLAYING = 73;

  private static final int LAYOUT_APPVIEWSEARCHAPPEDIT = 74;

  private static final int LAYOUT_APPVIEWTOPUPREBATE = 75;

  private static final int LAYOUT_APPVIEWTRADING = 76;

  // Maps layout resource ids to this mapper's internal layout indices.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(76);

  static {
    // The static block runs once, at class initialisation, before either overload can be called,
    // so the table is complete by the first lookup. It makes 76 puts, matching the capacity of 76
    // given to the SparseIntArray, so no regrowth happens while it is filled. Each put keys on the
    // resource id from R.layout. The value is the index constant that the switch statements test.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_about_us, LAYOUT_APPACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_account_cancellation, LAYOUT_APPACTIVITYACCOUNTCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_account_security, LAYOUT_APPACTIVITYACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_apply_game, LAYOUT_APPACTIVITYAPPLYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_apply_sell_role2, LAYOUT_APPACTIVITYAPPLYSELLROLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_bind_phone, LAYOUT_APPACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_buy_role_home_page, LAYOUT_APPACTIVITYBUYROLEHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_charge, LAYOUT_APPACTIVITYCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_charge_detail, LAYOUT_APPACTIVITYCHARGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_common_list2, LAYOUT_APPACTIVITYCOMMONLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_feedback, LAYOUT_APPACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_find_account, LAYOUT_APPACTIVITYFINDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_find_account_by_phone, LAYOUT_APPACTIVITYFINDACCOUNTBYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_find_account_by_recharge, LAYOUT_APPACTIVITYFINDACCOUNTBYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_find_account_result, LAYOUT_APPACTIVITYFINDACCOUNTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_find_pwd2, LAYOUT_APPACTIVITYFINDPWD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_game_coupon2, LAYOUT_APPACTIVITYGAMECOUPON2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_game_detail3, LAYOUT_APPACTIVITYGAMEDETAIL3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_game_web, LAYOUT_APPACTIVITYGAMEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_game_welfare_apply2, LAYOUT_APPACTIVITYGAMEWELFAREAPPLY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_game_welfare_detail2, LAYOUT_APPACTIVITYGAMEWELFAREDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_get_sms_only, LAYOUT_APPACTIVITYGETSMSONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_identity_collect2, LAYOUT_APPACTIVITYIDENTITYCOLLECT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_login_by_account2, LAYOUT_APPACTIVITYLOGINBYACCOUNT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_login_by_phone2, LAYOUT_APPACTIVITYLOGINBYPHONE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_modify_nickname, LAYOUT_APPACTIVITYMODIFYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_modify_pwd, LAYOUT_APPACTIVITYMODIFYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_modify_pwd_by_phone, LAYOUT_APPACTIVITYMODIFYPWDBYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_my_buy_role_collect, LAYOUT_APPACTIVITYMYBUYROLECOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_my_coupon, LAYOUT_APPACTIVITYMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_my_gift, LAYOUT_APPACTIVITYMYGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_rebate_apply_detail, LAYOUT_APPACTIVITYREBATEAPPLYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_rebind_phone, LAYOUT_APPACTIVITYREBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_register2, LAYOUT_APPACTIVITYREGISTER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_report_discount2, LAYOUT_APPACTIVITYREPORTDISCOUNT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_role_trade_history, LAYOUT_APPACTIVITYROLETRADEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_search_app2, LAYOUT_APPACTIVITYSEARCHAPP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_search_role, LAYOUT_APPACTIVITYSEARCHROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_sell_role_home_page, LAYOUT_APPACTIVITYSELLROLEHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_service_center2, LAYOUT_APPACTIVITYSERVICECENTER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_setting2, LAYOUT_APPACTIVITYSETTING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_trade_detail2, LAYOUT_APPACTIVITYTRADEDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_trade_result, LAYOUT_APPACTIVITYTRADERESULT);
    // The two list layouts are registered separately, one with refresh and one without. They
    // resolve to different binding classes at indices 44 and 45: RecyclerRefreshBinding and
    // RecyclerBinding. A caller that inflates the wrong one of the pair gets a binding whose
    // fields match that layout, not the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_common_list, LAYOUT_APPCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_common_list_no_refresh, LAYOUT_APPCOMMONLISTNOREFRESH);
    // Dialog layouts occupy indices 46 to 51. They are handled exactly like activity layouts: a
    // single root view, a tag check, and one binding class each. None of them appears in the array
    // overload.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_dialog_buyer_notice, LAYOUT_APPDIALOGBUYERNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_dialog_game_order_tip, LAYOUT_APPDIALOGGAMEORDERTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_dialog_login_help2, LAYOUT_APPDIALOGLOGINHELP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_dialog_modify_price_for_role_trade, LAYOUT_APPDIALOGMODIFYPRICEFORROLETRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_dialog_seller_notice, LAYOUT_APPDIALOGSELLERNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_dialog_seller_notice_only, LAYOUT_APPDIALOGSELLERNOTICEONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_fragment_home_market2, LAYOUT_APPFRAGMENTHOMEMARKET2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_fragment_home_mine2, LAYOUT_APPFRAGMENTHOMEMINE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_filtration_coin_detail, LAYOUT_APPITEMFILTRATIONCOINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_game_detail_banner_normal, LAYOUT_APPITEMGAMEDETAILBANNERNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_game_detail_banner_video, LAYOUT_APPITEMGAMEDETAILBANNERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_game_sell_role_list, LAYOUT_APPITEMGAMESELLROLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_game_welfare_detail, LAYOUT_APPITEMGAMEWELFAREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_home_mine_comment, LAYOUT_APPITEMHOMEMINECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_home_new_game, LAYOUT_APPITEMHOMENEWGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_my_gift2, LAYOUT_APPITEMMYGIFT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_search_preview, LAYOUT_APPITEMSEARCHPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_sell_role_list2, LAYOUT_APPITEMSELLROLELIST2);
    // Indices 64 to 76 cover the app_view_* layouts. Eleven of these thirteen are the only layouts
    // whose binding constructors take a View array. The two exceptions are
    // app_view_common_popup_option_list at 65 and app_view_search_app_edit at 74, which are
    // constructed from a single view like every layout before them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_view_comment, LAYOUT_APPVIEWCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_view_common_popup_option_list, LAYOUT_APPVIEWCOMMONPOPUPOPTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_view_exclusive_activity, LAYOUT_APPVIEWEXCLUSIVEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_view_game_detail, LAYOUT_APPVIEWGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_view_game_detail_banner, LAYOUT_APPVIEWGAMEDETAILBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_view_game_detail_page_entry, LAYOUT_APPVIEWGAMEDETAILPAGEENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_view_home_class, LAYOUT_APPVIEWHOMECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_view_home_mine_my_game, LAYOUT_APPVIEWHOMEMINEMYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_view_home_new_user_coupon, LAYOUT_APPVIEWHOMENEWUSERCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_view_others_playing, LAYOUT_APPVIEWOTHERSPLAYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_view_search_app_edit, LAYOUT_APPVIEWSEARCHAPPEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_view_top_up_rebate, LAYOUT_APPVIEWTOPUPREBATE);
    // This is the last of the 76 puts. The table's size now equals the highest index constant, so
    // each constant from 1 to 76 has exactly one resource id pointing at it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_view_trading, LAYOUT_APPVIEWTRADING);
  }

  /**
   * This overload binds a layout whose root is a single view. Resolution has three stages:
   * translate the resource id through the lookup table, confirm the view carries the tag for that
   * exact layout, then build the binding class chosen by the switch. Each of the 76 indices has a
   * case here, and every case either returns a new binding or throws. The only null result is for
   * a layout id that was never registered.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id missing from the table, such as one belonging to a library layout, comes back
    // as 0 rather than raising an exception. That value is how the following check recognises
    // layouts this mapper does not handle.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unregistered ids skip the tag read entirely and drop to the final return of null. A view
    // from an unrelated layout is therefore never required to carry a tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by whichever case runs. It is the marker string the layout
      // places on its root view, and it ties the view to one specific layout file and variant.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag is treated as a hard error rather than an
      // unknown layout. This fails fast instead of returning null, which would be hard to tell
      // apart from the unregistered case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern. It compares the tag against the literal
      // "layout/<layout name>_0" and builds the binding on a match. On a mismatch it throws an
      // IllegalArgumentException that names the layout and echoes the received tag. The literal
      // sits on the left of equals, so a tag of another type, such as an Integer, simply fails the
      // comparison and reaches the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_APPACTIVITYABOUTUS: {
          // Worked example: R.layout.app_activity_about_us maps to index 1. A view tagged
          // "layout/app_activity_about_us_0" then yields an AboutBinding. A view tagged anything
          // else, say "layout/app_activity_charge_0", reaches the throw below with that tag in its
          // message.
          if ("layout/app_activity_about_us_0".equals(tag)) {
            return new AboutBinding(component, view);
          }
          // The message embeds the tag that was actually received, so a log shows which layout's
          // view was passed in. For example, the message identifies a view inflated from a
          // different file but bound with this layout's id.
          throw new IllegalArgumentException("The tag for app_activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYACCOUNTCANCELLATION: {
          if ("layout/app_activity_account_cancellation_0".equals(tag)) {
            return new ActivityAccountCancellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_account_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYACCOUNTSECURITY: {
          if ("layout/app_activity_account_security_0".equals(tag)) {
            return new AccountSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_account_security is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYAPPLYGAME: {
          if ("layout/app_activity_apply_game_0".equals(tag)) {
            return new SearchEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_apply_game is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYAPPLYSELLROLE2: {
          if ("layout/app_activity_apply_sell_role2_0".equals(tag)) {
            return new SellGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_apply_sell_role2 is invalid. Received: " + tag);
        }
        // The bind-phone and rebind-phone layouts resolve to separate classes:
        // AppActivityBindPhoneBindingImpl here, and BindPhoneBindingImpl at index 33. Changing one
        // layout's binding does not affect the other.
        case  LAYOUT_APPACTIVITYBINDPHONE: {
          if ("layout/app_activity_bind_phone_0".equals(tag)) {
            return new AppActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYBUYROLEHOMEPAGE: {
          if ("layout/app_activity_buy_role_home_page_0".equals(tag)) {
            return new GameSortBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_buy_role_home_page is invalid. Received: " + tag);
        }
        // Worked example: R.layout.app_activity_charge is looked up to index 8, which selects this
        // case. The tag "layout/app_activity_charge_0" passes the comparison, so an
        // ActivityChargeBindingImpl is built from the component and the root view.
        case  LAYOUT_APPACTIVITYCHARGE: {
          if ("layout/app_activity_charge_0".equals(tag)) {
            return new ActivityChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYCHARGEDETAIL: {
          if ("layout/app_activity_charge_detail_0".equals(tag)) {
            return new TabPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_charge_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYCOMMONLIST2: {
          if ("layout/app_activity_common_list2_0".equals(tag)) {
            return new CommonListHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_common_list2 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYFEEDBACK: {
          if ("layout/app_activity_feedback_0".equals(tag)) {
            return new FeedbackActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYFINDACCOUNT: {
          if ("layout/app_activity_find_account_0".equals(tag)) {
            return new ActivityFindAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_find_account is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYFINDACCOUNTBYPHONE: {
          if ("layout/app_activity_find_account_by_phone_0".equals(tag)) {
            return new PhoneEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_find_account_by_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYFINDACCOUNTBYRECHARGE: {
          if ("layout/app_activity_find_account_by_recharge_0".equals(tag)) {
            return new OrderFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_find_account_by_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYFINDACCOUNTRESULT: {
          if ("layout/app_activity_find_account_result_0".equals(tag)) {
            return new CopyTipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_find_account_result is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYFINDPWD2: {
          if ("layout/app_activity_find_pwd2_0".equals(tag)) {
            return new ForgetPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_find_pwd2 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYGAMECOUPON2: {
          if ("layout/app_activity_game_coupon2_0".equals(tag)) {
            return new GameCouponsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_game_coupon2 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYGAMEDETAIL3: {
          if ("layout/app_activity_game_detail3_0".equals(tag)) {
            return new GameDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_game_detail3 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYGAMEWEB: {
          if ("layout/app_activity_game_web_0".equals(tag)) {
            return new WebBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_game_web is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYGAMEWELFAREAPPLY2: {
          if ("layout/app_activity_game_welfare_apply2_0".equals(tag)) {
            return new ApplyRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_game_welfare_apply2 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYGAMEWELFAREDETAIL2: {
          if ("layout/app_activity_game_welfare_detail2_0".equals(tag)) {
            return new GiftDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_game_welfare_detail2 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYGETSMSONLY: {
          if ("layout/app_activity_get_sms_only_0".equals(tag)) {
            return new ActivityGetSmsOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_get_sms_only is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYIDENTITYCOLLECT2: {
          if ("layout/app_activity_identity_collect2_0".equals(tag)) {
            return new ActivityIdentityCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_identity_collect2 is invalid. Received: " + tag);
        }
        // Indices 24 and 25 return LoginBinding and LoginBindingImpl respectively. These are two
        // distinct imported classes, not one class reached twice. A change meant for the
        // phone-login layout belongs with LoginBindingImpl.
        case  LAYOUT_APPACTIVITYLOGINBYACCOUNT2: {
          if ("layout/app_activity_login_by_account2_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_login_by_account2 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYLOGINBYPHONE2: {
          if ("layout/app_activity_login_by_phone2_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_login_by_phone2 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYMODIFYNICKNAME: {
          if ("layout/app_activity_modify_nickname_0".equals(tag)) {
            return new NicknameEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_modify_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYMODIFYPWD: {
          if ("layout/app_activity_modify_pwd_0".equals(tag)) {
            return new ChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_modify_pwd is invalid. Received: " + tag);
        }
        // The modify-password-by-phone layout is bound with LoginActivityBinding, while plain
        // modify-password at index 27 uses ChangePasswordBindingImpl. The choice is fixed per
        // index here, not derived from the layout name.
        case  LAYOUT_APPACTIVITYMODIFYPWDBYPHONE: {
          if ("layout/app_activity_modify_pwd_by_phone_0".equals(tag)) {
            return new LoginActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_modify_pwd_by_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYMYBUYROLECOLLECT: {
          if ("layout/app_activity_my_buy_role_collect_0".equals(tag)) {
            return new ActivityMyBuyRoleCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_my_buy_role_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYMYCOUPON: {
          if ("layout/app_activity_my_coupon_0".equals(tag)) {
            return new TabViewPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_my_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYMYGIFT: {
          if ("layout/app_activity_my_gift_0".equals(tag)) {
            return new MyGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_my_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYREBATEAPPLYDETAIL: {
          if ("layout/app_activity_rebate_apply_detail_0".equals(tag)) {
            return new OrderDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_rebate_apply_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYREBINDPHONE: {
          if ("layout/app_activity_rebind_phone_0".equals(tag)) {
            return new BindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_rebind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYREGISTER2: {
          if ("layout/app_activity_register2_0".equals(tag)) {
            return new LoginByAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_register2 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYREPORTDISCOUNT2: {
          if ("layout/app_activity_report_discount2_0".equals(tag)) {
            return new DiscountApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_report_discount2 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYROLETRADEHISTORY: {
          if ("layout/app_activity_role_trade_history_0".equals(tag)) {
            return new TradeTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_role_trade_history is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYSEARCHAPP2: {
          if ("layout/app_activity_search_app2_0".equals(tag)) {
            return new SearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_search_app2 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYSEARCHROLE: {
          if ("layout/app_activity_search_role_0".equals(tag)) {
            return new SearchRoleActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_search_role is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYSELLROLEHOMEPAGE: {
          if ("layout/app_activity_sell_role_home_page_0".equals(tag)) {
            return new RefreshRuleListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_sell_role_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYSERVICECENTER2: {
          if ("layout/app_activity_service_center2_0".equals(tag)) {
            return new ContactServiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_service_center2 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYSETTING2: {
          if ("layout/app_activity_setting2_0".equals(tag)) {
            return new SettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_setting2 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYTRADEDETAIL2: {
          if ("layout/app_activity_trade_detail2_0".equals(tag)) {
            return new GameAccountDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_trade_detail2 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYTRADERESULT: {
          if ("layout/app_activity_trade_result_0".equals(tag)) {
            return new BuyHomePageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_trade_result is invalid. Received: " + tag);
        }
        // Index 44 is the refreshable list and index 45 the non-refreshing one. The tag strings
        // differ only by the "_no_refresh" suffix, so a view from one file bound with the other's
        // id fails the check and throws.
        case  LAYOUT_APPCOMMONLIST: {
          if ("layout/app_common_list_0".equals(tag)) {
            return new RecyclerRefreshBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_common_list is invalid. Received: " + tag);
        }
        case  LAYOUT_APPCOMMONLISTNOREFRESH: {
          if ("layout/app_common_list_no_refresh_0".equals(tag)) {
            return new RecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_common_list_no_refresh is invalid. Received: " + tag);
        }
        // The remaining dialog cases follow the same tag rule. Each dialog layout has its own
        // binding class, and the seller-notice pair at 50 and 51 yields two different classes:
        // ConfirmDialogBindingImpl and TitleKnownBindingImpl.
        case  LAYOUT_APPDIALOGBUYERNOTICE: {
          if ("layout/app_dialog_buyer_notice_0".equals(tag)) {
            return new LicenceDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_dialog_buyer_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_APPDIALOGGAMEORDERTIP: {
          if ("layout/app_dialog_game_order_tip_0".equals(tag)) {
            return new DatePickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_dialog_game_order_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_APPDIALOGLOGINHELP2: {
          if ("layout/app_dialog_login_help2_0".equals(tag)) {
            return new DialogLoginHelp2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_dialog_login_help2 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPDIALOGMODIFYPRICEFORROLETRADE: {
          if ("layout/app_dialog_modify_price_for_role_trade_0".equals(tag)) {
            return new PriceDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_dialog_modify_price_for_role_trade is invalid. Received: " + tag);
        }
        case  LAYOUT_APPDIALOGSELLERNOTICE: {
          if ("layout/app_dialog_seller_notice_0".equals(tag)) {
            return new ConfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_dialog_seller_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_APPDIALOGSELLERNOTICEONLY: {
          if ("layout/app_dialog_seller_notice_only_0".equals(tag)) {
            return new TitleKnownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_dialog_seller_notice_only is invalid. Received: " + tag);
        }
        // The two fragment layouts at indices 52 and 53 are bound like activities, from their
        // single root view. A SellBuyIntroBinding or a HomeMineBindingImpl is returned after the
        // usual tag check.
        case  LAYOUT_APPFRAGMENTHOMEMARKET2: {
          if ("layout/app_fragment_home_market2_0".equals(tag)) {
            return new SellBuyIntroBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_home_market2 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTHOMEMINE2: {
          if ("layout/app_fragment_home_mine2_0".equals(tag)) {
            return new HomeMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_home_mine2 is invalid. Received: " + tag);
        }
        // List item layouts, indices 54 to 63, are resolved here one root view at a time. An
        // adapter binding many rows therefore calls this overload once per inflated row, and each
        // call checks that row's own tag.
        case  LAYOUT_APPITEMFILTRATIONCOINDETAIL: {
          if ("layout/app_item_filtration_coin_detail_0".equals(tag)) {
            return new CardContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_filtration_coin_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMGAMEDETAILBANNERNORMAL: {
          if ("layout/app_item_game_detail_banner_normal_0".equals(tag)) {
            return new ItemImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_game_detail_banner_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMGAMEDETAILBANNERVIDEO: {
          if ("layout/app_item_game_detail_banner_video_0".equals(tag)) {
            return new VideoPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_game_detail_banner_video is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMGAMESELLROLELIST: {
          if ("layout/app_item_game_sell_role_list_0".equals(tag)) {
            return new PayOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_game_sell_role_list is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMGAMEWELFAREDETAIL: {
          if ("layout/app_item_game_welfare_detail_0".equals(tag)) {
            return new ItemGearRebateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_game_welfare_detail is invalid. Received: " + tag);
        }
        // The home-mine comment item uses CommentItemBindingImpl. The app_view_comment layout at
        // index 64 uses the separately imported CommentItemBinding, so the two comment layouts do
        // not share a binding class.
        case  LAYOUT_APPITEMHOMEMINECOMMENT: {
          if ("layout/app_item_home_mine_comment_0".equals(tag)) {
            return new CommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_home_mine_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMHOMENEWGAME: {
          if ("layout/app_item_home_new_game_0".equals(tag)) {
            return new ItemHomeNewGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_home_new_game is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMMYGIFT2: {
          if ("layout/app_item_my_gift2_0".equals(tag)) {
            return new ItemGiftCouponBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_my_gift2 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMSEARCHPREVIEW: {
          if ("layout/app_item_search_preview_0".equals(tag)) {
            return new GameNameItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_search_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMSELLROLELIST2: {
          if ("layout/app_item_sell_role_list2_0".equals(tag)) {
            return new ItemGameAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_sell_role_list2 is invalid. Received: " + tag);
        }
        // From here on, most cases wrap the single view in a one-element array before constructing
        // the binding. These classes are built from a View array, and the same classes are reached
        // with the caller's own array in the other overload. Passing new View[]{view} makes a lone
        // root behave like a one-element list of roots.
        case  LAYOUT_APPVIEWCOMMENT: {
          if ("layout/app_view_comment_0".equals(tag)) {
            return new CommentItemBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for app_view_comment is invalid. Received: " + tag);
        }
        // The popup option list is an app_view_* layout, but its binding takes a single view, so
        // it is not wrapped. It has no case in the array overload, which returns null for it.
        case  LAYOUT_APPVIEWCOMMONPOPUPOPTIONLIST: {
          if ("layout/app_view_common_popup_option_list_0".equals(tag)) {
            return new RecyclerCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_view_common_popup_option_list is invalid. Received: " + tag);
        }
        case  LAYOUT_APPVIEWEXCLUSIVEACTIVITY: {
          if ("layout/app_view_exclusive_activity_0".equals(tag)) {
            return new ItemTopContentBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for app_view_exclusive_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_APPVIEWGAMEDETAIL: {
          if ("layout/app_view_game_detail_0".equals(tag)) {
            return new AppViewGameDetailBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for app_view_game_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_APPVIEWGAMEDETAILBANNER: {
          if ("layout/app_view_game_detail_banner_0".equals(tag)) {
            return new ViewGameDetailBannerBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for app_view_game_detail_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_APPVIEWGAMEDETAILPAGEENTRY: {
          if ("layout/app_view_game_detail_page_entry_0".equals(tag)) {
            return new ItemBenefitBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for app_view_game_detail_page_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_APPVIEWHOMECLASS: {
          if ("layout/app_view_home_class_0".equals(tag)) {
            return new HomeClassBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for app_view_home_class is invalid. Received: " + tag);
        }
        case  LAYOUT_APPVIEWHOMEMINEMYGAME: {
          if ("layout/app_view_home_mine_my_game_0".equals(tag)) {
            return new HorizontalScrollPagerBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for app_view_home_mine_my_game is invalid. Received: " + tag);
        }
        case  LAYOUT_APPVIEWHOMENEWUSERCOUPON: {
          if ("layout/app_view_home_new_user_coupon_0".equals(tag)) {
            return new ImageTextBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for app_view_home_new_user_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_APPVIEWOTHERSPLAYING: {
          if ("layout/app_view_others_playing_0".equals(tag)) {
            return new OthersPlayingBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for app_view_others_playing is invalid. Received: " + tag);
        }
        // The search-app edit view also takes a single view and has no array-overload case, like
        // index 65. Apart from that index, it is the only app_view_* layout built without
        // wrapping.
        case  LAYOUT_APPVIEWSEARCHAPPEDIT: {
          if ("layout/app_view_search_app_edit_0".equals(tag)) {
            return new SearchBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_view_search_app_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_APPVIEWTOPUPREBATE: {
          if ("layout/app_view_top_up_rebate_0".equals(tag)) {
            return new TopUpRebateViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for app_view_top_up_rebate is invalid. Received: " + tag);
        }
        // Index 76 is the last case. Each index from 1 to 76 has a case in this switch, so a
        // registered id always ends in a return or a throw, never in the null below.
        case  LAYOUT_APPVIEWTRADING: {
          if ("layout/app_view_trading_0".equals(tag)) {
            return new ItemTradingBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for app_view_trading is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the layout id is not in this mapper's table.
    // Null signals that no binding could be made here.
    return null;
  }

  /**
   * This overload binds a layout whose inflated content is a list of views rather than one root.
   * It covers only the eleven layouts whose binding classes accept a View array. Validation uses
   * the first view's tag alone, and the whole array is passed on to the binding constructor
   * unchanged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null or empty guard runs before the lookup. It makes the later views[0] access safe: an
    // absent or zero-length array returns null instead of failing with an index exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup is the same one used by the single-view overload. An unregistered id gives 0,
    // skips the tag check, and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. The other entries in the array are neither read
      // nor checked here before being handed to the binding.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a registered layout whose first view has no tag throws a
      // RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has eleven cases. A registered index without a case here, such as 8 for
      // app_activity_charge or 65 for the popup option list, matches nothing and falls through to
      // the final return of null, even though its tag was already read.
      switch(localizedLayoutId) {
        // Worked example: R.layout.app_view_comment maps to index 64. If views[0] is tagged
        // "layout/app_view_comment_0", a CommentItemBinding is built over the full array. A
        // one-element array gives the same result as the wrapped call in the single-view overload.
        case  LAYOUT_APPVIEWCOMMENT: {
          if ("layout/app_view_comment_0".equals(tag)) {
            return new CommentItemBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for app_view_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_APPVIEWEXCLUSIVEACTIVITY: {
          if ("layout/app_view_exclusive_activity_0".equals(tag)) {
            return new ItemTopContentBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for app_view_exclusive_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_APPVIEWGAMEDETAIL: {
          if ("layout/app_view_game_detail_0".equals(tag)) {
            return new AppViewGameDetailBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for app_view_game_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_APPVIEWGAMEDETAILBANNER: {
          if ("layout/app_view_game_detail_banner_0".equals(tag)) {
            return new ViewGameDetailBannerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for app_view_game_detail_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_APPVIEWGAMEDETAILPAGEENTRY: {
          if ("layout/app_view_game_detail_page_entry_0".equals(tag)) {
            return new ItemBenefitBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for app_view_game_detail_page_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_APPVIEWHOMECLASS: {
          if ("layout/app_view_home_class_0".equals(tag)) {
            return new HomeClassBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for app_view_home_class is invalid. Received: " + tag);
        }
        case  LAYOUT_APPVIEWHOMEMINEMYGAME: {
          if ("layout/app_view_home_mine_my_game_0".equals(tag)) {
            return new HorizontalScrollPagerBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for app_view_home_mine_my_game is invalid. Received: " + tag);
        }
        case  LAYOUT_APPVIEWHOMENEWUSERCOUPON: {
          if ("layout/app_view_home_new_user_coupon_0".equals(tag)) {
            return new ImageTextBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for app_view_home_new_user_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_APPVIEWOTHERSPLAYING: {
          if ("layout/app_view_others_playing_0".equals(tag)) {
            return new OthersPlayingBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for app_view_others_playing is invalid. Received: " + tag);
        }
        // The top-up rebate view, index 75, is the tenth of the eleven array cases. The index 74
        // between it and the game-detail group is absent because app_view_search_app_edit takes a
        // single view.
        case  LAYOUT_APPVIEWTOPUPREBATE: {
          if ("layout/app_view_top_up_rebate_0".equals(tag)) {
            return new TopUpRebateViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for app_view_top_up_rebate is invalid. Received: " + tag);
        }
        // The trading view, index 76, is the last array case. As with the others, a mismatched
        // first-view tag throws with the layout name and the received tag.
        case  LAYOUT_APPVIEWTRADING: {
          if ("layout/app_view_trading_0".equals(tag)) {
            return new ItemTradingBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for app_view_trading is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned in two situations: a layout id that is not in the table, and a registered
    // id whose index has no case in this switch. Callers see the same null for both.
    return null;
  }

  /**
   * Supplies the other mappers to consult for layouts outside this table. Each call returns a new
   * ArrayList with two freshly constructed mapper instances, so nothing is shared or cached
   * between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two dependencies added below, so the list does not grow while
    // it is being built.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The first dependency is the androidx.databinding base adapters mapper from the data binding
    // library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second dependency is the mapper from the com.chad.library package. It is added after the
    // base adapters mapper, so it is the second element of the returned list.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }
}
