/*
 * Glide target that receives the downloaded splash ad drawable and only then shows the ad. It sets
 * the image on the owning SplashActivity, makes the root layout visible, and wires tap and skip
 * listeners that share this target's activity and jump URL. It then starts the countdown by
 * sending message 1 to the activity's handler. Each callback first checks that the activity is
 * still alive, because the load can finish after the screen has gone.
 */
package com.ixtero.android.ui.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.util2.AppUtils;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

// 要加载的图片并在结束回调中, 在进行显示
 class AdImageTarget extends CustomTarget<Drawable> {

    final SplashActivity splashActivity;
    final String jumpUrl;

    AdImageTarget(SplashActivity splashActivity, String jumpUrl) {
        super();
        this.splashActivity = splashActivity;
        this.jumpUrl = jumpUrl;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        if (!AppUtils.isActivityAlive(splashActivity)) {
            return;
        }

        splashActivity.binding.splashImage.setImageDrawable(resource);
        //  显示广告界面, 添加点击事件

        splashActivity.binding.rootLayout.setVisibility(View.VISIBLE);
        splashActivity.binding.rootLayout.setOnClickListener(new JumpClickListener(this));
        splashActivity.binding.skipText.setOnClickListener(new SkipClickListener(this));

        // 开始倒计时
        if (splashActivity.countdownHandler == null) {
            // The handler is created here, so a countdown exists only once an ad image has
            // arrived.
            splashActivity.countdownHandler = new SplashActivity.CountdownHandler(splashActivity);
        }
        splashActivity.countdownHandler.sendEmptyMessage(1);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

        if (!AppUtils.isActivityAlive(splashActivity)) {
            return;
        }

        splashActivity.binding.splashImage.setImageDrawable(null);
    }
}
