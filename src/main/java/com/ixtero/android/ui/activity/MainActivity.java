/*
 * Hosts five tab fragments under a bottom bar and switches between them by hiding and showing, so
 * no fragment is replaced. The list index of each fragment is its tab position and also the suffix
 * of its "FRAGMENT_TAG" tag, which lets a recreated activity find its fragments again. switchToTab
 * is the only place that changes currentTab and currentFragment; it is reached from bar clicks,
 * intents and state restore. The activity also handles deep-link jumps, double-back exit, red-dot
 * badges fed by RedDotManager, and a one-time auto-download chosen from the global config.
 */
package com.ixtero.android.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.presenter.SessionReceiver;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseMvpActivity;
import com.ixtero.android.data.entity.JumpInfo;
import com.ixtero.android.data.entity.SdkGlobalConfigInfo;

import app.fragment.HomeFragment;
import app.fragment.HomeFragment2;
import app.fragment.WelfareFragment;

import manager.StartupPopupManager;
import quicklogin.QuickLoginManager;
import app.core2.PopupScheduler;
import app.core2.ActivityPendingTask;
import app.core2.AppConfig;
import app.core2.SdkConfigManager;
import app.core2.UpdateHelper;
import app.core2.JumpNavigator;
import app.core2.RedDotManager;

import app.core.LegacyConfig;
import app.core.AppBootstrap;

import app.game.ui.HomeGameFragment;
import app.game.ui.TradeFragment;
import app.game.ui.MineFragment;

import app.report.UmengHelper;

import app.util2.AppUtils;

import app.databinding.MainBinding;

import app.view.transition.DismissListener;

import callback.Consumer;

import base.BackPressable;

import state.InstanceStateManager;

import guide.GuideManager;

import share.ShareHelper;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;

public class MainActivity extends BaseMvpActivity<SessionReceiver>
        implements RedDotManager.Listener,SessionReceiver.SessionCallback {

    private MainBinding binding;

    /**
     * The tab position last shown. onSaveInstanceState stores it and onRestoreInstanceState
     * switches back to it.
     */
    private int currentTab;
    /**
     * Null until the first switchToTab. After that it is always one of the elements of fragments.
     */
    private Fragment currentFragment;
    private ArrayList<Fragment> fragments;

    /**
     * Time of the last back press that showed the exit toast, in milliseconds. Zero until the
     * first press.
     */
    private long lastBackPressTime;

    private void initFragments(Bundle state) {
        fragments = new ArrayList<>();
        // With saved state, the fragment manager has already recreated the fragments under their
        // tags. Reusing them keeps switchToTab from adding a second copy. The tag digits here must
        // follow the list order below.
        HomeFragment homeFragment = state != null ? (HomeFragment) getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG0") : null;
        HomeGameFragment gameFragment = state != null ? (HomeGameFragment) getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG1") : null;
        WelfareFragment welfareFragment = state != null ? (WelfareFragment) getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG2") : null;
        TradeFragment tradeFragment = state != null ? (TradeFragment) getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG3") : null;
        MineFragment mineFragment = state != null ? (MineFragment) getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG4") : null;

        if(homeFragment == null) {
            homeFragment = HomeFragment.newInstance();
        }
        if(gameFragment == null) {
            gameFragment = HomeGameFragment.newInstance();
        }
        if(welfareFragment == null) {
            welfareFragment = WelfareFragment.newInstance();
        }
        if(tradeFragment == null) {
            tradeFragment = TradeFragment.newInstance();
        }
        if(mineFragment == null) {
            mineFragment = MineFragment.newInstance();
        }

        fragments.add(homeFragment);
        fragments.add(gameFragment);
        fragments.add(welfareFragment);
        fragments.add(tradeFragment);
        fragments.add(mineFragment);

        // The clicked id is used directly as an index into fragments, so it must be 0 to 4.
        binding.bottomBar.setOnItemClickListener(id -> switchToTab(id));
        RedDotManager.getInstance().addListener(this);
        refreshTabBadges();

        ShareHelper.getInstance().init();
        UpdateHelper.getInstance().checkUpdate(true);
    }

    /**
     * position must be 0 to 4, or fragments.get throws. Reselecting the current tab commits
     * nothing; on the home tab, HomeFragment is only asked to select its HomeFragment2 page.
     * Otherwise the target is added under its tag if needed, the old fragment is hidden, the new
     * one is shown, and the bar and dot state follow.
     */
    private void switchToTab(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment tagFragment = fragments.get(position);
        //相同的Fragment
        if (currentFragment == tagFragment) {
            if(position == 0 && currentFragment != null && currentFragment instanceof HomeFragment) {
                ((HomeFragment) currentFragment).setCurrentTabByClass(HomeFragment2.class);
            }
            return;
        }
        currentTab = position;

        if (!tagFragment.isAdded()) {
            transaction.add(R.id.main_pager, tagFragment, "FRAGMENT_TAG" + position);
        }

        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        transaction.show(tagFragment); // 显示当前fragment
        transaction.commit();
        currentFragment = tagFragment;

        binding.bottomBar.selectTab(position);
        syncTabState();

        // Grayscale is applied only while the home tab is shown. The call to the selected home
        // page is posted to run later on the main thread instead of during this switch.
        if(position == 0 && currentFragment != null && currentFragment instanceof HomeFragment) {
            setGrayscale(true);
            binding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    if(currentFragment instanceof HomeFragment) {
                        HomeFragment f = (HomeFragment) currentFragment;
                        f.onTabSelected(f.getCurrentTabIndex());
                    }
                }
            });
        }else {
            setGrayscale(false);
        }
    }

    private void refreshTabBadges() {
        if (binding.bottomBar != null) {
            // Bar position maps to red-dot id: 1→2, 2→3, 3→4, 4→7. Position 0 has no badge. The
            // same mapping is used when syncTabState marks a dot read.
            binding.bottomBar.setRedPointVisible(1, RedDotManager.getInstance().hasNewRedDot(2));
            binding.bottomBar.setRedPointVisible(2, RedDotManager.getInstance().hasNewRedDot(3));
            binding.bottomBar.setRedPointVisible(3, RedDotManager.getInstance().hasNewRedDot(4));
            binding.bottomBar.setRedPointVisible(4, RedDotManager.getInstance().hasNewRedDot(7));
        }
    }

    private void handleIntentTab(Intent intent) {
        int position = 0;
        if (intent != null) {
            // A missing JUMP_TAB_ID gives 0, which is the home tab.
            position = intent.getIntExtra("JUMP_TAB_ID", 0);
        }

        // All of the intent's extras are merged into that fragment's arguments, and on a clash the
        // intent's value wins. For example, JUMP_TAB_ID 3 with an extra "x" adds "x" to
        // TradeFragment's arguments and then shows tab 3.
        if(intent.getExtras() != null && fragments.get(position) != null) {
            Fragment f = fragments.get(position);
            Bundle oldBundle  = f.getArguments();
            if(oldBundle == null) {
                f.setArguments(intent.getExtras());
            }else {
                oldBundle.putAll(intent.getExtras());
                f.setArguments(oldBundle);
            }
        }

        switchToTab(position);
    }

    @Override
    protected View createContentView() {
        binding = MainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onBackPressed() {
        // The visible fragment gets the first chance to handle back, if it is BackPressable and
        // returns true.
        if(currentFragment != null && currentFragment instanceof BackPressable && ((BackPressable) currentFragment).onBackPressed()) {
            //fragment处理返回
        }else {
            // Exits only when two presses come within 2000 ms. A press at t toasts and records t.
            // A press at t+1500 reports the exit, stops downloads and finishes. A press at t+2500
            // toasts again and records the new time.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                showToast2("再按一次退出");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                UmengHelper.getInstance().onExit();
                AppBootstrap.getInstance().stopDownload(true);
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state is restored into InstanceStateManager before anything else in this method.
        InstanceStateManager.getInstance().restoreState(savedInstanceState);
        QuickLoginManager.getInstance().init(this);
        // initFragments must come before handleIntentTab, which indexes the fragments list.
        initFragments(savedInstanceState);
        handleIntentTab(getIntent());
        // On a fresh start, the config is loaded only if no jump was handled. After recreation the
        // jump is not replayed, and the config loads only when the intent has no JUMP_KEY at all.
        if(savedInstanceState == null ? !handleJumpKey(getIntent())
                : TextUtils.isEmpty(getIntent().getStringExtra("JUMP_KEY"))) {
            loadGlobalConfig();
        }
        // When the tab guide is dismissed, it simulates a click on view_tab2 if that view exists.
        GuideManager.getInstance().showTabGuide(this, new DismissListener() {
            @Override
            public void onDismiss() {
                View view = findViewById(R.id.view_tab2);
                if(view != null) {
                    view.performClick();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RedDotManager.getInstance().removeListener(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent can switch the tab and run a jump, but it never triggers the config load.
        handleIntentTab(intent);
        handleJumpKey(intent);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Runs after onCreate has already switched to the intent's tab, so the saved tab ends up
        // winning. A missing key gives 0.
        int position = savedInstanceState.getInt("currentTab");
        switchToTab(position);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //弹窗
        if(!StartupPopupManager.getInstance().showIfNeeded(this)) {
            PopupScheduler.getInstance().startTasks(false);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("currentTab", currentTab);
        super.onSaveInstanceState(outState);
        InstanceStateManager.getInstance().saveState(outState);
    }

    @Override
    public SessionReceiver createPresenter() {
        return new SessionReceiver(this);
    }

    @Override
    public void onChanged() {
        refreshTabBadges();
    }

    @Override
    public void onLogin() {
        if(!StartupPopupManager.getInstance().showIfNeeded(this)) {
            PopupScheduler.getInstance().startTasks(true);
        }
        // The startup popup check matches onResume's, but tasks start with true here. A
        // pending-task retry is scheduled on every login.
        ActivityPendingTask.getInstance().scheduleRetry();
    }

    @Override
    public void onLogout() {
    }

    private void setGrayscale(boolean isGrayscale) {
        Paint grayPaint = new Paint();
        ColorMatrix grayMatrix = new ColorMatrix();
        // Saturation 0 turns the window gray, but only when both LegacyConfig.isGray and the
        // argument are true. Otherwise 1 keeps the colors as they are, and the hardware layer is
        // still set.
        float saturation = LegacyConfig.isGray && isGrayscale ? 0f : 1f;
        grayMatrix.setSaturation(saturation);
        grayPaint.setColorFilter(new ColorMatrixColorFilter(grayMatrix));
        getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, grayPaint);
    }

    private boolean handleJumpKey(Intent intent) {
        if(intent != null) {
            String jumpKey = intent.getStringExtra("JUMP_KEY");
            if(!TextUtils.isEmpty(jumpKey)) {
                try {
                    // The JUMP_KEY extra is URL-decoded before being parsed into a JumpInfo.
                    JumpInfo jumpInfo = JumpInfo.objectFromData(URLDecoder.decode(jumpKey));
                    JumpNavigator.handleJumpInfo(jumpInfo);
                    // Returns true only when decoding, parsing and the navigator call all complete
                    // without throwing. Any exception is printed and ends in false.
                    return true;
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * Selecting tabs 1–3 clears dots 2–4. Selecting tab 4 clears dot 7.
     */
    private void syncTabState() {
        // Reads the id back from the bar, which switchToTab has just set with selectTab. Id 0
        // falls to the default case.
        int tabId = binding.bottomBar.getCurrentTabId();
        switch (tabId) {
            case 1:
                RedDotManager.getInstance().markRead(2);
                break;
            case 2:
                RedDotManager.getInstance().markRead(3);
                break;
            case 3:
                RedDotManager.getInstance().markRead(4);
                break;
            case 4:
                RedDotManager.getInstance().markRead(7);
                break;
            default:
                break;
        }
    }

    private void loadGlobalConfig() {
        Consumer<SdkGlobalConfigInfo> callback = new Consumer<SdkGlobalConfigInfo>() {
            @Override
            public void accept(SdkGlobalConfigInfo config) {
                // The app id comes from the config's auto-download id when that id is positive.
                // Otherwise the share channel is used, and if neither is present nothing happens.
                String autoDownloadAppId = null;
                if(config != null) {
                    if(config.getAutoDownloadAppId() > 0) {
                        autoDownloadAppId = String.valueOf(config.getAutoDownloadAppId());
                    }
                }
                if(TextUtils.isEmpty(autoDownloadAppId)) {
                    //获取渠道ID
                    String shareChannel = AppUtils.getShareChannel();
                    if(!TextUtils.isEmpty(shareChannel)) {
                        autoDownloadAppId = shareChannel;
                    }
                }
                if(TextUtils.isEmpty(autoDownloadAppId)) {
                    return;
                }
                //已处理过则跳过
                String autoDownloadAppIdList = AppConfig.getInstance().getAutoDownloadAppIdList();
                // The stored value is a comma-separated list and is matched by whole entries. With
                // "12,34" stored, 34 stops here but 3 does not.
                if(!TextUtils.isEmpty(autoDownloadAppIdList) && Arrays.asList(autoDownloadAppIdList.split(",")).contains(autoDownloadAppId)) {
                    return;
                }
                //记录已打开过的APP
                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(autoDownloadAppIdList)) {
                    sb.append(autoDownloadAppIdList);
                    sb.append(',');
                }
                sb.append(autoDownloadAppId);
                autoDownloadAppIdList = sb.toString();

                //保存已打开过的appid
                AppConfig.getInstance().setAutoDownloadAppIdList(autoDownloadAppIdList);
                JumpNavigator.openGameDetailAutoDownload(autoDownloadAppId);
            }
        };

        // The request is tagged with this activity's hash code as a string.
        SdkConfigManager.getInstance().loadConfig(String.valueOf(hashCode()), callback);
    }

}
