/*
 * Launch screen that gates startup on privacy consent, may show an ad, and then opens
 * MainActivity. On create it loads the session and either shows a non-cancellable agreement dialog
 * or, when consent is already recorded, reports the action, grants SDK privacy consent and calls
 * initSdks. initSdks asks the presenter for the splash ad and version info. onAdLoaded hands the
 * image to an AdImageTarget, which starts CountdownHandler, while onAdFailed moves on at once.
 * Each onward navigation goes through jumpToMain, which finishes this activity.
 */
package com.ixtero.android.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import app.core.ActivityStack;
import app.core.AppBootstrap;
import app.core.StoragePaths;
import app.core2.AppConfig;
import app.databinding.SplashBinding;
import app.dialog.UserAgreementDialog;
import app.presenter.StartupPresenter;
import app.util2.AppUtils;
import app.util2.OaidHelper;
import app.report.UmengHelper;
import report.ReportManager;

import com.bumptech.glide.Glide;
import com.mob.MobSDK;
import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseMvpActivity;
import com.ta.utdid2.device.AlipayPrivacyPolicy;

import java.lang.ref.WeakReference;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * Splash (启动页)
 *
 */
public class SplashActivity extends BaseMvpActivity<StartupPresenter> implements StartupPresenter.StartupView, CancelAdapt {

    /**
     * The handler shows this value, then decrements it once per tick and moves on when it reaches
     * zero. For example, 3 shows labels 3, 2 and 1, and the jump happens on the fourth message,
     * about three seconds after the first.
     */
    private int countdownSeconds = 3;
    /**
     * Created by AdImageTarget when the ad image arrives and null when no ad is shown, which is
     * why each caller checks it for null.
     */
    CountdownHandler countdownHandler;  // 倒计时Handler

    private UserAgreementDialog privacyDialog;

    /**
     * Package-visible so that AdImageTarget can set the image and listeners directly.
     */
    SplashBinding binding;

    // 跳转到主页面
    final void jumpToMain(String jumpData) {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        // CLEAR_TOP removes any activities above an existing MainActivity in the task instead of
        // stacking another copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (!TextUtils.isEmpty(jumpData)) {
            // The extra is added only for non-empty data, so MainActivity gets no JUMP_KEY when
            // the data is null or empty.
            intent.putExtra("JUMP_KEY", jumpData);
        }
        startActivity(intent);

        overridePendingTransition(R.anim.app_fade_in, R.anim.app_fade_out);
        finish();
    }

    // 从外部Intent中跳转
    final void jumpFromIntent() {
        String jumpData = null;

        Intent intent = getIntent();
        if (intent != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                // Takes the jumpdata query parameter from a launching deep-link URI; without
                // intent data, jumpData stays null and the main screen opens with no extra.
                jumpData = uri.getQueryParameter("jumpdata");
            }
        }
        jumpToMain(jumpData);
    }

    @Override
    public StartupPresenter createPresenter() {
        return new StartupPresenter(SplashActivity.this);
    }

    private void updateCountdown(int secondsFromZero) {
        if (!AppUtils.isActivityAlive(this)) {
            return;
        }
        binding.skipText.setText(String.format("跳过(%s秒)", secondsFromZero));
    }

    private void initView() {
        // 跳过按钮圆角背景
        GradientDrawable drawable = new GradientDrawable();
        drawable.setDither(true);
        drawable.setCornerRadius(AppUtils.dp2px(15.0F));
        drawable.setColor(Color.parseColor("#7F090909"));
        binding.skipText.setBackground(drawable);

        if (binding.skipText.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.skipText.getLayoutParams();
            // Moves the skip button below the status bar, since the translucent flag set in
            // onCreate lets content draw under it.
            params.topMargin = AppUtils.getStatusBarHeight(this);
            binding.skipText.setLayoutParams(params);
        }
    }

    @Override
    public void onAdLoaded(String imageUrl, String jumpUrl) {

        if (!AppUtils.isActivityAlive(this)) {
            return;
        }
        // The drawable goes to the target rather than to an ImageView, so the ad and its countdown
        // appear only after a successful load.
        Glide.with(this).load(imageUrl).into(new AdImageTarget(this, jumpUrl));
    }

    @Override
    public void onAdFailed() {

        if (!AppUtils.isActivityAlive(this)) {
            return;
        }

        jumpFromIntent();
    }

    @Override
    public void onSessionReady() {

        if (!AppUtils.isActivityAlive(this)) {
            return;
        }

        // The dialog exists only when consent was missing at create time, so a user who has
        // already agreed sees nothing here.
        if (privacyDialog != null) {
            privacyDialog.showAgreement();
        }
    }

    @Override
    protected View createContentView() {
        binding = SplashBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); // 设置状态栏透明
        super.onCreate(savedInstanceState);

        initView();

        presenter.loadSession();

        if (!AppUtils.isPrivacyAgreed()) {
            privacyDialog = new UserAgreementDialog(this);
            // Neither the back key nor an outside tap can dismiss the dialog, so the user has to
            // choose one of its two buttons.
            privacyDialog.setCancelable(false);
            privacyDialog.setCanceledOnTouchOutside(false);

            privacyDialog.setCancelButton("暂不使用", SplashActivity::exitApp);
            privacyDialog.setConfirmButton("同意并进入", this::agreePrivacy);
            privacyDialog.show();
        } else {

            ReportManager.getInstance().reportAction(1, null);

            MobSDK.submitPolicyGrantResult(true);
            AlipayPrivacyPolicy.agreePrivacy();

            initSdks();
        }
    }

    @Override
    public void onBackPressed() {
        // 不允许返回
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending ticks are removed so that the handler cannot navigate after this activity is
        // destroyed.
        if (countdownHandler != null) {
            countdownHandler.removeMessages(1);
        }
    }

    private void initStatistics() {
        UmengHelper.getInstance().init();
    }

    /**
     * Static because it uses no activity state: it finishes every tracked activity, stops
     * downloads and ends the process.
     */
    private static void exitApp(View view) {
        ActivityStack.getInstance().finishAll();
        AppBootstrap.getInstance().stopDownload(true);
        System.exit(0);
    }

    /**
     * 同意隐私政策后的操作
     */
    private void agreePrivacy(View v) {

        // Records consent, then repeats the already-agreed steps of onCreate, adds directory
        // creation and an identifier-helper reinit, and finishes with initSdks.
        AppConfig.getInstance().setHasShowPrivacy(true);

        ReportManager.getInstance().reportAction(1, null);

        StoragePaths.createDirs();

        MobSDK.submitPolicyGrantResult(true);
        AlipayPrivacyPolicy.agreePrivacy();     // 支付宝

        OaidHelper.getInstance().reinit();

        initSdks();
    }

    static class CountdownHandler extends Handler {
        /**
         * A weak reference keeps a queued delayed message from holding a finished activity in
         * memory.
         */
        private final WeakReference<SplashActivity> activityRef;

        public CountdownHandler(SplashActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {

            if (activityRef.get() == null) {
                return;
            }

            if (msg != null && msg.what == 1) {
                SplashActivity act = activityRef.get();
                if (!AppUtils.isActivityValid(act)) {
                    return;
                }

                if (act.countdownSeconds > 0) {
                    // The post-decrement means the label shows the current value, and the field
                    // drops by one before the next tick a second later.
                    act.updateCountdown(act.countdownSeconds--);
                    sendEmptyMessageDelayed(1, 1000);
                } else {
                    act.jumpFromIntent();
                }
            }
        }
    }

    /**
     * 初始化SDK
     */
    private void initSdks() {
        initStatistics();
        presenter.loadSplashAd();
        presenter.loadVersionInfo();
    }
}
