/*
 * Shows one game's detail page and keeps it in step with the game's download, favourite and
 * reservation state. The intent extras are read first, then a tab pager is built with detail,
 * comment and (unless trading is switched off remotely) trade fragments, and the presenter is
 * asked to load the detail. The presenter answers through showGameDetail or showDetailFailed; a
 * successful load fills appInfo, shareInfo and the favourite flag, which most click handlers and
 * the reservation flow then read. The reservation label is changed by toggleReserve, by
 * onAppOrderChanged broadcasts and by each detail render; a reservation change also sends local
 * broadcasts and touches a calendar event.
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseTitleActivity;
import com.ixtero.android.common.download.DownloadUtils;
import com.ixtero.android.common.download.GameDownloadHelper;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.data.entity.GameDetailInfo;
import com.ixtero.android.data.entity.GameImageInfo;
import com.ixtero.android.data.entity.ImageInfo;
import com.ixtero.android.data.entity.ServerInfo;
import com.ixtero.android.data.entity.ShareInfo;
import com.ixtero.android.ui.widget.button.BaseMagicButton;

import app.adapter.TabPagerAdapter;
import app.core.ActivityStack;
import app.core.RemoteConfig;
import app.core.UserSession;
import app.core.ToastUtil.BroadcastUtil;
import app.core.ToastUtil.ToastUtils;
import app.core.ToastUtil.NetworkUtils;
import app.core2.GameSdk;
import app.core2.InstallHelper;
import app.core2.JumpNavigator;
import app.core2.LoadingStateController;
import app.core2.PermissionManager;
import app.databinding.AppActivityGameDetailBinding;
import app.constant.RequestTypes;
import app.dialog.IconMessageDialog;
import app.dialog.MessageDialog;
import app.dialog.ShareDialog;
import app.fragment.GameCommentFragment;
import app.fragment.GameDetailFragment;
import app.fragment.GameGoodsFragment;
import app.presenter.GameDetailPresenter2;
import app.task.DownloadTask;
import app.util2.AppUtils;
import app.util2.CalendarHelper;
import app.util2.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * @Deprecated 游戏详情界面
 */
@Deprecated
public class GameDetailActivity extends BaseTitleActivity<GameDetailPresenter2>
        implements View.OnClickListener, GameDetailPresenter2.GameDetailView {


    /**
     * Set in createContentView; every view in this screen is reached through it.
     */
    private AppActivityGameDetailBinding binding;
    private int tabIndex = 0;
    private String appId;
    private String appName;
    /**
     * Null until the first showGameDetail; the reservation methods, the download-type query and
     * several click paths dereference it.
     */
    AppInfo appInfo;
    /**
     * Taken from the intent and consumed once: showGameDetail clears it after both download paths
     * have checked it, so a later reload does not start a download again.
     */
    private boolean autoDownload;
    /**
     * Stays null until a detail load supplies it; until then the share button does nothing.
     */
    private ShareInfo shareInfo;
    /**
     * Read by the trade fragment through getCanTradeText; null before the first load.
     */
    private String canTradeText;
    /**
     * Created lazily by the auto-download finish callback and reused on later finishes; cleared on
     * download failure and in onDestroy.
     */
    private IconMessageDialog downloadDialog;
    private GameDetailFragment gameDetailFragment;
    private GameCommentFragment commentFragment;
    /**
     * Stays null when RemoteConfig.closeTrade was true at initViews, in which case there is no
     * third tab.
     */
    private GameGoodsFragment transactionFragment;
    private LoadingStateController loadingDialog;
    /**
     * Local copy of the server's favourite flag; it is flipped only after the presenter reports
     * success.
     */
    private boolean favorite = false;


    /**
     * The order matters: initParams must fill appId before initViews hands it to the fragments,
     * and initViews must create loadingDialog and the listeners before loadData lets presenter
     * callbacks arrive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParams();
        initViews();
        loadData();
        updateDownloadBadge();
    }

    /**
     * Dismisses the auto-download dialog so it does not stay attached to a window that is going
     * away.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (downloadDialog != null) {
            downloadDialog.dismiss();
            downloadDialog = null;
        }
    }

    /**
     * The returned root becomes the activity's content; the binding is kept so the rest of the
     * class can reach the views.
     */
    @Override
    protected View createContentView() {
        binding = AppActivityGameDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public GameDetailPresenter2 createPresenter() {
        return new GameDetailPresenter2(this);
    }

    /**
     * Missing extras fall back to null ids, tab 0 and no auto-download.
     */
    private void initParams() {
        appId = getIntent().getStringExtra("key_app_id");
        appName = getIntent().getStringExtra("key_app_name");
        tabIndex = getIntent().getIntExtra("key_tab_index", 0);
        autoDownload = getIntent().getBooleanExtra("key_auto_download", false);
    }

    /**
     * Tab positions are fixed: detail is 0, comments 1, trade 2. updateCommentTab and
     * updateTradeTab address tabs by these indices. The count titles start at zero and are
     * replaced once the detail arrives.
     */
    private void initViews() {
        setBackVisible(true);
        setTitleText("游戏详情");
        gameDetailFragment = GameDetailFragment.newInstance(appId);
        commentFragment = GameCommentFragment.newInstance(appId);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(gameDetailFragment);
        fragments.add(commentFragment);
        ArrayList<String> titles = new ArrayList<>();
        titles.add("详情");
        titles.add("点评(0)");
        // When trading is closed, only two tabs exist, getTabAt(2) returns null and the trade
        // title update is skipped.
        if (!RemoteConfig.closeTrade) {
            transactionFragment = GameGoodsFragment.newInstance(appId);
            fragments.add(transactionFragment);
            titles.add("交易(0)");
        }
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(),
                fragments, titles);
        // A limit of 3 keeps every page's fragment alive while the user swipes between tabs.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        loadingDialog = new LoadingStateController(binding.getRoot());
        // Every listener below sends its clicks to onClick, which dispatches on the view id.
        binding.favorIcon.setOnClickListener(this);
        binding.publicIcon.setOnClickListener(this);
        binding.downloadButton.setOnClickListener(this);
        binding.shareButton.setOnClickListener(this);
        binding.reserve.setOnClickListener(this);
        binding.itemTagCoupon.setOnClickListener(this);
        binding.itemTagGift.setOnClickListener(this);
        binding.itemTagActivity.setOnClickListener(this);
        binding.reportDiscount.setOnClickListener(this);
        binding.serversLayout.setOnClickListener(this);
    }

    private void loadData() {
        presenter.loadGameDetail(appId);
    }

    public String getCanTradeText() {
        return canTradeText;
    }

    /**
     * Runs whatever onClick does for publicIcon's id, just as a user tap would.
     */
    public void clickDownload() {
        binding.publicIcon.performClick();
    }

    /**
     * Called by the presenter when app state changes, so the badge count of active downloads is
     * recounted.
     */
    @Override
    public void onAppChanged() {
        updateDownloadBadge();
    }

    @Override
    public void onLogout() {

    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.showLoading("正在加载中...");
        }
    }

    /**
     * Login-gated branches open the login screen, show a toast and return without doing the
     * action. The other branches act at once.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_favor:
                if (!UserSession.hasUser()) {
                    JumpNavigator.openLogin();
                    showToast2("请先登录");
                    return;
                } else {
                    if (presenter != null) {
                        // Sends 2 while the game is a favourite and 1 otherwise; the local flag
                        // only changes later, in onFavorSuccess.
                        presenter.setFavorState(favorite ? 2 : 1, appId);
                    }
                }
                break;
            case R.id.iv_public:
                if (!UserSession.hasUser()) {
                    JumpNavigator.openLogin();
                    showToast2("请先登录");
                    return;
                } else {
                    // checkCanComment shows its own explanatory dialog whenever it returns false,
                    // so nothing more is needed here.
                    if (checkCanComment()) {
                        JumpNavigator.openSendComment(appId, RequestTypes.modeOne, null, null);
                    }
                }
                break;
            case R.id.iv_download:
                JumpNavigator.openDownloadManager();
                break;
            case R.id.item_tag_coupon:
                JumpNavigator.openGameCoupon(appId);
                break;
            case R.id.item_tag_gift:
                JumpNavigator.openGameGift(appId);
                break;
            case R.id.item_tag_activity:
                JumpNavigator.openWelfare(appId);
                break;
            case R.id.iv_share:
                if (shareInfo != null) {
                    ShareDialog shareDialog = new ShareDialog(this, shareInfo);
                    shareDialog.show();
                }
                break;
            case R.id.tv_report_discount:
                if (!UserSession.hasUser()) {
                    JumpNavigator.openLogin();
                    showToast2("请先登录");
                    return;
                } else {
                    // Reads the name from appInfo, so it relies on a detail having been loaded.
                    JumpNavigator.openReportDiscount(appId, appInfo.getAppName());
                }
                break;
            // The discount view is only given this listener in the unlock branch of
            // updateAppInfoViews.
            case R.id.tv_discount:
                if (!UserSession.hasUser()) {
                    JumpNavigator.openLogin();
                    showToast2("请先登录");
                    return;
                } else {
                    if (presenter != null) {
                        presenter.loadGameAdvert(appId);
                    }
                }
                break;
            case R.id.tv_reserve:
                if (!UserSession.hasUser()) {
                    JumpNavigator.openLogin();
                    showToast2("请先登录");
                    return;
                } else {
                    onReserveClick();
                }
                break;
            case R.id.layout_servers:
                JumpNavigator.openGameServices(appId);
                break;
        }
    }

    /**
     * Returns early if the activity is no longer alive, so late network results do not touch
     * destroyed views. appInfo must be assigned before the update helpers run because they read
     * the field, not the argument.
     */
    @Override
    public void showGameDetail(GameDetailInfo gameDetailInfo) {
        if (!AppUtils.isActivityAlive(this)) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.hide();
        }
        // Set before updateDescription so the trade fragment reads the new text when it refreshes.
        canTradeText = gameDetailInfo.getCanTradeTxt();
        if (transactionFragment != null) {
            transactionFragment.updateDescription();
        }
        appInfo = gameDetailInfo.getApp();
        shareInfo = gameDetailInfo.getShareData();
        // Uses the first photo that has type 1 and both a video URL and an H thumbnail. With no
        // such photo the whole video area is hidden.
        GameImageInfo videoImage = findVideoImage(gameDetailInfo.getPhotoList());
        if (videoImage != null) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setMediaSource(videoImage.getVideoUrl());
            imageInfo.setMediaHeight(videoImage.getVideoHeight());
            imageInfo.setMediaWidth(videoImage.getVideoWidth());
            imageInfo.setMediaThumbH(videoImage.getVideoThumbH());
            imageInfo.setMediaThumbL(videoImage.getVideoThumbL());
            binding.videoView.setImageInfo(imageInfo);
            binding.videoView.setOnPlayerLintener(() -> checkMobileData());
            // Autoplay happens only on wifi. A manual play goes through checkMobileData, which
            // warns when the network type is neither wifi nor unknown.
            if ("wifi".equalsIgnoreCase(NetworkUtils.getNetworkType())) {
                binding.videoView.play();
            }
        } else {
            binding.videoLayout.setVisibility(View.GONE);
        }
        updateAppInfoViews();
        updateServerInfo();
        updateCounts(gameDetailInfo);
        updateCommentTab(gameDetailInfo.getCommentNum());
        updateTradeTab(gameDetailInfo.getGoodsNum());
        // Only the value 1 counts as a favourite; any other value clears the flag.
        favorite = gameDetailInfo.getIsFavorite() == 1;
        binding.favorIcon.setSelected(favorite);
        // Both this call and startAutoDownload check autoDownload, so the flag is reset only after
        // both have run.
        handleDownloadState(appInfo);
        startAutoDownload();
        autoDownload = false;
        gameDetailFragment.showGameDetail(gameDetailInfo);
    }

    /**
     * Broadcast-driven update that ignores other apps' ids; state 1 shows the reserved label and
     * any other value shows the reminder label.
     */
    @Override
    public void onAppOrderChanged(String cpurrAppId, int state) {
        if (TextUtils.equals(appId, cpurrAppId)) {
            binding.reserve.setText(state == 1 ?
                    "已预约" : "预约提醒");
        }
    }

    /**
     * The error overlay's tap reruns loadData, which repeats the same presenter request.
     */
    @Override
    public void showDetailFailed() {
        if (!AppUtils.isActivityAlive(this)) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.showError("加载失败，请点击屏幕重试", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        }
    }

    /**
     * Flips the flag rather than reading it back from the server, so it assumes each success
     * changed the state once.
     */
    @Override
    public void onFavorSuccess() {
        favorite = !favorite;
        showToast2(favorite ? "收藏成功" : "已取消收藏");
        binding.favorIcon.setSelected(favorite);
    }

    /**
     * Delegates to toggleReserve, which dereferences appInfo.
     */
    @Override
    public void showFavorFailed() {
        toggleReserve();
    }

    /**
     * Acts only for an auto-download launch. For 3 and 6 it clicks bigMagicButton and toasts. For
     * 4 it only toasts. For 8 it toasts if the package is installing and otherwise clicks. For 10
     * and 11 it toasts. Any other state does nothing.
     */
    private void handleDownloadState(AppInfo appInfo) {
        if (appInfo == null) {
            return;
        }
        if (!autoDownload) {
            return;
        }
        String packageName = appInfo.getPackageName();
        int state = BaseMagicButton.computeDefaultState(appInfo);
        switch (state) {
            case 3:
            case 6:
                binding.bigMagicButton.performClick();
                ToastUtils.show("游戏开始下载");
                break;
            case 4:
                ToastUtils.show("游戏正在下载中");
                break;
            case 8:
                if (InstallHelper.getInstance().isInstalling(packageName)) {
                    ToastUtils.show("游戏正在安装中");
                } else {
                    binding.bigMagicButton.performClick();
                }
                break;
            case 10:
            case 11:
                ToastUtils.show("游戏未开放下载");
                break;
        }
    }

    /**
     * The helper is given the activity lifecycle. On finish the single dialog instance is filled
     * with the game's icon and name and shown; on failure it is dismissed and dropped so the next
     * finish builds a fresh one.
     */
    private void startAutoDownload() {
        if (autoDownload) {
            GameDownloadHelper.start(getLifecycle(), appInfo,
                    new GameDownloadHelper.FinishCallback() {
                        @Override
                        public void onFinished() {
                            if (downloadDialog == null) {
                                downloadDialog = new IconMessageDialog(GameDetailActivity.this);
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
     * Returns true only for states outside 3, 4, 6, 8, 10 and 11. Each listed state shows a dialog
     * on the top activity of ActivityStack and returns false. A null appInfo returns false without
     * a dialog.
     */
    private boolean checkCanComment() {
        if (appInfo == null) {
            return false;
        }
        String packageName = appInfo.getPackageName();
        int state = BaseMagicButton.computeDefaultState(appInfo);
        MessageDialog dialog;
        switch (state) {
            case 3:
            case 6:
                dialog = new MessageDialog(ActivityStack.getInstance()
                        .getTopActivity(), "你还未下载这款游戏，暂无法评价，请下载并安装完成后再进行游戏评价。");
                dialog.setTitleText("写评价提示");
                dialog.setCancelText("关闭");
                dialog.setConfirmButton("下载游戏", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The confirm action clicks bigMagicButton, the same path as tapping it
                        // directly.
                        if (binding.bigMagicButton != null) {
                            binding.bigMagicButton.performClick();
                        }
                    }
                });
                dialog.show();
                return false;
            case 4:
                dialog = new MessageDialog(ActivityStack.getInstance()
                        .getTopActivity(), "游戏正在下载中，暂无法评价，请下载并安装完成后再进行游戏评价。");
                dialog.setTitleText("写评价提示");
                dialog.setCancelText("关闭");
                dialog.show();
                return false;
            // State 8 splits on whether the package is being installed; only the not-installing
            // dialog offers a button that clicks bigMagicButton.
            case 8:
                if (InstallHelper.getInstance().isInstalling(packageName)) {
                    dialog = new MessageDialog(ActivityStack.getInstance()
                            .getTopActivity(), "游戏正在安装中，暂无法评价，请安装完成后再进行游戏评价。");
                    dialog.setTitleText("写评价提示");
                    dialog.setCancelText("关闭");
                } else {
                    dialog = new MessageDialog(ActivityStack.getInstance()
                            .getTopActivity(), "你还未安装这款游戏，暂无法评价，请安装完成后再进行游戏评价。");
                    dialog.setTitleText("写评价提示");
                    dialog.setCancelText("关闭");
                    dialog.setConfirmButton("安装游戏", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (binding.bigMagicButton != null) {
                                binding.bigMagicButton.performClick();
                            }
                        }
                    });
                }
                dialog.show();
                return false;
            case 10:
                dialog = new MessageDialog(ActivityStack.getInstance()
                        .getTopActivity(), "游戏开放下载前暂无法评论，你可先预约游戏， " +
                        "游戏开放下载后，我们将有消息通知你。");
                dialog.setTitleText("写评价提示");
                dialog.setCancelText("关闭");
                dialog.setConfirmButton("预约游戏", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (binding.bigMagicButton != null) {
                            // State 10 calls subscribe on the button instead of clicking it.
                            binding.bigMagicButton.subscribe();
                        }
                    }
                });
                dialog.show();
                return false;
            case 11:
                dialog = new MessageDialog(ActivityStack.getInstance()
                        .getTopActivity(), "游戏开放下载前暂无法评价，请耐心等待，游戏上线后，我们将通过短信通知您。");
                dialog.setTitleText("写评价提示");
                dialog.setCancelText("关闭");
                dialog.show();
                return false;
            default:
                return true;
        }
    }

    /**
     * The comparison ignores case; any type other than "unknown" or "wifi", for example "4g",
     * triggers the traffic warning toast.
     */
    private static void checkMobileData() {
        String networkType = NetworkUtils.getNetworkType();
        if (!("unknown".equalsIgnoreCase(networkType) ||
                "wifi".equalsIgnoreCase(networkType))) {
            ToastUtils.show("当前为手机移动网络状态，请留意手机流量。");
        }
    }

    /**
     * The view argument is unused; only the calendar permission request with a ReserveCallback
     * bound to this activity happens.
     */
    private void onReserveConfirm(View v) {
        PermissionManager.getInstance().requestCalendar(new ReserveCallback(this));
    }

    /**
     * A phone number is required only when the game is not currently reserved (warmUpState other
     * than 1). For example, with warmUpState 0 and no bound phone, the bind dialog appears and
     * shareGame is not called; with warmUpState 1 the check is skipped. It dereferences appInfo,
     * so a detail must already be loaded.
     */
    public void onReserveClick() {
        if (appInfo.getWarmUpState() != 1 &&
                TextUtils.isEmpty(UserSession.getBindPhoneNum())) {
            MessageDialog dialog = new MessageDialog(this,
                    "当前账号未绑定手机号，请绑定后再预约游戏。");
            dialog.setMessageGravity(Gravity.LEFT);
            dialog.setTitleText("提示");
            dialog.setCancelText("取消");
            dialog.setConfirmButton("去绑定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpNavigator.openBindPhone();
                }
            });
            dialog.show();
            return;
        }
        presenter.shareGame(appId);
    }

    /**
     * Flips warmUpState: 1 becomes 0, and any other value becomes 1. Two local broadcasts follow,
     * carrying the app id and new state plus a mine-info refresh. Then 0→1 shows the success
     * dialog and 1→0 runs the cancellation cleanup.
     */
    private void toggleReserve() {
        appInfo.setWarmUpState(appInfo.getWarmUpState() == 1 ? 0 : 1);
        Intent intent = new Intent("com.ixtero.android.APP_ORDER_OR_CANCEL");
        intent.putExtra("appId", appInfo.getAppId());
        intent.putExtra("warmUpState", appInfo.getWarmUpState());
        BroadcastUtil.sendLocal(intent);
        BroadcastUtil.sendLocal(new Intent("com.ixtero.android.GET_MINE_INFO"));
        if (appInfo.getWarmUpState() == 1) {
            showReserveSuccessDialog();
        } else {
            scheduleOpenNotify();
        }
    }

    /**
     * scheduleOpenNotify finds and deletes the calendar event by this exact text, so the lookup
     * and the deletion must produce the same string.
     */
    final String getReserveNotifyText() {
        return "《" + appInfo.getAppName() + "》在10分钟后上线啦～";
    }

    /**
     * The dialog's cancel-side "确定" button requests calendar permission through onReserveConfirm;
     * the label is set before the dialog shows.
     */
    private void showReserveSuccessDialog() {
        binding.reserve.setText("已预约");
        MessageDialog dialog = new MessageDialog(this, "系统会在开始前10分钟通知您，请留意！");
        dialog.setCancelButton("确定", v -> {
            onReserveConfirm(v);
        });
        dialog.setConfirmDismiss(true);
        dialog.setMessageGravity(Gravity.LEFT);
        dialog.show();
    }

    /**
     * Resets the label and, only if calendar permission is granted, deletes a calendar event whose
     * text matches getReserveNotifyText. Exceptions from the calendar calls are printed and
     * swallowed, so the cancellation itself still stands.
     */
    private void scheduleOpenNotify() {
        ToastUtils.show("取消预约成功");
        binding.reserve.setText("预约提醒");
        PermissionManager.getInstance().requestCalendar(new PermissionManager.PermissionCallback() {
            @Override
            public void onResult(boolean success) {
                if (success) {
                    try {
                        if (CalendarHelper.hasEvent(GameDetailActivity.this,
                                getReserveNotifyText())) {
                            CalendarHelper.deleteEvent(GameDetailActivity.this,
                                    getReserveNotifyText());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * The reserve button is shown only when appInfo's state is 4, and its label is "预约提醒" only for
     * warmUpState 0. When the servers area is dynamic (isDynamic 1) it shows dynamicDesc, or else
     * "满N人开新服" with N coloured, for example 500 gives "满500人开新服". Otherwise it shows the new
     * server's time and a coloured "新服" prefix before its name, and the area is hidden when there
     * is no new server.
     */
    private void updateServerInfo() {
        if (appInfo == null) {
            return;
        }
        int isDynamic = appInfo.getIsDynamic();
        int dynamicnum = appInfo.getDynamicnum();
        binding.reserve.setText(appInfo.getWarmUpState() == 0 ? "预约提醒" : "已预约");
        if (appInfo.getState() == 4) {
            binding.reserve.setVisibility(View.VISIBLE);
        } else {
            binding.reserve.setVisibility(View.GONE);
        }
        binding.serversLayout.setVisibility(View.VISIBLE);
        if (isDynamic == 1) {
            binding.openTime.setText("动态开服");
            String dynamicDesc = appInfo.getDynamicDesc();
            if (TextUtils.isEmpty(dynamicDesc)) {
                String descHtml = "满<font color='"
                        + getResources().getColor(R.color.common_c1) + "'>"
                        + dynamicnum + "</font>人开新服";
                binding.serverName.setText(Html.fromHtml(descHtml));
            } else {
                binding.serverName.setText(dynamicDesc);
            }
        } else {
            ServerInfo newServer = appInfo.getNewServer();
            if (newServer != null) {
                binding.openTime.setText(newServer.getServerTime());
                String serverHtml = "<font color='"
                        + getResources().getColor(R.color.common_c1) + "'>" + "新服" + "</font>：" +
                        newServer.getServerName();
                binding.serverName.setText(Html.fromHtml(serverHtml));
            } else {
                binding.serversLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each count is wrapped in parentheses, for example a coupon count of 3 shows "(3)", with its
     * description beside it.
     */
    private void updateCounts(GameDetailInfo gameDetailInfo) {
        binding.couponNum.setText("(" + gameDetailInfo.getCouponNum() + ")");
        binding.couponDesc.setText(gameDetailInfo.getCouponNumDesc());
        binding.giftNum.setText("(" + gameDetailInfo.getGiftNum() + ")");
        binding.giftDesc.setText(gameDetailInfo.getGiftNumDesc());
        binding.activityNum.setText("(" + gameDetailInfo.getActivityNum() + ")");
        binding.activityDesc.setText(gameDetailInfo.getActivityNumDesc());
    }

    /**
     * A null or empty list of active tasks hides the badge; otherwise the badge shows the number
     * of tasks, for example 2.
     */
    private void updateDownloadBadge() {
        ArrayList<DownloadTask> activeTasks = DownloadUtils.getActiveTasks();
        if (activeTasks != null && activeTasks.size() > 0) {
            binding.downloadNum.setVisibility(View.VISIBLE);
            binding.downloadNum.setText(String.valueOf(activeTasks.size()));
        } else {
            binding.downloadNum.setVisibility(View.GONE);
        }
    }

    /**
     * Dereferences appInfo throughout. Setting the tag before refresh gives the button the data it
     * renders from.
     */
    private void updateAppInfoViews() {
        //刷新按钮
        binding.bigMagicButton.setTag(appInfo);
        binding.bigMagicButton.refresh();
        updateH5Entry(appInfo);
        ImageLoader.loadRoundImage(this, appInfo.getIcon(), binding.gameIcon, 14);
        binding.gameName.setText("" + appInfo.getAppName());
        if (appInfo.getTagList() != null && appInfo.getTagList().size() > 0) {
            binding.tagInfosLayout.setVisibility(View.VISIBLE);
            binding.tagInfosLayout.setTags(appInfo.getTagList(), true);
        } else {
            binding.tagInfosLayout.setVisibility(View.GONE);
        }
        binding.gameType1.setText(appInfo.getClassName());
        binding.gameType1.setVisibility(TextUtils.isEmpty(appInfo.getClassName()) ?
                View.GONE : View.VISIBLE);
        // The second type row is only ever made visible here, never hidden again.
        if (!TextUtils.isEmpty(appInfo.getSecondClassName())) {
            binding.gameTypeLayout.setVisibility(View.VISIBLE);
            binding.gameType2.setText(appInfo.getSecondClassName());
        }
        /*
         *  Control the whether show discount button or not, and the same time set
         *  listener for it.
         */
        binding.discount.setVisibility(View.GONE);
        // Visibility and listener are reset first so a reload that no longer qualifies does not
        // keep a stale discount badge or click handler.
        binding.discount.setOnClickListener(null);
        binding.discountDesc.setVisibility(View.GONE);

        binding.reportDiscount.setVisibility(View.VISIBLE);
        binding.reportDiscount.setBackground(createRoundDrawable(
                getResources().getColor(R.color.common_c2), AppUtils.dpToPx(12.0F)));
        // With discountShow 1, the badge appears only when the discount text is non-empty, and its
        // description only when that is also non-empty. Otherwise, a special-game SDK state
        // together with canUnlockDiscount 1 shows a textless unlock badge that becomes clickable.
        if (appInfo.getDiscountShow() == 1) {
            if (!TextUtils.isEmpty(appInfo.getDiscount())) {
                binding.discount.setBackgroundResource(R.drawable.app_bg_discount);
                binding.discount.setVisibility(View.VISIBLE);
                binding.discount.setText(appInfo.getDiscount());
                if (!TextUtils.isEmpty(appInfo.getDiscountDesc())) {
                    binding.discountDesc.setBackground(createRoundDrawable(
                            getResources().getColor(R.color.common_red),
                            AppUtils.dpToPx(6.0F)));
                    binding.discountDesc.setVisibility(View.VISIBLE);
                    binding.discountDesc.setText(appInfo.getDiscountDesc());
                }
            }
        } else {
            if (GameSdk.getInstance().isSpecialGame() &&
                    appInfo.getCanUnlockDiscount() == 1) {
                binding.discount.setBackgroundResource(R.drawable.app_bg_discount_unlock);
                binding.discount.setText("");
                binding.discount.setVisibility(View.VISIBLE);
                binding.discount.setOnClickListener(this);
            }
        }
    }

    /**
     * The radius is in pixels, so callers convert from dp first.
     */
    private Drawable createRoundDrawable(int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }

    /**
     * Hides the extra button for states 10 through 13. Otherwise it shows the button only when an
     * H5 URL exists, tagging it with a new AppInfo whose state is 1 and whose URL is copied, so
     * the button renders from that state rather than the game's.
     */
    private void updateH5Entry(AppInfo appInfo) {
        if (appInfo != null) {
            int state = BaseMagicButton.computeDefaultState(appInfo);
            if (state == 13 || state == 10 ||
                    state == 11 || state == 12) {
                binding.bigMagicExtraButton.setVisibility(View.GONE);
                return;
            }
            if (!TextUtils.isEmpty(appInfo.getH5Url())) {
                binding.bigMagicExtraButton.setVisibility(View.VISIBLE);
                AppInfo h5AppInfo = new AppInfo();
                h5AppInfo.setState(1);
                h5AppInfo.setH5Url(appInfo.getH5Url());
                binding.bigMagicExtraButton.setTag(h5AppInfo);
                binding.bigMagicExtraButton.refresh();
            } else {
                binding.bigMagicExtraButton.setVisibility(View.GONE);
            }
        } else {
            binding.bigMagicExtraButton.setVisibility(View.GONE);
        }
    }

    /**
     * Public hook for updating the comment tab count from outside this class.
     */
    public void refreshCommentCount(int commentNum) {
        updateCommentTab(commentNum);
    }

    /**
     * Counts above 99 are capped, for example 5 gives "点评(5)" and 120 gives "点评(99+)". Index 1 is
     * the comment tab.
     */
    private void updateCommentTab(int comment) {
        String title = comment <= 99 ? "点评(" + comment + ")" : "点评(99+)";
        TabLayout.Tab tab = binding.tabLayout.getTabAt(1);
        if (tab != null) {
            tab.setText(title);
        }
    }

    @Override
    public void showNotice(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            createMessageDialog(msg).show();
        }
    }

    /**
     * Reloads the detail every time, then shows the message only if it is non-empty.
     */
    @Override
    public void showError(String msg) {
        if (presenter != null) {
            presenter.loadGameDetail(appId);
        }
        if (!TextUtils.isEmpty(msg)) {
            createMessageDialog(msg).show();
        }
    }

    /**
     * Anonymous subclass of the standard message dialog that drops its minimum heights, pads the
     * message 10dp sideways and 20dp vertically, and removes the cancel button's background.
     */
    private Dialog createMessageDialog(String msg) {
        return new MessageDialog(this, msg) {
            @Override
            protected View createContentView() {
                View contentView = super.createContentView();
                contentView.setMinimumHeight(0);
                TextView textView = contentView.findViewById(R.id.tv_dialog_message);
                textView.setPadding(AppUtils.dpToPx(10.0F), AppUtils.dpToPx(20.0F),
                        AppUtils.dpToPx(10.0F), AppUtils.dpToPx(20.0F));
                return contentView;
            }

            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                findViewById(R.id.layout_addview).setMinimumHeight(0);
                View cancel = findViewById(R.id.btn_cancel);
                cancel.setBackground(null);
            }
        };
    }

    /**
     * Linear scan that returns the first qualifying entry; null or empty lists and lists with no
     * match return null.
     */
    private GameImageInfo findVideoImage(List<GameImageInfo> photoList) {
        if (photoList != null && photoList.size() > 0) {
            for (int i = 0, size = photoList.size(); i < size; i++) {
                if (photoList.get(i).getType() == 1 &&
                        !TextUtils.isEmpty(photoList.get(i).getVideoUrl()) &&
                        !TextUtils.isEmpty(photoList.get(i).getVideoThumbH())) {
                    return photoList.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Zero or negative counts show a bare "交易"; 42 gives "交易(42)" and 150 gives "交易(99+)". Without
     * a trade tab, getTabAt(2) is null and nothing changes.
     */
    public void updateTradeTab(int completeGoodsCount) {
        String tradeText = completeGoodsCount <= 0 ? "交易" :
                String.format("交易(%s)", completeGoodsCount > 99 ? "99+" : String.valueOf(completeGoodsCount));
        TabLayout.Tab tab = binding.tabLayout.getTabAt(2);
        if (tab != null) {
            tab.setText(tradeText);
        }
    }

    /**
     * Falls back to 0 before any detail has been loaded.
     */
    @Override
    public int getDownloadType() {
        return appInfo != null ? appInfo.getWarmUpState() : 0;
    }

}
