/*
 * Limited-time discount game list that adds a header with a countdown to the base list activity.
 * The presenter reports an end value through onEndTimeReceived: a non-positive value hides the
 * header, and any other value starts a CountDownHelper with one-second ticks. Each tick formats
 * the remaining milliseconds as days, hours, minutes and seconds into the header. Any earlier
 * timer is cancelled before a new one starts, and again in onDestroy.
 */
package com.ixtero.android.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.adapter.GameListAdapter;
import app.core2.JumpNavigator;
import app.databinding.ViewHeaderTimeLimitDiscountBinding;
import app.presenter.VipAppListPresenter;
import recycler.SharedViewPool;

import com.ixtero.android.common.base.BaseListActivity;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.ui.widget.CountDownHelper;

import java.util.concurrent.TimeUnit;

public class TimeLimitDiscountActivity extends BaseListActivity<VipAppListPresenter, AppInfo> implements VipAppListPresenter.VipAppListView {

    private ViewHeaderTimeLimitDiscountBinding binding;

    /**
     * Holds the running timer so that a new end time or onDestroy can cancel it.
     */
    private CountDownHelper countDownTimer;



    /**
     * Splits a duration into units by subtracting the whole higher units. For example, 90061000 ms
     * gives 1 day, 25−24 = 1 hour, 1501−1500 = 1 minute and 90061−90060 = 1 second, shown as
     * 1天1小时1分钟1秒.
     */
    private String formatCountdown(long millis) {
        // 计算天数
        long day = TimeUnit.MILLISECONDS.toDays(millis);
        long hour = TimeUnit.MILLISECONDS.toHours(millis) -
                TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millis));

        // 计算分钟数
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) -
                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis));
        // 计算秒数
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis));

        // 计算毫秒数
        long mSec = TimeUnit.MILLISECONDS.toMillis(millis);
        long sSec = TimeUnit.SECONDS.toMillis(TimeUnit.MILLISECONDS.toSeconds(millis));

        // 拼接剩余时间Str
        return String.format(
                "%d天%d小时%d分钟%d秒",
                day, hour, minutes, seconds
        );
    }

    @Override
    public void onEndTimeReceived(long endTime) {

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // A non-positive end time only hides the header; the earlier timer has already been
        // cancelled above.
        if (endTime <= 0) {
            if (binding != null) {
                binding.getRoot().setVisibility(View.GONE);
            }
        } else {
            (countDownTimer = new CountDownHelper(1000 * endTime, 1000L) {

                @Override
                public void onFirstTick(long msUntilFinished) {
                    // binding is only set by getHeaderView, so these callbacks guard against a
                    // header that was never created.
                    if (binding != null) {
                        binding.getRoot().setVisibility(View.VISIBLE);
                        binding.tvCountDown.setText("倒计时：" + formatCountdown(msUntilFinished));
                    }
                }

                @Override
                public void onFinish() {
                    if (binding != null) {
                        binding.tvCountDown.setText("已结束");
                    }
                }

                @Override
                public void onTick(long msUntilFinished) {
                    if (binding != null) {
                        binding.tvCountDown.setText("倒计时：" + formatCountdown(msUntilFinished));
                    }
                }
            }).start();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleText("限时折扣");
    }

    @Override
    protected void initView() {
        super.initView();
        // Uses a shared recycled view pool so that item views can be reused across the lists that
        // share it.
        recyclerView.setRecycledViewPool(SharedViewPool.get());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public View getHeaderView() {

        binding = ViewHeaderTimeLimitDiscountBinding.inflate(getLayoutInflater());
        binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        return binding.getRoot();
    }

    @Override
    public String getLoadingText() {
        return "暂无限时折扣游戏哦";
    }

    @Override
    protected GameListAdapter createAdapter() {
        return new GameListAdapter();
    }

    @Override
    public VipAppListPresenter createPresenter() {
        return new VipAppListPresenter(this);
    }

    @Override
    public void onItemUpdated(int position, AppInfo info) {
        if (info != null) {
            JumpNavigator.openGameDetail(info.getAppId());
        }
    }
}
