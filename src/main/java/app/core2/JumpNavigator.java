/*
 * Routes the app's screen navigation through static methods that start activities from whichever
 * activity ActivityStack reports on top, so callers need no Context of their own. Most methods
 * build an Intent with a fixed set of extras and start it, and quietly do nothing when there is no
 * top activity. Several methods first check UserSession.hasUser() and send a signed-out user to
 * the login flow instead. The login openers themselves return early when a user is already signed
 * in. handleJump turns a JumpInfo into one of these calls by switching on its integer type, and
 * the handleJumpInfo wrappers at the end fill in its optional source and callback.
 */
package app.core2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixtero.android.data.entity.GameImageInfo;
import com.ixtero.android.data.entity.GameWelfareDetailInfo;
import com.ixtero.android.data.entity.ImageInfo;
import com.ixtero.android.data.entity.JumpInfo;
import com.ixtero.android.data.entity.RebateInfo;
import com.ixtero.android.data.entity.RebateRecordInfo;
import com.ixtero.android.data.entity.SellRoleInfo;
import com.ixtero.android.data.entity.ShareInfo;
import com.ixtero.android.data.entity.UserInfo;
import com.ixtero.android.ui.activity.ApplyRebateActivity;
import com.ixtero.android.ui.activity.BindPhoneActivity;
import com.ixtero.android.ui.activity.ChargeActivity;
import com.ixtero.android.ui.activity.ChargeDetailActivity;
import com.ixtero.android.ui.activity.ChoseSellRoleActivity;
import com.ixtero.android.ui.activity.CommentDetailActivity;
import com.ixtero.android.ui.activity.DownloadManagerActivity;
import com.ixtero.android.ui.activity.FeedbackActivity;
import com.ixtero.android.ui.activity.GameActsListActivity;
import com.ixtero.android.ui.activity.GameCommentListActivity;
import com.ixtero.android.ui.activity.GameCoupon2Activity;
import com.ixtero.android.ui.activity.GameCouponActivity;
import com.ixtero.android.ui.activity.GameDetailServicesActivity;
import com.ixtero.android.ui.activity.GameGiftActivity;
import com.ixtero.android.ui.activity.GameNoticeActivity;
import com.ixtero.android.ui.activity.GameWebActivity;
import com.ixtero.android.ui.activity.GameWelfareActivity;
import com.ixtero.android.ui.activity.ImagePreviewActivity;
import com.ixtero.android.ui.activity.MainActivity;
import com.ixtero.android.ui.activity.Mp4PlayerActivity;
import com.ixtero.android.ui.activity.MyCommentsActivity;
import com.ixtero.android.ui.activity.MyCouponActivity;
import com.ixtero.android.ui.activity.MyMsgActivity;
import com.ixtero.android.ui.activity.MyTransHistoryActivity;
import com.ixtero.android.ui.activity.NewGameSubscribeActivity;
import com.ixtero.android.ui.activity.PlayingGamesActivity;
import com.ixtero.android.ui.activity.ReBindPhoneActivity;
import com.ixtero.android.ui.activity.SendCommentActivity;
import com.ixtero.android.ui.activity.ServiceFaqActivity;
import com.ixtero.android.ui.activity.ServiceMsgActivity;
import com.ixtero.android.ui.activity.TimeLimitDiscountActivity;
import com.ixtero.android.ui.widget.player.FullVideoPlayerActivity;
import com.ixtero.android.ui2.activity.AboutUsActivity;
import com.ixtero.android.ui2.activity.AccountSecurityActivity;
import com.ixtero.android.ui2.activity.ApplyGameActivity;
import com.ixtero.android.ui2.activity.ApplySellRoleActivity;
import com.ixtero.android.ui2.activity.BuyRoleHomePageActivity;
import com.ixtero.android.ui2.activity.FindAccountActivity;
import com.ixtero.android.ui2.activity.FindAccountByPhoneActivity;
import com.ixtero.android.ui2.activity.FindAccountByRechargeActivity;
import com.ixtero.android.ui2.activity.FindAccountResultActivity;
import com.ixtero.android.ui2.activity.FindPwdActivity;
import com.ixtero.android.ui2.activity.GameActivityActivity;
import com.ixtero.android.ui2.activity.GameDetailActivity;
import com.ixtero.android.ui2.activity.GameWelfareApplyActivity;
import com.ixtero.android.ui2.activity.GameWelfareDetailActivity;
import com.ixtero.android.ui2.activity.GetSmsOnlyActivity;
import com.ixtero.android.ui2.activity.IdentityCollectActivity;
import com.ixtero.android.ui2.activity.LoginByAccountActivity;
import com.ixtero.android.ui2.activity.LoginByPhoneActivity;
import com.ixtero.android.ui2.activity.ModifyNicknameActivity;
import com.ixtero.android.ui2.activity.MyBuyRoleCollectActivity;
import com.ixtero.android.ui2.activity.MyGiftActivity;
import com.ixtero.android.ui2.activity.RebateActivityActivity;
import com.ixtero.android.ui2.activity.RebateApplyDetailActivity;
import com.ixtero.android.ui2.activity.RebateApplyHistoryActivity;
import com.ixtero.android.ui2.activity.RegisterActivity;
import com.ixtero.android.ui2.activity.ReportDiscountActivity;
import com.ixtero.android.ui2.activity.RoleTradeHistoryActivity;
import com.ixtero.android.ui2.activity.SearchAppActivity;
import com.ixtero.android.ui2.activity.SearchRoleActivity;
import com.ixtero.android.ui2.activity.SellRoleHomePageActivity;
import com.ixtero.android.ui2.activity.ServiceCenterActivity;
import com.ixtero.android.ui2.activity.SettingActivity;
import com.ixtero.android.ui2.activity.TradeDetailActivity;
import com.ixtero.android.ui2.activity.TradeResultActivity;

import app.core.ActivityStack;
import app.core.ToastUtil.ToastUtils;
import app.core.UserSession;
import app.dialog.ShareDialog;
import app.util2.AppUtils;
import app.util2.UserCache;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Holds no state; every call reads the top activity afresh, so the Intent is started from whatever
 * is on top at call time. Extra keys are mostly string literals that must match, character for
 * character and case included, what each target activity reads; a few come from constants on the
 * target class instead.
 */
public class JumpNavigator {

    /**
     * The app id goes under GameActsListActivity's own key constant, so it stays in step with that
     * activity; the screens given the "key_app_id" literal instead depend on the text matching by
     * hand.
     */
    public static void openGameActs(String targetAppId) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, GameActsListActivity.class);
            intent.putExtra(GameActsListActivity.appIdExtra, targetAppId);
            activity.startActivity(intent);
        }
    }

    /**
     * Uses the literal "key_app_id", the same key that openGameCoupon2, openGameDetail and
     * openGameNotice use.
     */
    public static void openGameComments(String appId) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, GameCommentListActivity.class);
            intent.putExtra("key_app_id", appId);
            activity.startActivity(intent);
        }
    }

    /**
     * handleJump's type 601 sends jumpInfo.getDataId() here as the app id.
     */
    public static void openGameCoupon2(String appId) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, GameCoupon2Activity.class);
            intent.putExtra("key_app_id", appId);
            activity.startActivity(intent);
        }
    }

    /**
     * Unlike openGameCoupon2, the key comes from GameCouponActivity.appIdExtra; the two coupon
     * screens are separate targets with separate keys.
     */
    public static void openGameCoupon(String appId) {
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (topActivity != null) {
            Intent intent = new Intent(topActivity, GameCouponActivity.class);
            intent.putExtra(GameCouponActivity.appIdExtra, appId);
            topActivity.startActivity(intent);
        }
    }

    /**
     * Same Intent as openGameDetailWithSource with no source; handleJump uses the source-taking
     * variant instead.
     */
    public static void openGameDetail(String targetAppId) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, GameDetailActivity.class);
            intent.putExtra("key_app_id", targetAppId);
            activity.startActivity(intent);
        }
    }

    public static void openGameDetailWithSource(String targetAppId, String source) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, GameDetailActivity.class);
            intent.putExtra("key_app_id", targetAppId);
            // The source extra is left out rather than stored empty, so the detail screen sees no
            // KEY_JUMP_SOURCE key for both null and "" and cannot tell them apart.
            if (!TextUtils.isEmpty(source)) {
                intent.putExtra("KEY_JUMP_SOURCE", source);
            }
            activity.startActivity(intent);
        }
    }

    /**
     * Keyed by GameGiftActivity.appIdKey; handleJump's type 701 passes getDataId() here.
     */
    public static void openGameGift(String appId) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, GameGiftActivity.class);
            intent.putExtra(GameGiftActivity.appIdKey, appId);
            activity.startActivity(intent);
        }
    }

    public static void openGameNotice(String appId) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, GameNoticeActivity.class);
            intent.putExtra("key_app_id", appId);
            activity.startActivity(intent);
        }
    }

    /**
     * Leaves Intent building to GameDetailServicesActivity.launch, so the extra names for this
     * screen are defined there, not here.
     */
    public static void openGameServices(String appId) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            GameDetailServicesActivity.launch(activity, appId);
        }
    }

    public static void openWeb(String targetUrl, String webTitle) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            Intent webIntent = new Intent(activity, GameWebActivity.class);
            // Both values go through a Bundle merged into the Intent; a null title is still stored
            // under EXTRA_FIXED_TITLE, which is what openUrl relies on when it passes null.
            Bundle webBundle = new Bundle();
            webBundle.putString("EXTRA_WEB_URL", targetUrl);
            webBundle.putString("EXTRA_FIXED_TITLE", webTitle);
            webIntent.putExtras(webBundle);
            activity.startActivity(webIntent);
        }
    }

    /**
     * The login guard runs before the top-activity lookup, so a signed-out user lands on login
     * even when detailInfo is null, and unlike openMyCoupon and similar methods no toast is shown
     * first. detailInfo travels whole as an extra, so GameWelfareDetailInfo must be Serializable
     * or Parcelable for putExtra to accept it.
     */
    public static void openWelfareApply(GameWelfareDetailInfo detailInfo) {
        if (!UserSession.hasUser()) {
            openLogin();
            return;
        }

        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, GameWelfareApplyActivity.class);
            intent.putExtra("KEY_WELFARE_INFO", detailInfo);
            activity.startActivity(intent);
        }
    }

    /**
     * handleJump's type 800 sends getDataId() here as the welfare id.
     */
    public static void openWelfareDetail(String id) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, GameWelfareDetailActivity.class);
            intent.putExtra("KEY_WELFARE_ID", id);
            activity.startActivity(intent);
        }
    }

    /**
     * Like openGameServices, lets GameWelfareActivity.start decide the Intent contents.
     */
    public static void openWelfare(String appId) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            GameWelfareActivity.start(activity, appId);
        }
    }

    public static void openGetSms() {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, GetSmsOnlyActivity.class);
            // Started for a result with GetSmsOnlyActivity.countdownSeconds as the request code,
            // so the outcome comes back to the top activity's onActivityResult under that same
            // number, and that activity must compare against the same constant to pick it up.
            activity.startActivityForResult(intent, GetSmsOnlyActivity.countdownSeconds);
        }
    }

    public static void openIdentityCollect() {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, IdentityCollectActivity.class));
        }
    }

    public static void openImagePreview(List<GameImageInfo> infoList, int currentItem) {
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (topActivity != null) {
            Intent intent = new Intent(topActivity, ImagePreviewActivity.class);
            Bundle bundle = new Bundle();
            // The list is copied into a fresh ArrayList because putParcelableArrayList takes only
            // an ArrayList; a null infoList makes that constructor throw NullPointerException.
            // currentItem is passed unchecked, so 5 for a three-image list reaches the preview as
            // is.
            bundle.putParcelableArrayList("IMAGE_INFOS", new ArrayList<>(infoList));
            bundle.putInt("CURRENT_ITEM", currentItem);
            intent.putExtras(bundle);
            topActivity.startActivity(intent);
        }
    }

    /**
     * Chooses and opens a login screen for a signed-out user; openLogin calls it with null.
     */
    public static void openLoginWithUsername(String username) {
        if (UserSession.hasUser()) {
            return;
        }

        // Runs before getTopActivity so that the activity used to start the new login screen is
        // looked up only after the existing login screens of both kinds have been asked to finish.
        ActivityStack.getInstance().finishActivities(LoginByPhoneActivity.class, LoginByAccountActivity.class);

        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            ArrayList<UserInfo> userInfoList = UserCache.loadAllUsers();
            Intent intent;
            // Choice order: a non-empty username wins and is prefilled through the "username"
            // extra. Otherwise any cached user (size > 0) still picks the account screen, without
            // a prefill. Only with no username and a null or empty cache does the phone screen
            // open. E.g. username "" with two cached users gives LoginByAccountActivity and no
            // extra.
            if (!TextUtils.isEmpty(username)) {
                intent = new Intent(activity, LoginByAccountActivity.class);
                intent.putExtra("username", username);
            } else if (userInfoList != null && userInfoList.size() > 0) {
                intent = new Intent(activity, LoginByAccountActivity.class);
            } else {
                intent = new Intent(activity, LoginByPhoneActivity.class);
            }
            activity.startActivity(intent);
        }
    }

    public static void openMain(int jumpTabId, Bundle bundle) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, MainActivity.class);
            // setFlags replaces any existing flags with CLEAR_TOP alone: if a MainActivity is
            // already in the task, the activities above it are cleared instead of a second
            // MainActivity stacking on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("JUMP_TAB_ID", jumpTabId);
            // The bundle's extras are merged after JUMP_TAB_ID, so a bundle carrying its own
            // "JUMP_TAB_ID" would overwrite jumpTabId; handleJump's type 207 sends only
            // key_target_class_id.
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            activity.startActivity(intent);
        }
    }

    public static void openModifyNickname() {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, ModifyNicknameActivity.class));
        }
    }

    /**
     * Keyed by lower-case "intent_key_imageinfo", while openFullVideoPlayer uses
     * "INTENT_KEY_IMAGEINFO"; keys are case-sensitive, so each player reads its own spelling.
     */
    public static void openMp4Player(GameImageInfo imageInfo) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, Mp4PlayerActivity.class);
            intent.putExtra("intent_key_imageinfo", imageInfo);
            activity.startActivity(intent);
        }
    }

    /**
     * The toast is shown before openLogin, over the screen being left; openMyCoupon, openMyGift,
     * openRebateApplyHistory, openRoleTradeHistory, openCharge and openChargeDetail follow the
     * same order.
     */
    public static void openMyBuyRoleCollect() {
        if (!UserSession.hasUser()) {
            ToastUtils.show("请先登录");
            openLogin();
            return;
        }

        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, MyBuyRoleCollectActivity.class));
        }
    }

    /**
     * handleJump's type 302 opens this screen.
     */
    public static void openMyComments() {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, MyCommentsActivity.class));
        }
    }

    /**
     * defaultTabIndex is forwarded unchecked; handleJump's type 310 passes 0.
     */
    public static void openMyCoupon(int defaultTabIndex) {
        if (!UserSession.hasUser()) {
            ToastUtils.show("请先登录");
            openLogin();
            return;
        }
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, MyCouponActivity.class);
            intent.putExtra("INTENT_KEY_TABINDEX", defaultTabIndex);
            activity.startActivity(intent);
        }
    }

    public static void openMyGift() {
        if (!UserSession.hasUser()) {
            ToastUtils.show("请先登录");
            openLogin();
            return;
        }
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, MyGiftActivity.class));
        }
    }

    /**
     * Same Intent as openGameDetail plus key_auto_download set to true; nothing here checks login.
     */
    public static void openGameDetailAutoDownload(String appId) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, GameDetailActivity.class);
            intent.putExtra("key_app_id", appId);
            intent.putExtra("key_auto_download", true);
            activity.startActivity(intent);
        }
    }

    /**
     * handleJump's type 301 opens this screen.
     */
    public static void openMyMsg() {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, MyMsgActivity.class));
        }
    }

    /**
     * handleJump's type 204 opens this screen.
     */
    public static void openNewGameSubscribe() {
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (topActivity != null) {
            topActivity.startActivity(new Intent(topActivity, NewGameSubscribeActivity.class));
        }
    }

    public static void openLoginByPhone() {
        if (UserSession.hasUser()) {
            return;
        }

        // Only phone login screens are finished here, unlike openLoginWithUsername which finishes
        // both kinds, so an open account login screen is left in place.
        ActivityStack.getInstance().finishActivity(LoginByPhoneActivity.class);

        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, LoginByPhoneActivity.class));
        }
    }

    public static void openLoginReset() {
        if (UserSession.hasUser()) {
            // Unlike the other login openers, a signed-in user gets a toast instead of a silent
            // return.
            ToastUtils.show("当前已登录");
            return;
        }

        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            // A login screen on top is finished, and is then still used to start the phone login
            // screen; finish() only marks it for removal, so it can start the next screen in the
            // same call, and the new screen takes its place instead of stacking above it.
            if (activity instanceof LoginByAccountActivity
                    || activity instanceof LoginByPhoneActivity) {
                activity.finish();
            }
            activity.startActivity(new Intent(activity, LoginByPhoneActivity.class));
        }
    }

    /**
     * Passes a null username, so the login screen is chosen from the cached user list alone.
     */
    public static void openLogin() {
        openLoginWithUsername(null);
    }

    /**
     * Dispatches on jumpInfo.getType(). A null jumpInfo returns at once, and a type with no
     * matching case does nothing. jumpSource only reaches types 201 and 202, and callback only
     * matters for type 4 when no user is signed in. Types that need login either check it here
     * (308 and 4) or rely on the guard inside the method they call (310 and 501).
     */
    public static void handleJump(final JumpInfo jumpInfo, String jumpSource, Runnable callback) {
        if (jumpInfo == null) return;

        int jumpType = jumpInfo.getType();
        Bundle bundle;
        switch (jumpType) {
            // Types 305 and 307 open MainActivity on tabs 3 and 2 with no extras; type 207 below
            // uses tab 1 with an optional bundle.
            case 305: {
                openMain(3, null);
                break;
            }
            case 303: {
                openPlayingGames();
                break;
            }
            case 307: {
                openMain(2, null);
                break;
            }
            // Both types read getDataId() as the app id and forward jumpSource, which is dropped
            // when empty.
            case 201:
            case 202: {
                openGameDetailWithSource(jumpInfo.getDataId(), jumpSource);
                break;
            }
            case 203: {
                openTimeLimitDiscount();
                break;
            }
            case 301: {
                openMyMsg();
                break;
            }
            case 302: {
                openMyComments();
                break;
            }
            case 601: {
                openGameCoupon2(jumpInfo.getDataId());
                break;
            }
            case 310: {
                openMyCoupon(0);
                break;
            }
            case 309: {
                openBuyRoleHomePage();
                break;
            }
            // The only type with a login check of its own here; type 309 opens the buy page
            // without one. openLogin runs before the toast, the reverse of the order used inside
            // openMyCoupon and similar methods.
            case 308: {
                if (!UserSession.hasUser()) {
                    openLogin();
                    ToastUtils.show("请先登录");
                } else {
                    openSellRoleHomePage();
                }
                break;
            }
            case 501: {
                openRebateApplyHistory();
                break;
            }
            case 306: {
                openServiceCenter();
                break;
            }
            // Type 3 opens the url in GameWebActivity with no login check; an empty or null url
            // does nothing.
            case 3: {
                if (!TextUtils.isEmpty(jumpInfo.getUrl())) {
                    openUrl(jumpInfo.getUrl());
                }
                break;
            }
            // Type 4 is type 3 behind a login check; an empty url does nothing, signed in or not.
            case 4: {
                if (!TextUtils.isEmpty(jumpInfo.getUrl())) {
                    if (!UserSession.hasUser()) {
                        ToastUtils.show("请先登录");
                        openLogin();
                        // When signed out, the login screen opens and ActivityPendingTask receives
                        // a Runnable: the caller's callback if given, otherwise one that opens
                        // this same url. jumpInfo is final so the anonymous Runnable can capture
                        // it, and the url is read again when the Runnable runs, not now.
                        ActivityPendingTask.getInstance().setPending(callback == null ? new Runnable() {
                            @Override
                            public void run() {
                                openUrl(jumpInfo.getUrl());
                            }
                        } : callback);
                    } else {
                        openUrl(jumpInfo.getUrl());
                    }
                }
                break;
            }
            case 800: {
                openWelfareDetail(jumpInfo.getDataId());
                break;
            }
            case 701: {
                openGameGift(jumpInfo.getDataId());
                break;
            }
            // Type 2 hands the url to AppUtils.openUrl, not this class's openUrl, and skips the
            // empty check that types 3 and 4 make.
            case 2: {
                AppUtils.openUrl(jumpInfo.getUrl());
                break;
            }
            case 207: {
                bundle = null;
                // The bundle stays null for an empty dataId, so openMain adds no extras; e.g.
                // dataId "12" gives tab 1 with key_target_class_id "12".
                if (!TextUtils.isEmpty(jumpInfo.getDataId())) {
                    bundle = new Bundle();
                    bundle.putString("key_target_class_id", jumpInfo.getDataId());
                }
                openMain(1, bundle);
                break;
            }
            case 1: {
                final Activity activity = ActivityStack.getInstance().getTopActivity();
                // A return here leaves handleJump at once; since nothing follows the switch, this
                // ends the call just as break would.
                if (!AppUtils.isContextAlive(activity)) return;

                if (!TextUtils.isEmpty(jumpInfo.getData())) {
                    try {
                        int shareType = 0;
                        int shareTaskId = 0;
                        ShareInfo shareInfo;
                        // Two payload shapes are accepted. With a "type" key, type, taskid and the
                        // nested "data" string are read, and a missing taskid throws
                        // JSONException, caught below, so no dialog shows. Without it, the whole
                        // string is parsed as ShareInfo and shareType stays 0. E.g.
                        // {"type":1,"taskid":9,"data":"..."} builds the four-argument dialog with
                        // 1 and 9, while {"type":2,...} falls to the two-argument one.
                        JSONObject jsonObject = new JSONObject(jumpInfo.getData());
                        if (jsonObject.has("type")) {
                            shareType = jsonObject.getInt("type");
                            shareTaskId = jsonObject.getInt("taskid");
                            shareInfo = ShareInfo.objectFromData(jsonObject.getString("data"));
                        } else {
                            shareInfo = ShareInfo.objectFromData(jumpInfo.getData());
                        }
                        if (shareType == 1) {
                            ShareDialog shareDialog = new ShareDialog(activity, shareInfo, shareType, shareTaskId);
                            shareDialog.show();
                        } else {
                            ShareDialog shareDialog = new ShareDialog(activity, shareInfo);
                            shareDialog.show();
                        }
                    } catch (Exception e) {
                        // Any parse or dialog error is only printed; the user sees nothing and no
                        // screen opens.
                        e.printStackTrace();
                    }
                }
                break;
            }
            case 204: {
                openNewGameSubscribe();
                break;
            }
            case 7: {
                if (!TextUtils.isEmpty(jumpInfo.getUrl()) && !TextUtils.isEmpty(jumpInfo.getDataId())) {
                    // Both url and dataId must be non-empty. The id is appended as a toappid query
                    // parameter, keeping existing ones: "p?a=1" with id "42" becomes
                    // "p?a=1&toappid=42", and Uri.Builder percent-encodes the value where needed.
                    Uri uri = Uri.parse(jumpInfo.getUrl()).buildUpon().appendQueryParameter("toappid", jumpInfo.getDataId()).build();
                    openUrl(uri.toString());
                }
                break;
            }
            // Type 6 shows the jump's title as a toast and navigates nowhere.
            case 6: {
                if (!TextUtils.isEmpty(jumpInfo.getTitle())) {
                    ToastUtils.show(jumpInfo.getTitle());
                }
                break;
            }
            // Type 5 copies getContent() to the clipboard and confirms with a toast; empty content
            // does neither.
            case 5: {
                if (!TextUtils.isEmpty(jumpInfo.getContent())) {
                    AppUtils.copyToClipboard(jumpInfo.getContent());
                    ToastUtils.show("内容已复制");
                }
                break;
            }
            // Type 304 only shows a fixed toast and opens nothing.
            case 304:
                ToastUtils.show("暂未开放，敬请期待");
                break;
        }
    }


    /**
     * handleJump's type 303 opens this screen.
     */
    public static void openPlayingGames() {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, PlayingGamesActivity.class));
        }
    }

    public static void openAboutUs() {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, AboutUsActivity.class));
        }
    }

    public static void openReBindPhone() {
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (topActivity != null) {
            topActivity.startActivity(new Intent(topActivity, ReBindPhoneActivity.class));
        }
    }

    public static void openLoginByAccount() {
        if (UserSession.hasUser()) {
            return;
        }

        // Does the same as openLoginByPhone for the account screen: only an existing account login
        // screen is finished first.
        ActivityStack.getInstance().finishActivity(LoginByAccountActivity.class);
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, LoginByAccountActivity.class));
        }
    }

    /**
     * Uses "KEY_TO_APP_ID", the same key as openGameActivity, not the "key_app_id" literal of the
     * game detail screens.
     */
    public static void openRebateActivity(String appId) {
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (topActivity != null) {
            Intent intent = new Intent(topActivity, RebateActivityActivity.class);
            intent.putExtra("KEY_TO_APP_ID", appId);
            topActivity.startActivity(intent);
        }
    }

    public static void openAccountSecurity() {
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (topActivity != null) {
            topActivity.startActivity(new Intent(topActivity, AccountSecurityActivity.class));
        }
    }

    public static void openRebateApplyDetail(RebateRecordInfo recordInfo) {
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (topActivity != null) {
            Intent intent = new Intent(topActivity, RebateApplyDetailActivity.class);
            // The record is passed whole as an extra, so RebateRecordInfo must be Serializable or
            // Parcelable.
            intent.putExtra("KEY_REBATE_APPLY_DETAIL", recordInfo);
            topActivity.startActivity(intent);
        }
    }

    public static void openApplyGame() {
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (topActivity != null) {
            topActivity.startActivity(new Intent(topActivity, ApplyGameActivity.class));
        }
    }

    /**
     * handleJump's type 501 depends on this guard for login.
     */
    public static void openRebateApplyHistory() {
        if (!UserSession.hasUser()) {
            ToastUtils.show("请先登录");
            openLogin();
            return;
        }

        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, RebateApplyHistoryActivity.class));
        }
    }

    public static void openApplyRebate(RebateInfo info, int optType) {
        // A null info stops with a toast before any screen lookup; optType passes through
        // unchecked.
        if (info == null) {
            ToastUtils.show("数据为空");
            return;
        }

        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (topActivity != null) {
            Intent intent = new Intent(topActivity, ApplyRebateActivity.class);
            intent.putExtra("KEY_DATA", info);
            intent.putExtra("KEY_OPT_TYPE", optType);
            topActivity.startActivity(intent);
        }
    }

    /**
     * A signed-in user is ignored silently; unlike the login openers, no register screen already
     * on the stack is finished first.
     */
    public static void openRegister() {
        if (UserSession.hasUser()) {
            return;
        }

        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (topActivity != null) {
            topActivity.startActivity(new Intent(topActivity, RegisterActivity.class));
        }
    }

    public static void openApplySellRole(SellRoleInfo roleInfo) {
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (topActivity != null) {
            Intent intent = new Intent(topActivity, ApplySellRoleActivity.class);
            intent.putExtra("KEY_SELL_ROLE_INFO", roleInfo);
            topActivity.startActivity(intent);
        }
    }

    public static void openReportDiscount(String appId, String gameTitle) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, ReportDiscountActivity.class);
            // Each extra is added only when non-null, so the report screen finds the key missing
            // instead of holding null; an empty string is still stored.
            if (appId != null) {
                intent.putExtra("TO_APP_ID", appId);
            }
            if (gameTitle != null) {
                intent.putExtra("APP_NAME", gameTitle);
            }
            activity.startActivity(intent);
        }
    }

    public static void openBindPhone() {
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (topActivity != null) {
            topActivity.startActivity(new Intent(topActivity, BindPhoneActivity.class));
        }
    }

    public static void openRoleTradeHistory(int type) {
        if (!UserSession.hasUser()) {
            ToastUtils.show("请先登录");
            openLogin();
            return;
        }
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (topActivity != null) {
            Intent intent = new Intent(topActivity, RoleTradeHistoryActivity.class);
            // type is forwarded as KEY_TRADE_TYPE without a range check.
            intent.putExtra("KEY_TRADE_TYPE", type);
            topActivity.startActivity(intent);
        }
    }

    /**
     * handleJump's type 309 opens this screen without a login check.
     */
    public static void openBuyRoleHomePage() {
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (topActivity != null) {
            topActivity.startActivity(new Intent(topActivity, BuyRoleHomePageActivity.class));
        }
    }

    public static void openSearchApp() {
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (topActivity != null) {
            topActivity.startActivity(new Intent(topActivity, SearchAppActivity.class));
        }
    }

    public static void openCharge() {
        if (!UserSession.hasUser()) {
            ToastUtils.show("请先登录");
            openLogin();
            return;
        }
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, ChargeActivity.class));
        }
    }

    public static void openSearchRole(int type, String searchHint) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, SearchRoleActivity.class);
            // searchHint is stored even when null; openSearchRoleWithKeyword builds the same
            // Intent plus a keyword.
            intent.putExtra("KEY_TYPE", type);
            intent.putExtra("KEY_SEARCH_HINT", searchHint);
            activity.startActivity(intent);
        }
    }

    public static void openChargeDetail() {
        if (!UserSession.hasUser()) {
            ToastUtils.show("请先登录");
            openLogin();
            return;
        }
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, ChargeDetailActivity.class));
        }
    }

    public static void openSearchRoleWithKeyword(int type, String searchHint, String keyword) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, SearchRoleActivity.class);
            intent.putExtra("KEY_TYPE", type);
            intent.putExtra("KEY_SEARCH_HINT", searchHint);
            intent.putExtra("KEY_SEARCH_KEYWORD", keyword);
            activity.startActivity(intent);
        }
    }

    @Deprecated
    public static void openChoseSellRole(String appId) {
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (topActivity != null) {
            Intent intent = new Intent(topActivity, ChoseSellRoleActivity.class);
            // Sends the app id under the lower-case "toappid" key, which differs from "key_app_id"
            // and "KEY_TO_APP_ID" used elsewhere.
            intent.putExtra("toappid", appId);
            topActivity.startActivity(intent);
        }
    }

    /**
     * handleJump's type 308 reaches this only after its own login check.
     */
    public static void openSellRoleHomePage() {
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (topActivity != null) {
            topActivity.startActivity(new Intent(topActivity, SellRoleHomePageActivity.class));
        }
    }

    public static void openCommentDetail(String appId, String commentId) {
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (topActivity != null) {
            Intent intent = new Intent(topActivity, CommentDetailActivity.class);
            // Both ids use CommentDetailActivity's constants as keys and are stored as given, null
            // included.
            intent.putExtra(CommentDetailActivity.EXTRA_APP_ID, appId);
            intent.putExtra(CommentDetailActivity.EXTRA_COMMENT_ID, commentId);
            topActivity.startActivity(intent);
        }
    }

    public static void openSendComment(String appId, int commentType, String toCommentId, String hint) {
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (topActivity != null) {
            Intent intent = new Intent(topActivity, SendCommentActivity.class);
            // All four values use SendCommentActivity's constants as keys; toCommentId and hint
            // are stored as given, null included.
            intent.putExtra(SendCommentActivity.appIdExtra, appId);
            intent.putExtra(SendCommentActivity.commentTypeExtra, commentType);
            intent.putExtra(SendCommentActivity.toCommentIdExtra, toCommentId);
            intent.putExtra(SendCommentActivity.hintExtra, hint);
            topActivity.startActivity(intent);
        }
    }

    public static void openDownloadManager() {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, DownloadManagerActivity.class));
        }
    }

    /**
     * handleJump's type 306 opens this screen.
     */
    public static void openServiceCenter() {
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (topActivity != null) {
            topActivity.startActivity(new Intent(topActivity, ServiceCenterActivity.class));
        }
    }

    public static void openFeedback() {
        // Like openWelfareApply, redirects to login without a toast.
        if (!UserSession.hasUser()) {
            openLogin();
            return;
        }
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, FeedbackActivity.class));
        }
    }

    public static void openServiceFaq() {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, ServiceFaqActivity.class));
        }
    }

    public static void openFindAccount() {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, FindAccountActivity.class));
        }
    }

    public static void openServiceMsg() {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, ServiceMsgActivity.class));
        }
    }

    public static void openFindAccountByPhone() {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, FindAccountByPhoneActivity.class));
        }
    }

    public static void openSetting() {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, SettingActivity.class));
        }
    }

    public static void openFindAccountByRecharge() {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, FindAccountByRechargeActivity.class));
        }
    }

    /**
     * handleJump's type 203 opens this screen.
     */
    public static void openTimeLimitDiscount() {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, TimeLimitDiscountActivity.class));
        }
    }

    public static void openFindAccountFailed(String message) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, FindAccountResultActivity.class);
            // Shares FindAccountResultActivity with openFindAccountSuccess; KEY_RESULT_STATE false
            // marks the failure case, and KEY_MESSAGE is left out when message is empty.
            intent.putExtra("KEY_RESULT_STATE", false);
            if (!TextUtils.isEmpty(message)) {
                intent.putExtra("KEY_MESSAGE", message);
            }
            activity.startActivity(intent);
        }
    }

    public static void openTradeDetail(int goodsId) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, TradeDetailActivity.class);
            // goodsId goes out as an int extra with no range check.
            intent.putExtra("KEY_GOODS_ID", goodsId);
            activity.startActivity(intent);
        }
    }

    public static void openFindAccountSuccess(String account) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, FindAccountResultActivity.class);
            // true marks the success case; KEY_ACCOUNT is set only for a non-empty account.
            intent.putExtra("KEY_RESULT_STATE", true);
            if (!TextUtils.isEmpty(account)) {
                intent.putExtra("KEY_ACCOUNT", account);
            }
            activity.startActivity(intent);
        }
    }

    public static void openTradeResult() {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, TradeResultActivity.class));
        }
    }

    public static void openFindPwd() {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, FindPwdActivity.class));
        }
    }

    public static void openMyTransHistory() {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, MyTransHistoryActivity.class);
            // show_type is fixed at 2; no parameter changes it.
            intent.putExtra("show_type", 2);
            activity.startActivity(intent);
        }
    }

    public static void openGameActivity(String appId) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, GameActivityActivity.class);
            intent.putExtra("KEY_TO_APP_ID", appId);
            activity.startActivity(intent);
        }
    }

    public static void openFullVideoPlayer(ImageInfo imageInfo, int currentPosition, boolean current_play_state, String comeFromId) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, FullVideoPlayerActivity.class);
            // The video and its playback state go through unchanged, with currentPosition and
            // current_play_state passed as given for the full-screen player to read, and
            // comeFromId stored even when null.
            intent.putExtra("INTENT_KEY_IMAGEINFO", imageInfo);
            intent.putExtra("INTENT_KEY_CURR_PLAY_POSITION", currentPosition);
            intent.putExtra("INTENT_KEY_CURR_PLAY_STATE", current_play_state);
            intent.putExtra("INTENT_KEY_COME_FROM_ID", comeFromId);
            activity.startActivity(intent);
        }
    }

    public static void openUrl(String url) {
        // Opens the url in GameWebActivity with no fixed title; handleJump's types 3, 4 and 7
        // route through here.
        openWeb(url, null);
    }

    public static void handleJumpInfo(final JumpInfo jumpInfo) {
        // Passes neither source nor callback, so types 201 and 202 get no KEY_JUMP_SOURCE and a
        // signed-out type 4 queues the default url-opening Runnable.
        handleJump(jumpInfo, null, null);
    }

    public static void handleJumpInfoWithCallback(JumpInfo jumpInfo, Runnable callback) {
        // The callback replaces the default Runnable only for type 4 when signed out; every other
        // type ignores it.
        handleJump(jumpInfo, null, callback);
    }

    public static void handleJumpInfoWithSource(JumpInfo jumpInfo, String jumpSource) {
        // The source reaches GameDetailActivity only for types 201 and 202, and only when
        // non-empty.
        handleJump(jumpInfo, jumpSource, null);
    }
}
