/*
 * Skip-button handler: it stops pending countdown ticks, then leaves the splash screen using the
 * jump data from the launching intent rather than the ad's URL.
 */
package com.ixtero.android.ui.activity;

import android.view.View;

// 点击按钮跳过
class SkipClickListener implements View.OnClickListener {
    final AdImageTarget target;

    SkipClickListener(AdImageTarget target) {
        this.target = target;
    }
    @Override
    public void onClick(View v) {
        if (target.splashActivity.countdownHandler != null) {
            target.splashActivity.countdownHandler.removeMessages(1);
        }
        target.splashActivity.jumpFromIntent();
    }
}
