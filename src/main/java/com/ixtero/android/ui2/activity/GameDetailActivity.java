/*
 * Shows one game's detail page, loaded by app id through GameDetailPresenter, which calls back
 * into the view methods here with the detail, rebates, activities, related apps, comments and
 * goods. showGameDetail is the hub: it stores appInfo and shareInfo, then rebuilds the header,
 * both tag rows, the server line, the H5 button and the detail sheet from that one AppInfo. Clicks
 * on labels, discount entries and page options lead to login checks, reservation, favoriting,
 * comment gating or bottom-sheet dialogs, and most of them read appInfo, so they expect a detail
 * to have arrived. A reservation result flips warmUpState locally, broadcasts the change, and adds
 * or removes a calendar event through ReminderCallback or scheduleReserveAlarm.
 */
package com.ixtero.android.ui2.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.constant.RequestTypes;
import app.core.ActivityStack;
import app.core.RemoteConfig;
import app.core.UserSession;
import app.databinding.GameDetailBinding;
import app.dialog.IconMessageDialog;
import app.dialog.MessageDialog;
import app.dialog.SaveMoneyDialog;
import app.dialog.ShareDialog;
import app.util2.AppUtils;
import app.util2.CalendarHelper;
import app.util2.DrawableUtils;
import app.util2.ImageLoader;
import app.core2.InstallHelper;
import app.core2.JumpNavigator;
import app.core2.LoadingStateController;
import app.core2.PermissionManager;
import app.dialog2.CommonDialog;
import app.presenter.GameDetailPresenter;
import app.report.UmengHelper;
import app.core.ToastUtil.BroadcastUtil;
import app.core.ToastUtil.ToastUtils;

import com.google.android.flexbox.FlexboxLayout;
import com.ixtero.android.R;
import com.ixtero.android.common.download.GameDownloadHelper;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.data.entity.CommentInfo;
import com.ixtero.android.data.entity.CommonListInfo;
import com.ixtero.android.data.entity.ExclusiveActivityInfo;
import com.ixtero.android.data.entity.GameDetailInfo;
import com.ixtero.android.data.entity.GameImageInfo;
import com.ixtero.android.data.entity.GoodsInfo;
import com.ixtero.android.data.entity.ServerInfo;
import com.ixtero.android.data.entity.ShareInfo;
import com.ixtero.android.data.entity.TagInfo;
import com.ixtero.android.data.entity.TopUpRebateInfo;
import com.ixtero.android.ui.widget.button.AlphaImageView;
import com.ixtero.android.ui.widget.button.BaseMagicButton;
import com.ixtero.android.ui.widget.game.GameDetailLayout;
import com.ixtero.android.ui2.base.BaseBindingTitleActivity;
import com.ixtero.android.ui2.fragment.GameServerListFragment;
import com.ixtero.android.ui2.widget.GameDetailDiscountLayout;
import com.ixtero.android.ui2.widget.GameDetailPageEntryView;

import share.ShareHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view, the click listener for the header views, and the listener for
 * the discount strip and page-entry options. All of these read the same fields, so every callback
 * sees whichever appInfo the latest showGameDetail stored.
 */
public class GameDetailActivity
    extends BaseBindingTitleActivity<GameDetailBinding, GameDetailPresenter>
    implements GameDetailPresenter.GameDetailView, View.OnClickListener, GameDetailDiscountLayout.DiscountClickListener, GameDetailPageEntryView.OptionClickListener {

    /**
     * Read once from the launching intent. Every presenter request, child layout and jump uses it,
     * and showOrderState compares against it so that updates for other games are ignored.
     */
    private String appId;
    /**
     * Null until the first detail arrives. It is package-private, and ReminderCallback reads its
     * open time stamp through it. toggleReserve, onReserveTap and buildReserveTip use it without a
     * null check, so they need a loaded detail.
     */
    AppInfo appInfo;
    /**
     * Comes from the intent. Together with autoDownloadHandled it limits the automatic download to
     * one attempt, even though showGameDetail runs again after reports and logins.
     */
    private boolean autoDownload;
    private boolean autoDownloadHandled;
    /**
     * Decides which code the favor click sends: 2 when the page already shows a favorite, 1
     * otherwise. showFavorSuccess flips it locally, and the next detail load resets it to the
     * server value.
     */
    private boolean favorite = false;
    private LoadingStateController loadingView;

    /**
     * These dialogs are built lazily and reused, except serverListDialog, which is rebuilt on
     * every open. onDestroy dismisses and nulls all five.
     */
    private IconMessageDialog downloadDialog;
    private SaveMoneyDialog saveMoneyDialog;
    /**
     * Stays null until initDetailDialog first runs. Until then showDetailDialog shows the "暂无内容"
     * toast instead.
     */
    private CommonDialog gameDetailDialog;
    private CommonDialog reportDiscountDialog;
    private CommonDialog serverListDialog;

    /**
     * The share icon's click does nothing while this is null.
     */
    private ShareInfo shareInfo;
    /**
     * Optional intent extra. When it is non-empty, recordJumpSource reports it to analytics once a
     * download starts.
     */
    private String jumpSource;
    private String canTradeText;

    @Override
    protected GameDetailBinding createBinding() {
        return GameDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleBarBackgroundColor() {
        return getResources().getColor(R.color.common_g1);
    }

    /**
     * The order matters. initParams must run first because initViews hands appId to three child
     * layouts, and loadData requests the detail for that same id.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParams();
        initViews();
        loadData();
    }

    private void initParams() {
        // A missing extra leaves appId and jumpSource null and autoDownload false.
        appId = getIntent().getStringExtra("key_app_id");
        autoDownload = getIntent().getBooleanExtra("key_auto_download", false);
        jumpSource = getIntent().getStringExtra("KEY_JUMP_SOURCE");
    }

    /**
     * Builds a title-bar icon at an exact pixel size. Callers convert from dp first, e.g. 20 by
     * 18.95 dp for the share icon.
     */
    private View createIconView(int resId, int width, int height) {
        ImageView imageView = new AlphaImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageResource(resId);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        imageView.setLayoutParams(params);
        return imageView;
    }

    /**
     * Wires everything that does not depend on the detail. Anything driven by appInfo waits for
     * showGameDetail.
     */
    private void initViews() {
        setTitleText("游戏详情");

        View shareIcon = null;
        // The share action is added only when ShareHelper reports that it is initialized.
        // Otherwise the title bar has only the download icon.
        if (ShareHelper.getInstance().isInitialized()) {
            shareIcon = createIconView(R.drawable.app_ic_share, AppUtils.dpToPx(20), AppUtils.dpToPx(18.95f));
            addTitleBarRightAction(shareIcon, (v) -> {
                if (shareInfo != null) {
                    new ShareDialog(this, shareInfo).show();
                }
            });
        }

        View downloadIcon = createIconView(R.drawable.app_ic_home_download, AppUtils.dpToPx(24), AppUtils.dpToPx(17.5f));
        // The first lambda opens the download manager. The second is handed the added view and
        // tints it with common_w1 when it is an ImageView.
        addTitleBarRightActionWithCallback(downloadIcon, (v) -> JumpNavigator.openDownloadManager(), (view) -> {
            if (view instanceof ImageView) {
                ((ImageView) view).setColorFilter(getResources().getColor(R.color.common_w1));
            }
        });

        // With dividers only between children, the transparent 10 by 10 dp drawables below act as
        // fixed 10 dp gaps between items in both directions.
        binding.featureFlow.setShowDivider(FlexboxLayout.SHOW_DIVIDER_MIDDLE);
        binding.tagFlow.setShowDivider(FlexboxLayout.SHOW_DIVIDER_MIDDLE);

        // Each flow gets its own divider drawable instance.
        GradientDrawable tagFlowDivider = new GradientDrawable();
        tagFlowDivider.setColor(getResources().getColor(R.color.common_transparent));
        tagFlowDivider.setSize(AppUtils.dpToPx(10), AppUtils.dpToPx(10));
        binding.featureFlow.setDividerDrawable(tagFlowDivider);

        GradientDrawable flowDivider = new GradientDrawable();
        flowDivider.setColor(getResources().getColor(R.color.common_transparent));
        flowDivider.setSize(AppUtils.dpToPx(10), AppUtils.dpToPx(10));
        binding.tagFlow.setDividerDrawable(flowDivider);

        binding.bottomLayout.setBackground(DrawableUtils.createRoundRect(
            getResources().getColor(R.color.color_F5F6F7),
            AppUtils.dpToPx(10)));
        // The page-entry view reports its option taps to the on…Click methods near the end of this
        // class.
        binding.pageEntry.setOnOptionClickListener(this);
        // Built over binding.getRoot(). showLoading, showError and hide in the callbacks below all go
        // through this controller.
        loadingView = new LoadingStateController(binding.getRoot());

        // onClick dispatches by view id. A view whose id has no case does nothing when tapped.
        binding.firstLabel.setOnClickListener(this);
        binding.secondLabel.setOnClickListener(this);
        binding.priceText.setOnClickListener(this);
        binding.topLayout.setOnClickListener(this);

        binding.secondIcon.setOnClickListener(this);
        binding.nameText.setOnClickListener(this);
        // These three layouts receive appId here, before their data comes through the presenter
        // callbacks below.
        binding.topUpRebateLayout.setAppId(appId);
        binding.exclusiveLayout.setAppId(appId);
        binding.commentLayout.setAppId(appId);
    }

    /**
     * Rebuilds the feature row from scratch on each call: the first and second category chips,
     * which both open the detail sheet, then the monthly-card icon. The row hides when nothing was
     * added, e.g. with both class names and the monthly-card flag empty.
     */
    private void updateTagViews() {
        if (binding.featureFlow.getChildCount() > 0) {
            binding.featureFlow.removeAllViews();
        }
        // Without appInfo the row is only cleared. Its visibility is not changed here.
        if (appInfo == null) {
            return;
        }

        // 创建一级分类
        if (!TextUtils.isEmpty(appInfo.getClassName())) {
            // Chips are styled in code with 10 dp text on a grey background rounded by 5 dp, and
            // 6.5 dp horizontal and 2.5 dp vertical padding. The second chip repeats the same
            // styling.
            TextView firstCategoryView = new TextView(this);
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            );
            firstCategoryView.setLayoutParams(params);
            firstCategoryView.setGravity(Gravity.CENTER);
            firstCategoryView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            firstCategoryView.setTextColor(getResources().getColor(R.color.common_w5));
            firstCategoryView.setBackground(DrawableUtils.createRoundRect(
                getResources().getColor(R.color.color_F5F6F7),
                AppUtils.dpToPx(5)
            ));
            int padding = AppUtils.dpToPx(2.5f);
            int paddingH = AppUtils.dpToPx(6.5f);
            firstCategoryView.setPadding(paddingH, padding, paddingH, padding);
            firstCategoryView.setText(appInfo.getClassName());

            // 设置点击事件
            firstCategoryView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDetailDialog();
                }
            });

            binding.featureFlow.addView(firstCategoryView);
        }

        // 创建二级分类
        if (!TextUtils.isEmpty(appInfo.getSecondClassName())) {
            TextView secondCategoryView = new TextView(this);
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            );
            secondCategoryView.setLayoutParams(params);
            secondCategoryView.setGravity(Gravity.CENTER);
            secondCategoryView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            secondCategoryView.setTextColor(getResources().getColor(R.color.common_w5));
            secondCategoryView.setBackground(DrawableUtils.createRoundRect(
                getResources().getColor(R.color.color_F5F6F7),
                AppUtils.dpToPx(5)
            ));
            int padding = AppUtils.dpToPx(2.5f);
            int paddingH = AppUtils.dpToPx(6.5f);
            secondCategoryView.setPadding(paddingH, padding, paddingH, padding);
            secondCategoryView.setText(appInfo.getSecondClassName());

            // 设置点击事件
            secondCategoryView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDetailDialog();
                }
            });

            binding.featureFlow.addView(secondCategoryView);
        }

        // 创建月卡图标
        if (!TextUtils.isEmpty(appInfo.getIsMonthlyCard())) {
            ImageView monthlyCard = new AlphaImageView(this);
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                AppUtils.dpToPx(34),
                AppUtils.dpToPx(14)
            );
            monthlyCard.setLayoutParams(params);
            monthlyCard.setScaleType(ImageView.ScaleType.FIT_CENTER);
            monthlyCard.setImageResource(appInfo.getIsMonthlyCard().equals("1")
                ?R.drawable.app_ic_is_month_card:R.drawable.app_ic_is_not_month_card);
            monthlyCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is read at click time, so after a reload the icon jumps to the
                    // newest appInfo's monthActObj.
                    JumpNavigator.handleJumpInfo(appInfo.getMonthActObj());
                }
            });
            binding.featureFlow.addView(monthlyCard);
        }

        binding.featureFlow.setVisibility(
            binding.featureFlow.getChildCount() > 0 ? View.VISIBLE : View.GONE
        );
    }

    /**
     * Opens the prebuilt full-height detail sheet, which exists only after initDetailDialog has
     * run.
     */
    private void showDetailDialog() {
        if (gameDetailDialog != null) {
            gameDetailDialog.show();
        }else {
            showToast2("暂无内容");
        }
    }

    /**
     * saveMoneyDialog is null before the first detail and whenever the last detail had no
     * save-money entries. Both cases get the toast.
     */
    private void showSaveMoneyDialog() {
        if (saveMoneyDialog != null) {
            saveMoneyDialog.show();
        }else {
            showToast2("暂无内容");
        }
    }

    /**
     * Builds a new sheet on every open and first dismisses any previous one. Its dismiss listener
     * removes the server-list fragment found at f_content, so the next open starts with a fresh
     * fragment.
     */
    private void showServerListDialog() {
        if (serverListDialog != null) {
            serverListDialog.dismiss();
        }

        serverListDialog = new CommonDialog.Builder()
            .setLayoutRes(R.layout.app_dialog_game_server_list)
            .setTheme(R.style.AppTheme_GeneralDialog)
            .setWindowAnimations(R.style.GeneralDialogAnimation)
            .setWidth(WindowManager.LayoutParams.MATCH_PARENT)
            .setHeight(AppUtils.dpToPx(333.5f))
            .setGravity(Gravity.BOTTOM)
            .setCallback(new CommonDialog.ViewInflatedListener() {
                @Override
                public void onViewInflated(DialogInterface dialog, View view) {
                    if (view != null) {
                        float radius = AppUtils.dpToPx(10f);
                        // The eight values are four x/y pairs in the usual corner-radii order:
                        // top-left, top-right, bottom-right, bottom-left. Only the first two pairs
                        // are non-zero, so only the top corners of this bottom sheet are rounded.
                        float[] radii = new float[]{radius, radius, radius, radius, 0, 0, 0, 0};
                        view.setBackground(
                            DrawableUtils.createRadiiRect(
                                getResources().getColor(R.color.common_white),
                                radii
                            )
                        );

                        FragmentManager fragmentManager = getSupportFragmentManager();
                        // The fragment is looked up through the activity's fragment manager after
                        // inflation. When it is null, the sheet shows without the id, name, tip
                        // listener or reload.
                        GameServerListFragment fragment = (GameServerListFragment) fragmentManager.findFragmentById(R.id.f_content);

                        if (fragment != null) {
                            fragment.setAppId(appId);
                            if (appInfo != null) {
                                fragment.setGameName(appInfo.getAppName());
                            }
                            fragment.setReminderListener(new GameServerListFragment.ReminderListener() {
                                @Override
                                public void showTip(String tip) {
                                    // Tips that arrive after the page is gone are ignored. A null
                                    // tip clears the subtitle.
                                    if (isAlive()) {
                                        TextView tvSubtitle = view.findViewById(R.id.tv_subtitle);
                                        tvSubtitle.setText(tip == null ? "" : tip);
                                    }
                                }
                            });
                            // The inflated fragment has already made its first load, before it had
                            // the app id; load again now that it has it.
                            fragment.reload();
                        }
                    }
                }
            })
            .setOnDismissListener3(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Removing the fragment here means the next showServerListDialog finds and
                    // configures a new instance instead of this one.
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    GameServerListFragment fragment = (GameServerListFragment)
                        fragmentManager.findFragmentById(R.id.f_content);
                    if (fragment != null) {
                        fragmentManager.beginTransaction()
                            .remove(fragment)
                            .commit();
                    }
                }
            })
            .setClickViewIds(R.id.iv_close)
            .setClickListener(new CommonDialog.ButtonClickListener() {
                @Override
                public void handleClick(View view, DialogInterface dialog) {
                    if (view.getId() == R.id.iv_close) {
                        dialog.dismiss();
                    }
                }
            })
            .create(this);

        serverListDialog.show();
    }

    /**
     * Built once and then reused. The click handler reads appId and appInfo at click time, so it
     * stays current across reloads.
     */
    private void showReportDiscountDialog() {
        if (reportDiscountDialog == null) {
            reportDiscountDialog = new CommonDialog.Builder()
                .setLayoutRes(R.layout.app_dialog_report_discount_tip)
                .setTheme(R.style.AppTheme_GeneralDialog)
                .setWindowAnimations(R.style.GeneralDialogAnimation)
                .setWidth(WindowManager.LayoutParams.MATCH_PARENT)
                .setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .setCallback(new CommonDialog.ViewInflatedListener() {
                    @Override
                    public void onViewInflated(DialogInterface dialog, View view) {
                        if (view != null) {
                            float radius = AppUtils.dpToPx(10f);
                            // Same top-only rounding as the server sheet, with the inner content
                            // card fully rounded by the same radius.
                            float[] radii = new float[]{radius, radius, radius, radius, 0, 0, 0, 0};
                            view.setBackground(
                                DrawableUtils.createRadiiRect(
                                    getResources().getColor(R.color.common_g1),
                                    radii
                                )
                            );
                            View contentLayout = view.findViewById(R.id.cl_report_discount);
                            if (contentLayout != null) {
                                contentLayout.setBackground(
                                    DrawableUtils.createRoundRect(
                                        getResources().getColor(R.color.common_white),
                                        radius
                                    )
                                );
                            }
                        }
                    }
                })
                .setClickViewIds(R.id.cl_report_discount)
                .setClickListener(new CommonDialog.ButtonClickListener() {
                    @Override
                    public void handleClick(View view, DialogInterface dialog) {
                        if (view.getId() == R.id.cl_report_discount) {
                            // Without a logged-in user it opens login and leaves the sheet
                            // showing.
                            if (!UserSession.hasUser()) {
                                JumpNavigator.openLogin();
                                showToast2("请先登录");
                                return;
                            }
                            // Opens the report-discount page with the game's id and name, then
                            // closes the sheet.
                            JumpNavigator.openReportDiscount(appId, appInfo.getAppName());
                            dialog.dismiss();
                        }
                    }
                })
                .create(this);
        }

        reportDiscountDialog.show();
    }

    /**
     * Only the first call builds the sheet, and it binds the info captured at that time. Later
     * calls from reloads return at once.
     */
    private void initDetailDialog(final GameDetailInfo info) {
        if (gameDetailDialog == null) {
            GameDetailLayout layout = new GameDetailLayout(this);
            gameDetailDialog = new CommonDialog.Builder()
                .setContentView2(layout)
                .setTheme(R.style.AppTheme_GeneralDialog)
                .setWindowAnimations(R.style.GeneralDialogAnimation)
                .setWidth(WindowManager.LayoutParams.MATCH_PARENT)
                .setHeight(AppUtils.getScreenSize()[1] - AppUtils.getStatusBarHeight(this))
                .setGravity(Gravity.BOTTOM)
                .setCallback(new CommonDialog.ViewInflatedListener() {

                    @Override
                    public void onViewInflated(DialogInterface dialog, View view) {
                        if (view instanceof GameDetailLayout) {
                            // setData is deferred until the layout attaches to a window, which
                            // happens on the first show. The listener then removes itself, so
                            // later shows do not bind again.
                            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                                @Override
                                public void onViewAttachedToWindow(View v) {
                                    if (v instanceof GameDetailLayout) {
                                        ((GameDetailLayout) v).setData(info);
                                        v.removeOnAttachStateChangeListener(this);
                                    }
                                }

                                @Override
                                public void onViewDetachedFromWindow(View v) {

                                }
                            });
                        }
                    }
                })
                .setClickViewIds(R.id.v_top)
                .setClickListener(new CommonDialog.ButtonClickListener() {
                    @Override
                    public void handleClick(View view, DialogInterface dialog) {
                        // A tap on v_top closes the sheet.
                        if (view.getId() == R.id.v_top) {
                            dialog.dismiss();
                        }
                    }
                })
                .create(this);
        }
    }

    /**
     * This is also the retry action of the error state.
     */
    private void loadData() {
        presenter.loadGameDetail(appId);
    }

    /**
     * The favor, comment and reserve actions need a logged-in user. Without one they open login
     * and show a toast instead of acting.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_favor:
                if (!UserSession.hasUser()) {
                    JumpNavigator.openLogin();
                    showToast2("请先登录");
                    return;
                }
                // The result comes back through showFavorSuccess, which flips the local flag.
                if (presenter != null) {
                    presenter.setFavorite(favorite ? 2 : 1, appId);
                }
                break;
            case R.id.iv_public:
                if (!UserSession.hasUser()) {
                    JumpNavigator.openLogin();
                    showToast2("请先登录");
                    return;
                }
                // checkCanReview shows an explanatory dialog itself and returns false when a
                // comment is blocked for the game's current state.
                if (checkCanReview()) {
                    JumpNavigator.openSendComment(appId, RequestTypes.modeOne, null, null);
                }
                break;
            case R.id.tv_reserve:
                if (!UserSession.hasUser()) {
                    JumpNavigator.openLogin();
                    showToast2("请先登录");
                    return;
                }
                onReserveTap();
                break;
            // The icon and name open the same detail sheet as the category chips and the detail
            // link.
            case R.id.iv_game_icon:
            case R.id.tv_game_name:
                showDetailDialog();
                break;
            case R.id.cl_server:
                showServerListDialog();
                break;
            case R.id.item_tag_activity:
                JumpNavigator.openWelfare(appId);
                break;
            default:
                break;
        }
    }

    /**
     * Main detail callback. Fields are assigned before bindAppInfo and updatePriceInfo, because
     * both read appInfo. It is called again after reportGame succeeds and on onLoginSuccess.
     */
    @Override
    public void showGameDetail(GameDetailInfo info) {
        if (!isAlive()) return;
        if (loadingView != null) {
            loadingView.hide();
        }

        canTradeText = info.getCanTradeTxt();
        appInfo = info.getApp();
        shareInfo = info.getShareData();
        // The trading layout is bound even when appInfo is null, in which case it gets a null
        // name.
        binding.tradingLayout.bindSearchAction(appId, appInfo != null ? appInfo.getAppName() : null);

        // The banner shows only when filterValidImages returns a non-empty list. A null or empty
        // result hides it.
        List<GameImageInfo> images = binding.bannerLayout.filterValidImages(info.getPhotoList());
        if (images != null && images.size() > 0) {
            binding.bannerLayout.setVisibility(View.VISIBLE);
            binding.bannerLayout.setData(images);
        } else {
            binding.bannerLayout.setVisibility(View.GONE);
        }

        bindAppInfo();
        updatePriceInfo();
        // The favorite flag is refreshed from the server here, so every reload replaces any local
        // toggle with the server value.
        favorite = info.getIsFavorite() == 1;
        binding.firstLabel.setSelected(favorite);
        // Runs on every detail, but autoStartDownload acts only on the first call because it sets
        // autoDownloadHandled.
        autoStartDownload(appInfo);
        // Each of these registers with GameDownloadHelper against this activity's lifecycle, and
        // only when its intent extra asked for it.
        observeDownloadState();
        recordJumpSource();

        initDetailDialog(info);

        // The save-money dialog follows the latest list. It is reused and refilled when there are
        // entries, and dismissed and dropped when the list is null or empty, which makes
        // showSaveMoneyDialog fall back to its toast.
        if (info.getSaveMoneyList() != null && info.getSaveMoneyList().size() > 0) {
            if (saveMoneyDialog == null) {
                saveMoneyDialog = new SaveMoneyDialog(this);
            }
            saveMoneyDialog.setData(info.getSaveMoneyList());
        } else {
            if (saveMoneyDialog != null) {
                saveMoneyDialog.dismiss();
                saveMoneyDialog = null;
            }
        }
    }

    /**
     * The section callbacks below share one pattern: do nothing once the page is gone, show the
     * section only for a non-empty list, otherwise hide it. The matching error and empty callbacks
     * only hide the section.
     */
    @Override
    public void showRebates(CommonListInfo<TopUpRebateInfo> list) {
        if (!isAlive()) {
            return;
        }
        if (list != null && list.getList() != null && list.getList().size() > 0) {
            binding.topUpRebateLayout.setData(list.getList());
            binding.topUpRebateLayout.setVisibility(View.VISIBLE);
        } else {
            binding.topUpRebateLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRebatesError() {
        if (!isAlive()) {
            return;
        }
        binding.topUpRebateLayout.setVisibility(View.GONE);
    }

    @Override
    public void showActivities(CommonListInfo<ExclusiveActivityInfo> list) {
        if (!isAlive()) {
            return;
        }
        if (list != null && list.getList() != null && list.getList().size() > 0) {
            binding.exclusiveLayout.setData(list.getList());
            binding.exclusiveLayout.setVisibility(View.VISIBLE);
        } else {
            binding.exclusiveLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmptyActivities() {
        if (!isAlive()) {
            return;
        }
        binding.exclusiveLayout.setVisibility(View.GONE);
    }

    @Override
    public void showApps(ArrayList<AppInfo> list) {
        if (!isAlive()) {
            return;
        }
        if (list != null && list.size() > 0) {
            binding.othersPlayingLayout.setVisibility(View.VISIBLE);
            binding.othersPlayingLayout.setData(list);
        } else {
            binding.othersPlayingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The flag flips locally without a reload, and the toast follows the new value: "收藏成功" after
     * adding, "已取消收藏" after removing.
     */
    @Override
    public void showFavorSuccess() {
        favorite = !favorite;
        showToast2(favorite ? "收藏成功" : "已取消收藏");
        binding.firstLabel.setSelected(favorite);
    }

    @Override
    public void showComments(CommonListInfo<CommentInfo> info) {
        if (!isAlive()) {
            return;
        }
        if (info == null || info.getList() == null || info.getList().size() <= 0) {
            binding.commentLayout.setVisibility(View.GONE);
        } else {
            binding.commentLayout.setData(info.getList());
            binding.commentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showCommentError() {
        if (!isAlive()) {
            return;
        }
        binding.commentLayout.setVisibility(View.GONE);
    }

    @Override
    public void showGoods(CommonListInfo<GoodsInfo> list) {
        if (!isAlive()) {
            return;
        }
        // When RemoteConfig.closeTrade is set, the goods section stays hidden even with a
        // non-empty list.
        if (!RemoteConfig.closeTrade
            && list != null
            && list.getList() != null
            && list.getList().size() > 0) {
            binding.tradingLayout.setData(list.getList());
            binding.tradingLayout.setVisibility(View.VISIBLE);
        } else {
            binding.tradingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showGoodsError() {
        if (!isAlive()) {
            return;
        }
        binding.tradingLayout.setVisibility(View.GONE);
    }

    /**
     * Reloads the whole detail, which goes through showGameDetail again, then shows any non-empty
     * server message in the compact dialog.
     */
    @Override
    public void showReportSuccess(String msg) {
        if (presenter != null) {
            presenter.loadGameDetail(appId);
        }
        if (!TextUtils.isEmpty(msg)) {
            createMessageDialog(msg).show();
        }
    }

    @Override
    public void showReportError(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            createMessageDialog(msg).show();
        }
    }

    /**
     * This uses AppUtils.isActivityAlive rather than isAlive. Tapping anywhere on the error state
     * calls loadData again.
     */
    @Override
    public void showDetailError() {
        if (!AppUtils.isActivityAlive(this)) {
            return;
        }
        if (loadingView != null) {
            loadingView.showError("加载失败，请点击屏幕重试", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        }
    }

    @Override
    public void showLoading() {
        if (!isAlive()) {
            return;
        }
        if (loadingView != null) {
            loadingView.showLoading("正在加载中...");
        }
    }

    /**
     * Reloads the full detail, so login-dependent fields such as favorite refresh.
     */
    @Override
    public void onLoginSuccess() {
        if (AppUtils.isActivityAlive(this)) {
            if (presenter != null) {
                presenter.loadGameDetail(appId);
            }
        }
    }

    /**
     * Only the comment section is reloaded. The rest of the page keeps its data.
     */
    @Override
    public void onCommentsChanged() {
        if (isAlive()) {
            if (presenter != null) {
                presenter.loadComments(appId);
            }
        }
    }

    /**
     * Subclasses MessageDialog to make it compact. It zeroes the minimum heights of the content
     * and add-view container, pads the message with 10 dp sides and 20 dp top and bottom, and
     * removes the cancel button's background.
     */
    private Dialog createMessageDialog(String msg) {
        return new MessageDialog(this, msg) {
            @Override
            protected View createContentView() {
                View view = super.createContentView();
                view.setMinimumHeight(0);
                TextView textView = view.findViewById(R.id.tv_dialog_message);
                textView.setPadding(AppUtils.dpToPx(10), AppUtils.dpToPx(20),
                    AppUtils.dpToPx(10), AppUtils.dpToPx(20));
                return view;
            }

            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                findViewById(R.id.layout_addview).setMinimumHeight(0);
                findViewById(R.id.btn_cancel).setBackground(null);
            }
        };
    }

    /**
     * May run with a null appInfo. In that case the buy button gets a null tag, no icon loads, the
     * name shows empty and both tag rows clear.
     */
    private void bindAppInfo() {
        // The buy button renders from the AppInfo in its tag. checkCanReview and autoStartDownload
        // later trigger it through performClick.
        binding.buyButton.setTag(appInfo);
        binding.buyButton.refresh();
        updateH5Button(appInfo);
        if (appInfo != null) {
            ImageLoader.loadImage(this, appInfo.getIcon(), binding.secondIcon, 14);
        }
        binding.nameText.setText(appInfo != null && appInfo.getAppName() != null ? appInfo.getAppName() : "");
        binding.nameText.setSelected(true);
        updateTagViews();
        updateTags();
        binding.discountLayout.bindInfo(appInfo, this);
    }

    /**
     * Shows the second button as an H5 launcher only when the game has an H5 url and its computed
     * state is none of 10, 11, 12 or 13. For example, state 3 with a url shows it, and state 10
     * hides it. The button is given a new AppInfo carrying only state 1 and the url, so it renders
     * from that object rather than from the game.
     */
    private void updateH5Button(AppInfo appInfo) {
        if (appInfo != null) {
            int state = BaseMagicButton.computeDefaultState(appInfo);
            if (state != 13
                && state != 10
                && state != 11
                && state != 12
                && !TextUtils.isEmpty(appInfo.getH5Url())) {
                binding.downloadButton.setVisibility(View.VISIBLE);
                AppInfo h5App = new AppInfo();
                h5App.setState(1);
                h5App.setH5Url(appInfo.getH5Url());
                binding.downloadButton.setTag(h5App);
                binding.downloadButton.refresh();
                return;
            }
        }
        binding.downloadButton.setVisibility(View.GONE);
    }

    /**
     * Fills the reservation label and the server row from appInfo.
     */
    private void updatePriceInfo() {
        if (appInfo == null) {
            return;
        }

        int isDynamic = appInfo.getIsDynamic();
        int dynamicNum = appInfo.getDynamicnum();
        // The label follows warmUpState: 0 gives "预约提醒" and any other value gives "已预约".
        binding.priceText.setText(appInfo.getWarmUpState() == 0 ? "预约提醒"
            : "已预约");
        binding.priceText.setVisibility(appInfo.getState() == 4 ?
            View.VISIBLE : View.GONE);
        binding.priceText.setVisibility(View.GONE);
        binding.topLayout.setVisibility(View.VISIBLE);
        // isDynamic 1 means the row shows "动态开服". Its second line is the server's description when
        // present; otherwise a message is built with dynamicNum in red, e.g. 500 gives "满500人开新服".
        if (isDynamic == 1) {
            binding.sizeText.setText("动态开服");
            if (TextUtils.isEmpty(appInfo.getDynamicDesc())) {
                String str = "满" + "<font color='"
                    + getResources().getColor(R.color.color_FF2828) + "'>"
                    + dynamicNum + "</font>人开新服";
                binding.originalPriceText.setText(Html.fromHtml(str));
            } else {
                binding.originalPriceText.setText(appInfo.getDynamicDesc());
            }
        } else {
            // Otherwise the row shows the new server's time and red-labelled name. With no new
            // server the whole top row hides.
            ServerInfo serverInfo = appInfo.getNewServer();
            if (serverInfo != null) {
                binding.sizeText.setText(serverInfo.getServerTime());
                String str = "<font color='"
                    + getResources().getColor(R.color.color_FF2828)
                    + "'>新服</font>：" + serverInfo.getServerName();
                binding.originalPriceText.setText(Html.fromHtml(str));
            } else {
                binding.topLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rebuilds the second row. Non-empty tag names are joined with a middle dot into one red text,
     * e.g. tags A, empty and B give "A·B". After that, whenever appInfo is set, the "查看详情" link
     * that opens the detail sheet is added.
     */
    private void updateTags() {
        // 清理所有旧标签
        if (binding.tagFlow.getChildCount() > 0) {
            binding.tagFlow.removeAllViews();
        }

        if (appInfo == null) {
            return;
        }

        // 1. 处理功能标签列表，创建一个合并后的TextView
        List<TagInfo> tagList = appInfo.getTagList();
        if (tagList != null && tagList.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (TagInfo tagInfo : tagList) {
                if (!TextUtils.isEmpty(tagInfo.getTag())) {
                    if (sb.length() > 0) {
                        sb.append("·");
                    }
                    sb.append(tagInfo.getTag());
                }
            }

            if (sb.length() > 0) {
                TextView tagText = new TextView(this);
                FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                );
                tagText.setLayoutParams(params);
                tagText.setGravity(Gravity.CENTER);
                tagText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                tagText.setTextColor(getResources().getColor(R.color.color_FF2828));
                tagText.setText(sb.toString());
                binding.tagFlow.addView(tagText);
            }
        }

        // 2. 创建"查看详情"
        TextView detailTag = new TextView(this);
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        );
        detailTag.setLayoutParams(params);
        detailTag.setGravity(Gravity.CENTER);
        detailTag.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        detailTag.setTextColor(getResources().getColor(R.color.common_w3));
        detailTag.setText("查看详情");
        detailTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDetailDialog();
            }
        });
        binding.tagFlow.addView(detailTag);
    }

    /**
     * Runs after the server accepts an order request. It flips warmUpState locally instead of
     * reloading, then branches on the new value: 1 shows the reserved tip, and 0 takes the cancel
     * path.
     */
    private void toggleReserve() {
        appInfo.setWarmUpState(appInfo.getWarmUpState() == 1 ? 0 : 1);

        // Local receivers get the app id and the new warmUpState. The second broadcast carries no
        // extras.
        Intent intent = new Intent("com.ixtero.android.APP_ORDER_OR_CANCEL");
        intent.putExtra("appId", appInfo.getAppId());
        intent.putExtra("warmUpState", appInfo.getWarmUpState());
        BroadcastUtil.sendLocal(intent);

        Intent mineIntent = new Intent("com.ixtero.android.GET_MINE_INFO");
        BroadcastUtil.sendLocal(mineIntent);

        if (appInfo.getWarmUpState() == 1) {
            showReserveTip();
        }else {
            scheduleReserveAlarm();
        }
    }

    /**
     * super.onDestroy runs first. Each dialog field is then dismissed and nulled so no dialog
     * stays attached to the finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (downloadDialog != null) {
            downloadDialog.dismiss();
            downloadDialog = null;
        }
        if (saveMoneyDialog != null) {
            saveMoneyDialog.dismiss();
            saveMoneyDialog = null;
        }
        if (gameDetailDialog != null) {
            gameDetailDialog.dismiss();
            gameDetailDialog = null;
        }
        if (reportDiscountDialog != null) {
            reportDiscountDialog.dismiss();
            reportDiscountDialog = null;
        }
        if (serverListDialog != null) {
            serverListDialog.dismiss();
            serverListDialog = null;
        }
    }

    /**
     * Intentionally empty: this page does nothing on this presenter callback.
     */
    @Override
    public void refreshAppState() {
    }

    /**
     * The same success callback serves both reserving and cancelling. toggleReserve works out
     * which one from the current warmUpState.
     */
    @Override
    public void showOrderSuccess() {
        toggleReserve();
    }

    /**
     * For a matching appId only the label text changes. appInfo's warmUpState is left as it is.
     */
    @Override
    public void showOrderState(String appId, int warmUpState) {
        if (TextUtils.equals(this.appId, appId)) {
            binding.priceText.setText(warmUpState == 1 ? "已预约" : "预约提醒");
        }
    }

    @Override
    public void onNoticeClick() {
        if (!isAlive()) return;
        JumpNavigator.openGameNotice(appId);
    }

    /**
     * Unlocking is sent as a report request. On success showReportSuccess reloads the detail.
     */
    @Override
    public void onUnlockDiscountClick() {
        if (!isAlive()) return;
        if (!UserSession.hasUser()) {
            JumpNavigator.openLogin();
            showToast2("请先登录");
            return;
        }
        if (presenter != null) {
            presenter.reportGame(appId);
        }
    }

    @Override
    public void onGiftClick() {
        if (!isAlive()) return;
        JumpNavigator.openGameGift(appId);
    }

    @Override
    public void onCouponClick() {
        if (!isAlive()) return;
        JumpNavigator.openGameCoupon2(appId);
    }

    @Override
    public void onSaveMoneyClick() {
        if (!isAlive()) return;
        showSaveMoneyDialog();
    }

    @Override
    public void onDiscountClick() {
        if (!isAlive()) return;
        showReportDiscountDialog();
    }

    /**
     * The same string is passed to hasEvent, deleteEvent and addEvent as the event's text, so
     * adding and removing refer to the same event. For a game named X it reads "《X》在10分钟后上线啦～".
     */
    final String buildReserveTip() {
        return "《" + appInfo.getAppName() + "》" + "在" + "10分钟后上线啦～";
    }

    /**
     * Runs when the reserved tip's button is pressed. ReminderCallback replaces any event with the
     * same text.
     */
    private void onReserveConfirm(View view) {
        PermissionManager.getInstance().requestCalendar(new ReminderCallback(this));
    }

    /**
     * When the game is already reserved (warmUpState 1), the tap goes straight to submitOrder
     * without a phone check. A new reservation needs a bound phone number; without one, a dialog
     * offers the bind-phone page and nothing is submitted.
     */
    private void onReserveTap() {
        if (appInfo.getWarmUpState() == 1) {
            presenter.submitOrder(appId);
            return;
        }
        if (TextUtils.isEmpty(UserSession.getBindPhoneNum())) {
            MessageDialog dialog = new MessageDialog(this, "当前账号未绑定手机号，请绑定后再预约游戏。");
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
        } else {
            presenter.submitOrder(appId);
        }
    }

    /**
     * The calendar permission is requested only when the dialog's single button is pressed, not
     * when the dialog is closed any other way.
     */
    private void showReserveTip() {
        binding.priceText.setText("已预约");
        MessageDialog dialog = new MessageDialog(this, "系统会在开始前15分钟通知您，请留意！");
        dialog.setCancelButton("确定", this::onReserveConfirm);
        dialog.setHtml(true);
        dialog.setMessageGravity(Gravity.LEFT);
        dialog.show();
    }

    /**
     * This is the cancel path of toggleReserve. It resets the label and, if calendar permission is
     * granted, deletes the event matching buildReserveTip. A denied permission leaves any existing
     * event in place.
     */
    private void scheduleReserveAlarm() {
        ToastUtils.show("取消预约成功");
        binding.priceText.setText("预约提醒");
        PermissionManager.getInstance().requestCalendar(new PermissionManager.PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    try {
                        if (CalendarHelper.hasEvent(GameDetailActivity.this, buildReserveTip())) {
                            CalendarHelper.deleteEvent(GameDetailActivity.this, buildReserveTip());
                        }
                    } catch (Exception exception) {
                        // Calendar failures are only printed, and the label change above still
                        // stands.
                        exception.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Returns true only for computed states other than 3, 4, 6, 8, 10 and 11. Those states show a
     * notice and return false. Some notices offer a next step: states 3 and 6 click the buy button
     * to download, state 8 clicks it to install when no install of the package is running, and
     * state 10 subscribes through it.
     */
    private boolean checkCanReview() {
        if (appInfo == null) {
            return false;
        }

        String packageName = appInfo.getPackageName();
        int state = BaseMagicButton.computeDefaultState(appInfo);

        switch (state) {
            case 3:
            case 6: {
                // These notices attach to ActivityStack's top activity rather than to this
                // activity.
                MessageDialog dialog = new MessageDialog(ActivityStack.getInstance().getTopActivity(),
                    "你还未下载这款游戏，暂无法评价，请下载并安装完成后再进行游戏评价。");
                dialog.setTitleText("写评价提示");
                dialog.setCancelText("关闭");
                dialog.setConfirmButton("下载游戏", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (binding.buyButton != null) {
                            binding.buyButton.performClick();
                        }
                    }
                });
                dialog.show();
                break;
            }

            case 4: {
                MessageDialog dialog = new MessageDialog(ActivityStack.getInstance().getTopActivity(),
                    "游戏正在下载中，暂无法评价，请下载并安装完成后再进行游戏评价。");
                dialog.setTitleText("写评价提示");
                dialog.setCancelText("关闭");
                dialog.show();
                break;
            }

            case 8: {
                MessageDialog dialog;
                if (InstallHelper.getInstance().isInstalling(packageName)) {
                    dialog = new MessageDialog(ActivityStack.getInstance().getTopActivity(),
                        "游戏正在安装中，暂无法评价，请安装完成后再进行游戏评价。");
                    dialog.setTitleText("写评价提示");
                    dialog.setCancelText("关闭");
                } else {
                    dialog = new MessageDialog(ActivityStack.getInstance().getTopActivity(),
                        "你还未安装这款游戏，暂无法评价，请安装完成后再进行游戏评价。");
                    dialog.setTitleText("写评价提示");
                    dialog.setCancelText("关闭");
                    dialog.setConfirmButton("安装游戏", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (binding.buyButton != null) {
                                binding.buyButton.performClick();
                            }
                        }
                    });
                }
                dialog.show();
                break;
            }

            case 11: {
                MessageDialog dialog = new MessageDialog(ActivityStack.getInstance().getTopActivity(),
                    "游戏开放下载前暂无法评价，请耐心等待，游戏上线后，我们将通过短信通知您。");
                dialog.setTitleText("写评价提示");
                dialog.setCancelText("关闭");
                dialog.show();
                break;
            }

            case 10: {
                MessageDialog dialog = new MessageDialog(ActivityStack.getInstance().getTopActivity(),
                    "游戏开放下载前暂无法评论，你可先预约游戏， 游戏开放下载后，我们将有消息通知你。");
                dialog.setTitleText("写评价提示");
                dialog.setCancelText("关闭");
                dialog.setConfirmButton("预约游戏", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (binding.buyButton != null) {
                            binding.buyButton.subscribe();
                        }
                    }
                });
                dialog.show();
                break;
            }

            default:
                return true;
        }
        return false;
    }

    /**
     * Marks the request as handled before checking the state, so a state that only shows a toast
     * still uses up the one attempt. States 3 and 6 click the buy button and show a start toast.
     * State 8 clicks it unless an install of the package is running. States 10, 11 and 4 only show
     * a toast, and any other state does nothing.
     */
    private void autoStartDownload(AppInfo appInfo) {
        if (appInfo == null || !autoDownload || autoDownloadHandled) {
            return;
        }
        autoDownloadHandled = true;
        String packageName = this.appInfo.getPackageName();
        int state = BaseMagicButton.computeDefaultState(this.appInfo);
        if (state != 3 && state != 6) {
            if (state != 8) {
                if (state == 10
                    || state == 11) {
                    ToastUtils.show("游戏未开放下载");
                } else if (state == 4) {
                    ToastUtils.show("游戏正在下载中");
                }
            } else if (InstallHelper.getInstance().isInstalling(packageName)) {
                ToastUtils.show("游戏正在安装中");
            } else {
                binding.buyButton.performClick();
            }
        } else {
            binding.buyButton.performClick();
            ToastUtils.show("游戏开始下载");
        }
    }

    /**
     * With auto download on, a finished download shows the icon dialog with the game's icon and
     * name, reusing one instance. A failure dismisses the dialog and drops it.
     */
    private void observeDownloadState() {
        if (autoDownload) {
            GameDownloadHelper.start(getLifecycle(), appInfo, new GameDownloadHelper.FinishCallback() {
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
     * Sends jumpSource to analytics when GameDownloadHelper reports a started download for
     * appInfo.
     */
    private void recordJumpSource() {
        if (!TextUtils.isEmpty(jumpSource)) {
            GameDownloadHelper.start(getLifecycle(), appInfo, new GameDownloadHelper.StartCallback() {
                @Override
                public void onStarted() {
                    UmengHelper.getInstance().trackDownloadClick(jumpSource);
                }
            });
        }
    }

    @Override
    public GameDetailPresenter createPresenter() {
        return new GameDetailPresenter(this);
    }

    /**
     * Returns appInfo's warmUpState, or 0 before any detail has loaded.
     */
    @Override
    public int getPayType() {
        return appInfo != null ? appInfo.getWarmUpState() : 0;
    }
}
