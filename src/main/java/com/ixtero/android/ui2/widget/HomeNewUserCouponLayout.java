/*
 * Shows a new-user promotion image with a countdown to its end time, and hides itself when the
 * promotion is missing, switched off or expired. setData checks the info, loads the image with
 * Glide and attaches a tap handler once the image arrives. It then either writes the remaining
 * time once for guests or starts a CountDownHelper that ticks each minute for signed-in users. The
 * timer is held in a field so that each setData and each detach can cancel the previous one.
 * detachedFromWindow gates setData and every view update.
 */
package com.ixtero.android.ui2.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseConstraintLayout;
import com.ixtero.android.data.entity.NewUserActivityInfo;
import com.ixtero.android.ui.widget.CountDownHelper;

import app.databinding.HomeNewUserCouponBinding;

import app.core2.JumpNavigator;

import app.core.UserSession;

import app.core.ToastUtil.ToastUtils;

import java.util.concurrent.TimeUnit;

public class HomeNewUserCouponLayout extends BaseConstraintLayout<HomeNewUserCouponBinding> {
    /**
     * This holds the latest info passed to setData. The image tap handler reads this field, so a
     * later setData changes where taps go.
     */
    private NewUserActivityInfo newUserInfo;
    private CountDownHelper countDownTimer;
    /**
     * While true, setData returns at once and the image and timer callbacks skip their view
     * updates.
     */
    private boolean detachedFromWindow;

    public HomeNewUserCouponLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeNewUserCouponLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.app_view_home_new_user_coupon;
    }

    /**
     * Builds a span version of the countdown for onTickSpannable, with each space-padded number
     * given white text on red. Like the HTML version, it shows days, the hours of the current day
     * and the minutes of the current hour.
     */
    @Deprecated
    private Spannable buildCountdownSpan(long millis) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("");
        TimeUnit milliseconds = TimeUnit.MILLISECONDS;
        String day = " " + milliseconds.toDays(millis) + " ";
        // Whole days are taken out of the total hours. For example, 90,061,000 ms is 25 total
        // hours and 1 day, which gives 1 hour. Minutes work the same way: 1501 - 1500 = 1.
        String hour = " " + (milliseconds.toHours(millis)
                - TimeUnit.DAYS.toHours(milliseconds.toDays(millis))) + " ";
        String minute = " " + (milliseconds.toMinutes(millis) - TimeUnit.HOURS.toMinutes(milliseconds.toHours(millis))) + " ";

        spannableStringBuilder.append(day).append("");
        spannableStringBuilder.setSpan(new BackgroundColorSpan(Color.RED),
                spannableStringBuilder.length() - day.length() - 1,
                spannableStringBuilder.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.WHITE),
                spannableStringBuilder.length() - day.length() - 1,
                spannableStringBuilder.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.append(hour).append("");
        spannableStringBuilder.setSpan(new BackgroundColorSpan(Color.RED),
                spannableStringBuilder.length() - hour.length() - 1,
                spannableStringBuilder.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.WHITE),
                spannableStringBuilder.length() - hour.length() - 1,
                spannableStringBuilder.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.append(minute).append("");
        spannableStringBuilder.setSpan(new BackgroundColorSpan(Color.RED),
                spannableStringBuilder.length() - minute.length() - 1,
                spannableStringBuilder.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.WHITE),
                spannableStringBuilder.length() - minute.length() - 1,
                spannableStringBuilder.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableStringBuilder;
    }

    private String buildCountdownHtml(long millis) {
        TimeUnit t = TimeUnit.MILLISECONDS;
        long day = t.toDays(millis);
        long hour = (t.toHours(millis)
                - TimeUnit.DAYS.toHours(t.toDays(millis)));
        long minute = (t.toMinutes(millis) - TimeUnit.HOURS.toMinutes(t.toHours(millis)));
        // Seconds are dropped, so the text changes only when the minute does. The longs are
        // inserted through %s with no zero padding.
        String contDowm = String.format("还剩下<span style='background-color: #f75441; color: #FFFFFF;'>&nbsp;%s&nbsp;</span>天" +
                "<span style='background-color: #f75441; color: #FFFFFF;'>&nbsp;%s&nbsp;</span>时" +
                "<span style='background-color: #f75441; color: #FFFFFF;'>&nbsp;%s&nbsp;</span>分", day, hour, minute);
        return contDowm;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping the timer here keeps its ticks from updating or hiding a view that has left the
        // window.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public void setData(NewUserActivityInfo newUserInfo) {
        Log.e("NewUser", "[setData]isViewDetachedFromWindow:" + detachedFromWindow);
        if (detachedFromWindow) {
            return;
        }
        this.newUserInfo = newUserInfo;
        // The view is hidden when the info is null, switched off, has no end time, has already
        // ended, has no image or has no jump target. endTime is in seconds, which is why it is
        // multiplied by 1000 before it is compared with the clock.
        if (this.newUserInfo == null || this.newUserInfo.getIsShow() == 0 || this.newUserInfo.getEndTime() == 0
                || (this.newUserInfo.getEndTime() * 1000L) <= System.currentTimeMillis()
                || TextUtils.isEmpty(this.newUserInfo.getImgUrl()) || this.newUserInfo.getActObj() == null) {
            // The running timer is cancelled too, or it would keep rewriting the text of a hidden
            // view.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            if (getVisibility() == View.VISIBLE) {
                setVisibility(GONE);
            }
            return;
        }

        if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
        }
        // Loading with the application context ties the request to the app rather than to this
        // view. The result is applied only while the view is not marked detached.
        Glide.with(getContext().getApplicationContext()).load(newUserInfo.getImgUrl()).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (!detachedFromWindow) {
                    binding.ivIcon.setImageDrawable(resource);
                    // The tap handler is attached only once the image is ready, so taps before
                    // that do nothing. Guests get a toast and the login screen instead of the
                    // jump.
                    binding.ivIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (HomeNewUserCouponLayout.this.newUserInfo != null) {
                                if (!UserSession.hasUser()) {
                                    ToastUtils.show("");
                                    JumpNavigator.openLogin();
                                    return;
                                }
                                JumpNavigator.handleJumpInfo(HomeNewUserCouponLayout.this.newUserInfo.getActObj());
                            }
                        }
                    });
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });

        // This value is positive because the end time was just checked to be in the future. For
        // example, an end 3,600 s ahead gives about 3,600,000 ms.
        long countDownMillis = newUserInfo.getEndTime() * 1000L - System.currentTimeMillis();
        // Each setData cancels any earlier timer before it starts a new one, so the old timer no
        // longer updates the text.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Guests get a one-off text with no timer, so the text stays fixed until the next setData.
        if (!UserSession.hasUser()) {
            if (!detachedFromWindow) {
                binding.tvText.setText(Html.fromHtml(buildCountdownHtml(countDownMillis)));
            }
        } else {
            // The timer ticks once a minute, which matches the minute resolution of the text. When
            // it finishes, the view hides itself.
            countDownTimer = new CountDownHelper(countDownMillis, 60 * 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (!detachedFromWindow) {
                        binding.tvText.setText(Html.fromHtml(buildCountdownHtml(millisUntilFinished)));
                    }
                }

                @Override
                public void onFinish() {
                    if (!detachedFromWindow) {
                        if (getVisibility() == View.VISIBLE) {
                            setVisibility(GONE);
                        }
                    }
                }

                @Override
                public void onTickSpannable(long millisUntilFinished) {
                    if (!detachedFromWindow) {
                        binding.tvText.setText(buildCountdownSpan(millisUntilFinished));
                    }
                }
            };
            countDownTimer.start();
        }
    }
}
