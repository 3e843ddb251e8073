/*
 * Shows the detail screen for one game. onCreate reads the game id and flags from the launching
 * Intent, wires the click handlers and asks the presenter for the detail, which reports back
 * through the GameDetailView callbacks implemented here. showGameDetail stores the returned
 * AppInfo and share data, and the header binding, server block, download handling, reservation
 * flow, review gate and several click handlers all read that shared appInfo, so they depend on a
 * detail having loaded. Other callbacks show or hide the comment, trading, rebate and activity
 * sections on their own. Reserving flips a local warm-up state, broadcasts it, and adds or removes
 * a calendar reminder once the storage permission request answers.
 */
package com.ixtero.android.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.presenter.GameDetailPresenter;
import app.databinding.GameDetail2Binding;
import app.dialog.IconMessageDialog;
import app.dialog.MessageDialog;
import app.dialog.SaveMoneyDialog;
import app.dialog.ShareDialog;
import app.core.ActivityStack;
import app.core.RemoteConfig;
import app.core.UserSession;
import app.core.ToastUtil.BroadcastUtil;
import app.core.ToastUtil.NetworkUtils;
import app.core.ToastUtil.ToastUtils;
import app.core2.GameSdk;
import app.core2.InstallHelper;
import app.core2.JumpNavigator;
import app.core2.LoadingStateController;
import app.core2.PermissionManager;
import app.constant.RequestTypes;
import app.task.DownloadTask;
import app.util2.AppUtils;
import app.util2.CalendarHelper;
import app.util2.ImageLoader;
import share.ShareHelper;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseTitleActivity;
import com.ixtero.android.common.download.DownloadUtils;
import com.ixtero.android.common.download.GameDownloadHelper;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.data.entity.CommentInfo;
import com.ixtero.android.data.entity.CommonListInfo;
import com.ixtero.android.data.entity.ExclusiveActivityInfo;
import com.ixtero.android.data.entity.GameDetailInfo;
import com.ixtero.android.data.entity.GameImageInfo;
import com.ixtero.android.data.entity.GoodsInfo;
import com.ixtero.android.data.entity.ImageInfo;
import com.ixtero.android.data.entity.ServerInfo;
import com.ixtero.android.data.entity.ShareInfo;
import com.ixtero.android.data.entity.TopUpRebateInfo;
import com.ixtero.android.ui.widget.button.BaseMagicButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏详情页 Activity
 */
public class GameDetail2Activity extends BaseTitleActivity<GameDetailPresenter> implements GameDetailPresenter.GameDetailView, View.OnClickListener {

    /**
     * Set in createContentView; the section callbacks check it for null before touching views,
     * while the detail, reserve and favourite paths use it directly.
     */
    private GameDetail2Binding binding;
    /**
     * Wraps the root view to show loading and error states. It is created in initViews, so
     * showLoading and showDetailError do nothing before then.
     */
    private LoadingStateController loadingDialog;
    /**
     * Built lazily when a watched download finishes and reused for later finishes. It is dismissed
     * and cleared on download failure and in onDestroy, so the next finish builds a fresh one.
     */
    private IconMessageDialog downloadDialog;

    /**
     * Non-null only while the last loaded detail had a non-empty save-money list;
     * showSaveMoneyDialog treats null as nothing to show.
     */
    private SaveMoneyDialog saveMoneyDialog;

    /**
     * app的详情数据
     */
    AppInfo appInfo;

    /**
     * 分享数据
     */
    private ShareInfo shareData;

    /**
     * aid
     */
    private String appId;

    /**
     * 名字
     */
    private String appName;

    private String canTradeText;

    private int tabIndex = 0;
    /**
     * 是否自动下载
     */
    private boolean autoDownload;

    /**
     * 是否收藏
     */
    private boolean favorited = false;

    /**
     * With auto-download on, maps the main button's computed state to one action. States 3 and 6
     * click the main button and toast that the download started. State 8 clicks it unless
     * InstallHelper reports the package installing. State 4 and states 10 and 11 only toast. Any
     * other state, or a null app, does nothing.
     */
    private void checkDownloadState(AppInfo app) {
        if (app != null && autoDownload) {
            String packageName = appInfo.getPackageName();
            int state = BaseMagicButton.computeDefaultState(appInfo);
            switch (state) {
                case 3:
                case 6:
                    binding.bigMagicButton.performClick();
                    ToastUtils.show("游戏开始下载");
                    break;
                case 8: {
                    if (InstallHelper.getInstance().isInstalling(packageName)) {
                        ToastUtils.show("游戏正在安装中");
                    } else {
                        binding.bigMagicButton.performClick();
                    }
                    break;
                }
                case 4:
                    ToastUtils.show("游戏正在下载中");
                    break;
                case 10:
                case 11:
                    ToastUtils.show("游戏未开放下载");
                    break;
            }
        }
    }

    /**
     * Only with auto-download, registers a download listener with the helper, passing this
     * activity's lifecycle. On finish it fills the icon dialog with the game's icon and name and
     * shows it; on failure it dismisses and drops the dialog.
     */
    private void listenDownload() {
        if (autoDownload) {
            GameDownloadHelper.start(getLifecycle(), appInfo, new GameDownloadHelper.FinishCallback() {
                @Override
                public void onFinished() {
                    if (downloadDialog == null) {
                        downloadDialog = new IconMessageDialog(GameDetail2Activity.this);
                    }
                    downloadDialog.setContent(appInfo.getIcon(), appInfo.getAppName());
                    downloadDialog.show();
                }

                @Override
                public void onFailed() {
                    if (downloadDialog != null) {
                        downloadDialog.dismiss();
                        downloadDialog = null;
                    }
                }
            });
        }
    }

    /**
     * 取消预约
     */
    private void onReserveCancelled() {
        // The label resets at once, but the calendar reminder is only removed after storage
        // permission is granted. A denial leaves any existing event in place, and calendar errors
        // are only logged.
        ToastUtils.show("取消预约成功");
        binding.tvReserve.setText("预约提醒");
        PermissionManager.getInstance().requestStorage(new PermissionManager.PermissionCallback() {
            @Override
            public void onResult(boolean granted) {

                if (granted) {
                    try {
                        // The event is looked up by the text from getReserveMessage, the same text
                        // ReserveCallback uses as title and description when adding it.
                        if (CalendarHelper.hasEvent(GameDetail2Activity.this, getReserveMessage())) {
                            CalendarHelper.deleteEvent(GameDetail2Activity.this, getReserveMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Builds a solid-colour shape with equal corners. The radius is in pixels, so callers pass
     * dpToPx values, such as 12 dp for the report-discount background.
     */
    private Drawable createRoundedBackground(int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);  // 设置圆角半径
        drawable.setColor(color);  // 设置背景颜色
        return drawable;
    }

    /**
     * Returns the first entry with type 1 that has both a video URL and a non-empty getVideoThumbH
     * value. It returns null for a null list, an empty list or a list with no such entry; the
     * break ignores any later matches.
     */
    private GameImageInfo findVideoImage(List<GameImageInfo> list) {
        GameImageInfo image = null;

        if (list != null && list.size() > 0) {
            int count = list.size();
            for (int i = 0; i < count; i++) {
                if (list.get(i).getType() == 1 && !TextUtils.isEmpty(list.get(i).getVideoUrl()) && !TextUtils.isEmpty(list.get(i).getVideoThumbH())) {
                    image = list.get(i);
                    break;
                }
            }
        }
        return image;
    }

    /**
     * Runs after the presenter confirms an order. A warm-up state of 1 becomes 0; any other value
     * becomes 1. For example, 0 becomes 1 and opens the reminder dialog, while 1 becomes 0 and
     * takes the cancel path.
     */
    private void toggleReserve() {
        appInfo.setWarmUpState(appInfo.getWarmUpState() == 1 ? 0 : 1);
        // The broadcast carries the new state, so it has to follow the flip above. A second local
        // broadcast with no extras follows it.
        Intent intent = new Intent("com.ixtero.android.APP_ORDER_OR_CANCEL");
        intent.putExtra("appId", appInfo.getAppId());
        intent.putExtra("warmUpState", appInfo.getWarmUpState());
        BroadcastUtil.sendLocal(intent);
        BroadcastUtil.sendLocal(new Intent("com.ixtero.android.GET_MINE_INFO"));
        if (appInfo.getWarmUpState() == 1) {
            showReserveReminderDialog();
        } else {
            onReserveCancelled();
        }
    }

    @Override
    public void showActivities(CommonListInfo<ExclusiveActivityInfo> data) {
    }

    @Override
    public void showCommentError() {
        if (binding != null) {
            binding.clGameComment.setVisibility(View.GONE);
        }
    }

    @Override
    public void showGoods(CommonListInfo<GoodsInfo> data) {
        if (binding != null) {
            // The trading section stays hidden when the remote closeTrade switch is on, even if
            // goods arrived, and also for a null or empty list.
            if (RemoteConfig.closeTrade || data == null || data.getList() == null || data.getList().size() <= 0) {
                binding.clTrading.setVisibility(View.GONE);
            } else {
                binding.clTrading.setData(data.getList());
                binding.clTrading.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showComments(CommonListInfo<CommentInfo> data) {
        if (binding != null) {
            if (data != null && data.getList() != null && data.getList().size() > 0) {
                binding.clGameComment.setData(data.getList());
                binding.clGameComment.setVisibility(View.VISIBLE);
            } else {
                binding.clGameComment.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.showLoading("正在加载中...");
        }
    }

    /**
     * Updates for other games are ignored. Only the label changes here; appInfo's warm-up state is
     * left as it is.
     */
    @Override
    public void showOrderState(String aid, int warmUpState) {
        if (TextUtils.equals(appId, aid)) {
            binding.tvReserve.setText(warmUpState == 1 ? "已预约" : "预约提醒");
        }
    }

    /**
     * Reloads the full detail, so showGameDetail rebuilds the discount views after the report.
     * Then it shows the server's message, if any, in the compact dialog.
     */
    @Override
    public void showReportSuccess(String message) {
        if (presenter != null) {
            presenter.loadGameDetail(appId);
        }
        if (!TextUtils.isEmpty(message)) {
            createMessageDialog(message).show();
        }
    }

    @Override
    public void showRebates(CommonListInfo<TopUpRebateInfo> data) {
        if (binding != null) {
            if (data == null || data.getList() == null || data.getList().size() <= 0) {
                binding.clTopUpRebate.setVisibility(View.GONE);
            } else {
                binding.clTopUpRebate.setData(data.getList());
                binding.clTopUpRebate.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showApps(ArrayList<AppInfo> list) {
    }

    /**
     * Only the download-count badge is refreshed; the main button is not re-bound here.
     */
    @Override
    public void refreshAppState() {
        updateDownloadBadge();
    }

    @Override
    public void showEmptyActivities() {
        if (binding != null) {
            binding.clExclusiveActivity.setVisibility(View.GONE);
        }
    }

    @Override
    protected View createContentView() {
        // Every view access in this class goes through this binding.
        binding = GameDetail2Binding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initParams must run first, because initViews hands appId to the child sections and
        // loadDetail requests it.
        initParams();
        initViews();
        loadDetail();
        // The badge counts the download manager's active tasks and does not wait for the detail
        // load.
        updateDownloadBadge();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Actions that touch account data first send a logged-out user to
        // login, show a toast and stop.
        int id = v.getId();
        if (id == R.id.tv_discount) {
            // 解锁新游优惠
            if (!UserSession.hasUser()) {
                JumpNavigator.openLogin();
                showToast2("请先登录");
                return;
            }
            if (presenter != null) {
                // The unlock request goes through reportGame; its result arrives in
                // showReportSuccess or showReportError.
                presenter.reportGame(appId);
            }
        } else if (id == R.id.tv_report_discount) {
            // 上报折扣
            if (!UserSession.hasUser()) {
                JumpNavigator.openLogin();
                showToast2("请先登录");
                return;
            }
            // Reads appInfo's name, so this branch expects a loaded detail.
            JumpNavigator.openReportDiscount(appId, appInfo.getAppName());
        } else if (id == R.id.iv_public) {
            // 发布

            if (!UserSession.hasUser()) {
                JumpNavigator.openLogin();
                showToast2("请先登录");
                return;
            }
            // checkCanReview returns false, usually after showing an explanatory dialog, unless
            // the game's computed state allows a review.
            if (checkCanReview()) {
                JumpNavigator.openSendComment(appId, RequestTypes.modeOne, null, null);
            }
        } else if (id == R.id.iv_download) {
            // 下载
            JumpNavigator.openDownloadManager();
        } else if (id == R.id.iv_favor) {
            // 收藏
            if (!UserSession.hasUser()) {
                JumpNavigator.openLogin();
                showToast2("请先登录");
                return;
            }
            if (presenter != null) {
                // Sends 2 when the game is already favourited and 1 otherwise. The local flag only
                // flips later, in showFavorSuccess.
                presenter.setFavorite(favorited ? 2 : 1, appId);
            }
        } else if (id == R.id.tv_reserve) {
            // 预约
            if (!UserSession.hasUser()) {
                JumpNavigator.openLogin();
                showToast2("请先登录");
                return;
            }
            reserveGame();
        } else if (v.getId() == R.id.item_tag_activity) {
            // 跳转游戏福利页面
            JumpNavigator.openWelfare(appId);
        } else if (id == R.id.iv_save_money) {
            // 省钱
            showSaveMoneyDialog();
        } else if (id == R.id.iv_share) {
            // shareData comes from the last detail load. The share icon is clickable only when
            // ShareHelper was initialized.
            if (shareData != null) {
                new ShareDialog(this, shareData).show();
            }
        } else if (id == R.id.cl_servers_left) {
            // 跳转游戏开服列表
            JumpNavigator.openGameServices(appId);
        } else if (id == R.id.cl_gift_code) {
            // 跳转礼包兑换码列表页
            JumpNavigator.openGameGift(appId);
        } else if (id == R.id.cl_voucher) {
            //跳转礼券列表页
            JumpNavigator.openGameCoupon2(appId);
        } else if (id == R.id.iv_notice) {
            // 公告
            JumpNavigator.openGameNotice(appId);
        } else if (id == R.id.tv_money_card) {
            // 月卡活动
            if (appInfo != null) {
                // The jump target comes from the loaded game's monthly-activity object.
                JumpNavigator.handleJumpInfo(appInfo.getMonthActObj());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses the two retained dialogs and drops their references when the screen is
        // destroyed.
        super.onDestroy();
        if (downloadDialog != null) {
            downloadDialog.dismiss();
            downloadDialog = null;
        }
        if (saveMoneyDialog != null) {
            saveMoneyDialog.dismiss();
            saveMoneyDialog = null;
        }
    }

    @Override
    public void showFavorSuccess() {
        // Flips the local flag rather than reloading. The request sent 2 or 1 based on this same
        // flag, so the flip keeps the icon in step with it.
        favorited = !favorited;
        showToast2(favorited ? "收藏成功" : "已取消收藏");
        binding.ivFavor.setSelected(favorited);
    }

    @Override
    public void showDetailError() {
        // Does nothing once AppUtils reports the activity is no longer alive. Otherwise it shows a
        // tap-to-retry state that calls loadDetail again.
        if (!AppUtils.isActivityAlive(GameDetail2Activity.this)) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.showError("加载失败，请点击屏幕重试", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadDetail();
                }
            });
        }
    }

    @Override
    public void showGameDetail(GameDetailInfo data) {
        // The order below matters: bindAppInfo, updateServerInfo, checkDownloadState and
        // listenDownload all read the appInfo field assigned here.
        if (!AppUtils.isActivityAlive(GameDetail2Activity.this)) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.hide();
        }

        canTradeText = data.getCanTradeTxt();

        appInfo = data.getApp();
        shareData = data.getShareData();
        // 查找可播放的视频
        GameImageInfo videoInfo = findVideoImage(data.getPhotoList());
        // Without a playable video the whole video block is hidden. With one, the video is copied
        // into an ImageInfo for the player and plays automatically only on Wi-Fi; the player
        // listener runs warnMobileData.
        if (videoInfo != null) {
            ImageInfo mediaInfo = new ImageInfo();
            mediaInfo.setMediaSource(videoInfo.getVideoUrl());
            mediaInfo.setMediaHeight(videoInfo.getVideoHeight());
            mediaInfo.setMediaWidth(videoInfo.getVideoWidth());
            mediaInfo.setMediaThumbH(videoInfo.getVideoThumbH());
            mediaInfo.setMediaThumbL(videoInfo.getVideoThumbL());
            binding.viewVideo.setImageInfo(mediaInfo);
            binding.viewVideo.setOnPlayerLintener(() -> warnMobileData());
            if ("wifi".equalsIgnoreCase(NetworkUtils.getNetworkType())) {
                binding.viewVideo.play();
            }
        } else {
            binding.rlVideo.setVisibility(View.GONE);
        }
        bindAppInfo();
        updateServerInfo();

        // 是否收藏
        favorited = data.getIsFavorite() == 1;
        binding.ivFavor.setSelected(favorited);
        // 下载状态
        checkDownloadState(appInfo);
        // 下载监听
        listenDownload();
        // 详情信息
        binding.clGameDetail.setData(data);
        // 更多游戏
        if (data.getRelateList() == null || data.getRelateList().size() <= 0) {
            binding.clOthersPlaying.setVisibility(View.GONE);
        } else {
            binding.clOthersPlaying.setVisibility(View.VISIBLE);
            binding.clOthersPlaying.setData(data.getRelateList());
        }

        // The save-money dialog is reused across reloads and torn down when a reload returns no
        // entries. After that, the save-money icon shows a toast instead.
        if (data.getSaveMoneyList() != null && data.getSaveMoneyList().size() > 0) {
            if (saveMoneyDialog == null) {
                saveMoneyDialog = new SaveMoneyDialog(this);
            }
            saveMoneyDialog.setData(data.getSaveMoneyList());
        } else {
            if (saveMoneyDialog != null) {
                saveMoneyDialog.dismiss();
                saveMoneyDialog = null;
            }
        }
    }

    @Override
    public void showRebatesError() {
        if (binding != null) {
            binding.clTopUpRebate.setVisibility(View.GONE);
        }
    }


    @Override
    public void onLoginSuccess() {
        // Reloads the full detail after login, since the favourite flag is part of that response.
        if (AppUtils.isActivityAlive(GameDetail2Activity.this)) {
            if (presenter != null) {
                presenter.loadGameDetail(appId);
            }
        }
    }

    @Override
    public void onCommentsChanged() {
        // Refreshes only the comment list, not the whole detail.
        if (AppUtils.isActivityAlive(GameDetail2Activity.this)) {
            if (presenter != null) {
                presenter.loadComments(appId);
            }
        }
    }

    @Override
    public void showReportError(String message) {
        // Errors without a message show nothing.
        if (!TextUtils.isEmpty(message)) {
            createMessageDialog(message).show();
        }
    }

    @Override
    public void showGoodsError() {
        if (binding != null) {
            binding.clTrading.setVisibility(View.GONE);
        }
    }

    /**
     * 预约游戏，未绑定手机号时先提示绑定
     */
    public void reserveGame() {
        // A bound phone is required only when reserving, that is when the state is not 1;
        // cancelling goes straight to submitOrder. For example, with warm-up state 0 and no bound
        // phone number, the bind prompt opens and nothing is submitted.
        if (appInfo.getWarmUpState() != 1 && TextUtils.isEmpty(UserSession.getBindPhoneNum())) {
            MessageDialog messageDialog = new MessageDialog(this, "当前账号未绑定手机号，请绑定后再预约游戏。");
            messageDialog.setMessageGravity(Gravity.LEFT);
            messageDialog.setTitleText("提示");
            messageDialog.setCancelText("取消");
            messageDialog.setConfirmButton("去绑定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpNavigator.openBindPhone();
                }
            });
            messageDialog.show();
        } else {
            // The response arrives in showOrderSuccess, which flips the state through
            // toggleReserve.
            presenter.submitOrder(appId);
        }
    }

    /**
     * Uses an anonymous MessageDialog subclass that drops the minimum heights and pads the message
     * 10 dp horizontally and 20 dp vertically. The container height and cancel background are
     * changed in onCreate, after the dialog's layout exists.
     */
    private Dialog createMessageDialog(String str) {
        Dialog dialog = new MessageDialog(this, str) {
            @Override
            protected View createContentView() {
                View view = super.createContentView();
                view.setMinimumHeight(0);
                TextView textView = view.findViewById(R.id.tv_dialog_message);
                textView.setPadding(AppUtils.dpToPx(10.0F), AppUtils.dpToPx(20.0F), AppUtils.dpToPx(10.0F), AppUtils.dpToPx(20.0F));
                return view;
            }

            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                findViewById(R.id.layout_addview).setMinimumHeight(0);
                findViewById(R.id.btn_cancel).setBackground(null);
            }
        };
        return dialog;
    }

    /**
     * Builds the reminder text. ReserveCallback uses it as both the title and description of the
     * calendar event, and onReserveCancelled uses it to find the event, so all three must stay in
     * agreement.
     */
    final String getReserveMessage() {
        return "《" + appInfo.getAppName() + "》在10分钟后上线啦～";
    }

    /**
     * Bound to the reminder dialog's button. It asks for storage permission, and ReserveCallback
     * writes the calendar event if permission is granted.
     */
    private void onReserveConfirmed(View view) {
        PermissionManager.getInstance().requestStorage(new ReserveCallback(this));
    }

    /**
     * 显示预约提醒成功弹框
     */
    private void showReserveReminderDialog() {
        // Sets the label and shows the notice. The calendar write starts from the dialog's button,
        // not from this method.
        binding.tvReserve.setText("已预约");
        MessageDialog messageDialog = new MessageDialog(this, "系统会在开始前10分钟通知您，请留意！");
        messageDialog.setCancelButton("确定", this::onReserveConfirmed);
        messageDialog.setHtml(true);
        messageDialog.setMessageGravity(Gravity.LEFT);
        messageDialog.show();
    }

    /**
     * 更新H5入口
     */
    private void updateH5Button(AppInfo info) {
        // Shows the secondary button only when the game has an H5 URL and its computed state is
        // none of 10 to 13. The button is tagged with a new AppInfo that carries only state 1 and
        // that URL, not this game's other data.
        if (info != null) {
            int state = BaseMagicButton.computeDefaultState(info);
            // 其他状态显示h5入口
            if (state != 13 && state != 10 && state != 11 && state != 12 && !TextUtils.isEmpty(info.getH5Url())) {
                binding.bigMagicExtraButton.setVisibility(View.VISIBLE);
                AppInfo h5Info = new AppInfo();
                h5Info.setState(1);
                h5Info.setH5Url(info.getH5Url());
                binding.bigMagicExtraButton.setTag(h5Info);
                binding.bigMagicExtraButton.refresh();
                return;
            }
        }
        // Reached for a null info, an excluded state or an empty URL.
        binding.bigMagicExtraButton.setVisibility(View.GONE);
    }

    /**
     * Fills the new-server block. Dynamic games show a fixed label plus either the server's
     * description or a line with the player count coloured; for example, dynamicNum 500 renders as
     * the "full at 500 players" text through Html.fromHtml. Other games show the new server's time
     * and a coloured prefix before its name.
     */
    private void updateServerInfo() {
        if (appInfo == null) {
            return;
        }
        int isDynamic = appInfo.getIsDynamic();
        int dynamicNum = appInfo.getDynamicnum();
        // 预约提醒
        binding.tvReserve.setText(appInfo.getWarmUpState() == 0 ? "预约提醒" : "已预约");
        // 状态为4时显示预约提醒
        if (appInfo.getState() == 4) {
            binding.tvReserve.setVisibility(View.VISIBLE);
        } else {
            binding.tvReserve.setVisibility(View.GONE);
        }
        binding.tvReserve.setVisibility(View.GONE);
        // The block is shown by default and hidden only when a non-dynamic game has no new server.
        binding.clServersLeft.setVisibility(View.VISIBLE);
        if (isDynamic == 1) {
            // 显示动态开服
            binding.tvOpenTime.setText("动态开服");
            if (TextUtils.isEmpty(appInfo.getDynamicDesc())) {
                // 显示人满开服
                String desc = "满<font color='" + getResources().getColor(R.color.common_c1) + "'>" + dynamicNum + "</font>人开新服";
                binding.tvServerName.setText(Html.fromHtml(desc));
            } else {
                binding.tvServerName.setText(appInfo.getDynamicDesc());
            }
        } else {
            // 新服数据
            ServerInfo newServer = appInfo.getNewServer();
            if (newServer != null) {
                // 显示开服时间
                binding.tvOpenTime.setText(newServer.getServerTime());
                // 服务器名称
                String desc = "<font color='" + getResources().getColor(R.color.common_c1) + "'>新服</font>：";
                binding.tvServerName.setText(Html.fromHtml(desc + newServer.getServerName()));
            } else {
                // 隐藏新服信息
                binding.clServersLeft.setVisibility(View.GONE);
            }
        }
    }

    private void updateDownloadBadge() {
        // For example, three active tasks show "3"; a null or empty list hides the badge.
        ArrayList<DownloadTask> tasks = DownloadUtils.getActiveTasks();
        if (tasks != null && tasks.size() > 0) {
            binding.tvDownloadNum.setVisibility(View.VISIBLE);
            binding.tvDownloadNum.setText(String.valueOf(tasks.size()));
        } else {
            binding.tvDownloadNum.setVisibility(View.GONE);
        }
    }

    private static void warnMobileData() {
        // Reads the network type each time a video plays. It warns for any type other than "wifi"
        // or "unknown", compared without regard to case, so an undetermined network stays silent.
        String networkType = NetworkUtils.getNetworkType();
        // 检查手机网络
        boolean showWarningToast = !"unknown".equalsIgnoreCase(networkType) && !"wifi".equalsIgnoreCase(networkType);
        if (showWarningToast) {
            ToastUtils.show("当前为手机移动网络状态，请留意手机流量。");
        }
    }

    private void showSaveMoneyDialog() {
        // Null here means the last detail had no save-money entries, or no detail has loaded yet.
        if (saveMoneyDialog != null) {
            saveMoneyDialog.show();
        } else {
            showToast2("暂无内容");
        }
    }

    /**
     * 更新界面
     */
    private void bindAppInfo() {
        // 主要按钮
        binding.bigMagicButton.setTag(appInfo);
        // Binds the header from appInfo and expects showGameDetail to have set it. The tag is set
        // before refresh, the same order updateH5Button uses for the extra button.
        binding.bigMagicButton.refresh();

        // 副按钮
        updateH5Button(appInfo);
        // 图标
        ImageLoader.load(this, appInfo.getIcon(), binding.ivGameIcon, 14);
        binding.tvGameName.setText("" + appInfo.getAppName());
        // Caps the name at the parent width minus 24 dp; for example, a 360 px parent at density 3
        // gives 360 − 72 = 288 px. Before the first measure the width is 0, so the cap is posted
        // to the parent's queue and applied only if the activity is still alive.
        if (binding.tvGameName.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) binding.tvGameName.getParent();
            if (parent.getMeasuredWidth() > 0) {
                binding.tvGameName.setMaxWidth(parent.getMeasuredWidth() - AppUtils.dpToPx(24.0F));
            } else {
                parent.post(new Runnable() {
                    @Override
                    public void run() {
                        if (AppUtils.isActivityAlive(GameDetail2Activity.this)) {
                            binding.tvGameName.setMaxWidth(parent.getMeasuredWidth() - AppUtils.dpToPx(24.0F));
                        }
                    }
                });
            }
        }

        // Only the exact string "1" shows the monthly-card entry.
        if (!TextUtils.isEmpty(appInfo.getIsMonthlyCard()) && appInfo.getIsMonthlyCard().equals("1")) {
            binding.tvMoneyCard.setVisibility(View.VISIBLE);
        } else {
            binding.tvMoneyCard.setVisibility(View.GONE);
        }

        if (appInfo.getTagList() != null && appInfo.getTagList().size() > 0) {
            binding.tagsLayout.setVisibility(View.VISIBLE);
            binding.tagsLayout.setTags(appInfo.getTagList(), true);
        } else {
            binding.tagsLayout.setVisibility(View.GONE);
        }
        // 游戏类型
        binding.tvGameType1.setText(appInfo.getClassName());
        binding.tvGameType1.setVisibility(TextUtils.isEmpty(appInfo.getClassName()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(appInfo.getSecondClassName())) {
            binding.llGameType2.setVisibility(View.VISIBLE);
            binding.tvGameType2.setText(appInfo.getSecondClassName());
        }
        // 新游优惠信息
        binding.tvDiscount.setVisibility(View.GONE);
        binding.tvDiscount.setOnClickListener(null);
        binding.tvDiscountDesc.setVisibility(View.GONE);
        // 上报折扣
        binding.tvReportDiscount.setVisibility(View.VISIBLE);
        binding.tvReportDiscount.setBackground(createRoundedBackground(getResources().getColor(R.color.common_c2), AppUtils.dpToPx(12.0F)));

        // With discountShow 1, a non-empty discount is shown, plus the red description pill when
        // that text exists. Otherwise the unlock image appears and becomes clickable (leading to
        // reportGame) only when GameSdk reports isSpecialGame and canUnlockDiscount is 1.
        if (appInfo.getDiscountShow() == 1) {
            if (!TextUtils.isEmpty(appInfo.getDiscount())) {

                binding.tvDiscount.setBackgroundResource(R.drawable.app_bg_discount);
                binding.tvDiscount.setVisibility(View.VISIBLE);
                binding.tvDiscount.setText(appInfo.getDiscount());

                if (!TextUtils.isEmpty(appInfo.getDiscountDesc())) {
                    binding.tvDiscountDesc.setBackground(createRoundedBackground(getResources().getColor(R.color.common_red), AppUtils.dpToPx(6.0F)));
                    binding.tvDiscountDesc.setVisibility(View.VISIBLE);
                    binding.tvDiscountDesc.setText(appInfo.getDiscountDesc());
                }
            }
        } else {
            if (GameSdk.getInstance().isSpecialGame() && appInfo.getCanUnlockDiscount() == 1) {
                binding.tvDiscount.setBackgroundResource(R.drawable.app_bg_discount_unlock);
                binding.tvDiscount.setText("");
                binding.tvDiscount.setVisibility(View.VISIBLE);
                binding.tvDiscount.setOnClickListener(this);
            }
        }
    }

    /**
     * 初始化参数
     */
    private void initParams() {
        // A missing id or name gives null, and a missing auto-download flag gives false.
        appId = getIntent().getStringExtra("key_app_id");
        appName = getIntent().getStringExtra("key_app_name");
        tabIndex = getIntent().getIntExtra("key_tab_index", 0);
        autoDownload = getIntent().getBooleanExtra("key_auto_download", false);
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        setBackVisible(true);
        setTitleText("游戏详情");

        // Must exist before loadDetail, so showLoading and the error state have a target.
        loadingDialog = new LoadingStateController(binding.getRoot());
        // The share icon is hidden and not clickable when ShareHelper is not initialized.
        binding.ivShare.setVisibility(ShareHelper.getInstance().isInitialized() ? View.VISIBLE : View.GONE);
        binding.ivShare.setOnClickListener(ShareHelper.getInstance().isInitialized() ? this : null);
        binding.ivFavor.setOnClickListener(this);
        binding.ivPublic.setOnClickListener(this);
        binding.ivDownload.setOnClickListener(this);
        binding.tvReserve.setOnClickListener(this);
        binding.tvReportDiscount.setOnClickListener(this);
        binding.clServersLeft.setOnClickListener(this);
        binding.clVoucher.setOnClickListener(this);
        binding.clGiftCode.setOnClickListener(this);
        binding.ivSaveMoney.setOnClickListener(this);
        binding.ivNotice.setOnClickListener(this);
        binding.tvMoneyCard.setOnClickListener(this);

        // The child sections receive appId here, before any data for them arrives.
        binding.clTopUpRebate.setAppId(appId);

        binding.clExclusiveActivity.setAppId(appId);

        binding.clGameComment.setAppId(appId);

        binding.clTrading.bindSearchAction(appId, null);
    }

    /**
     * 是否能评论
     */
    private boolean checkCanReview() {
        // Gates writing a review on the game's computed state. A null appInfo returns false
        // without any dialog. States 3, 6, 4, 10, 11 and 8 show a dialog on the top activity and
        // return false; any other state returns true.
        if (appInfo == null) {
            return false;
        }

        String packageName = appInfo.getPackageName();
        int state = BaseMagicButton.computeDefaultState(appInfo);
        switch (state) {
            // States 3 and 6 offer a download button that clicks the main button.
            case 3:
            case 6: {
                MessageDialog messageDialog = new MessageDialog(ActivityStack.getInstance().getTopActivity(), "你还未下载这款游戏，暂无法评价，请下载并安装完成后再进行游戏评价。");
                messageDialog.setTitleText("写评价提示");
                messageDialog.setCancelText("关闭");
                messageDialog.setConfirmButton("下载游戏", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (binding.bigMagicButton != null) {
                            binding.bigMagicButton.performClick();
                        }
                    }
                });
                messageDialog.show();
                return false;
            }
            case 4: {
                MessageDialog messageDialog = new MessageDialog(ActivityStack.getInstance().getTopActivity(), "游戏正在下载中，暂无法评价，请下载并安装完成后再进行游戏评价。");
                messageDialog.setTitleText("写评价提示");
                messageDialog.setCancelText("关闭");
                messageDialog.show();
                return false;
            }
            // State 10 offers to reserve through the main button's subscribe.
            case 10: {
                MessageDialog messageDialog = new MessageDialog(ActivityStack.getInstance().getTopActivity(), "游戏开放下载前暂无法评论，你可先预约游戏， 游戏开放下载后，我们将有消息通知你。");
                messageDialog.setTitleText("写评价提示");
                messageDialog.setCancelText("关闭");
                messageDialog.setConfirmButton("预约游戏", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (binding.bigMagicButton != null) {
                            binding.bigMagicButton.subscribe();
                        }
                    }
                });
                messageDialog.show();
                return false;
            }
            case 11: {
                MessageDialog messageDialog = new MessageDialog(ActivityStack.getInstance().getTopActivity(), "游戏开放下载前暂无法评价，请耐心等待，游戏上线后，我们将通过短信通知您。");
                messageDialog.setTitleText("写评价提示");
                messageDialog.setCancelText("关闭");
                messageDialog.show();
                return false;
            }

            // The text depends on whether InstallHelper reports the package installing. Only the
            // not-installing case offers an install button, which clicks the main button.
            case 8: {
                MessageDialog messageDialog;
                if (InstallHelper.getInstance().isInstalling(packageName)) {
                    messageDialog = new MessageDialog(ActivityStack.getInstance().getTopActivity(), "游戏正在安装中，暂无法评价，请安装完成后再进行游戏评价。");
                    messageDialog.setTitleText("写评价提示");
                    messageDialog.setCancelText("关闭");
                } else {
                    messageDialog = new MessageDialog(ActivityStack.getInstance().getTopActivity(), "你还未安装这款游戏，暂无法评价，请安装完成后再进行游戏评价。");
                    messageDialog.setTitleText("写评价提示");
                    messageDialog.setCancelText("关闭");
                    messageDialog.setConfirmButton("安装游戏", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (binding.bigMagicButton != null) {
                                binding.bigMagicButton.performClick();
                            }
                        }
                    });
                }
                messageDialog.show();
                return false;
            }
        }
        return true;
    }

    private void loadDetail() {
        // Used on create and by the retry state. Results come back through showGameDetail or
        // showDetailError.
        presenter.loadGameDetail(appId);
    }

    @Override
    public GameDetailPresenter createPresenter() {
        // The presenter is given this activity as its view.
        return new GameDetailPresenter(this);
    }

    @Override
    public int getPayType() {
        // Returns the warm-up state, or 0 before any detail has loaded.
        return appInfo != null ? appInfo.getWarmUpState() : 0;
    }

    @Override
    public void showOrderSuccess() {
        // Called when submitOrder succeeds, whether reserving or cancelling. toggleReserve derives
        // the new state locally instead of reading it from a response.
        toggleReserve();
    }

}
