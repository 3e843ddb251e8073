/*
 * Tap handler for the splash ad: it cancels any pending countdown message 1 so the timer cannot
 * navigate as well, then opens the main screen with the ad's jump URL.
 */
package com.ixtero.android.ui.activity;

import android.view.View;

// 点击广告后跳转
class JumpClickListener implements View.OnClickListener {

    final AdImageTarget target;

    JumpClickListener(AdImageTarget target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        if (target.splashActivity.countdownHandler != null) {
            target.splashActivity.countdownHandler.removeMessages(1);
        }

        target.splashActivity.jumpToMain(target.jumpUrl);
    }
}
