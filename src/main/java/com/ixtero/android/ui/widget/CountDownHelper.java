package com.ixtero.android.ui.widget;

import android.os.CountDownTimer;

/**
 * Countdown on the main thread, ticking every interval ms until millisInFuture has passed. The
 * first tick, right at start(), goes to onFirstTick (onTick unless overridden). onTickSpannable
 * is a hook the timer does not call. cancel() stops it without onFinish.
 */
public abstract class CountDownHelper {

    private final CountDownTimer timer;

    private boolean first = true;

    public CountDownHelper(long millisInFuture, long interval) {
        timer = new CountDownTimer(millisInFuture, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (first) {
                    first = false;
                    onFirstTick(millisUntilFinished);
                } else {
                    CountDownHelper.this.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                CountDownHelper.this.onFinish();
            }
        };
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public void onFirstTick(long millisUntilFinished) {
        onTick(millisUntilFinished);
    }

    public void onTickSpannable(long millisUntilFinished) {
    }

    public CountDownHelper start() {
        first = true;
        timer.start();
        return this;
    }

    public void cancel() {
        timer.cancel();
    }
}
