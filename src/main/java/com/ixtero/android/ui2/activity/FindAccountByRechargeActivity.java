/*
 * Lets the user recover an account from a payment order number plus the recharge date. Tapping the
 * date row opens a bottom-anchored date picker, and its callback stores the chosen day in
 * rechargeDate as Unix seconds and shows it in tvTitle. Tapping submit checks the order number and
 * the date before calling UsernameLookupPresenter.lookupByOrder. The presenter's callbacks then
 * drive the loading overlay and open the success or failure screen in the same way as the
 * phone-based lookup.
 */
package com.ixtero.android.ui2.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.presenter.UsernameLookupPresenter;

import com.ixtero.android.R;
import com.ixtero.android.ui2.base.BaseBindingTitleActivity;

import app.core2.JumpNavigator;
import app.core2.LoadingStateController;
import app.core.ActivityStack;
import app.util2.AppUtils;
import app.util2.DrawableUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.bigkoo.pickerview.view.TimePickerView;

import app.databinding.ActivityFindAccountByRechargeBinding;

public class FindAccountByRechargeActivity extends BaseBindingTitleActivity<ActivityFindAccountByRechargeBinding, UsernameLookupPresenter>
        implements UsernameLookupPresenter.UsernameLookupView, View.OnClickListener {

    /**
     * Loading overlay over the root view, created in init and driven by the presenter callbacks.
     */
    private LoadingStateController accountHelper;
    /**
     * Holds the most recently built picker; each tap on the date row builds a new one that
     * replaces it.
     */
    private TimePickerView datePicker;
    /**
     * Chosen recharge date in seconds since the epoch; 0 means no date has been picked yet, and
     * submit refuses to proceed while it is 0.
     */
    private long rechargeDate = 0;

    @Override
    public void onClick(View v) {
        // Handles the date row and the submit button; any other id falls through with no effect.
        switch (v.getId()) {
            case R.id.cl_date:
                showDatePicker(new OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {

                        // The selection is dropped unless isAlive() holds, so a screen that is
                        // being torn down is not updated.
                        if (isAlive()) {
                            // Milliseconds are truncated to whole seconds, e.g. 86,400,000 ms
                            // becomes 86,400.
                            rechargeDate = date.getTime() / 1000;

                            // The label is year/month/day separated by slashes, with a fixed
                            // locale so its format does not follow the device setting.
                            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
                            String time = format.format(date.getTime());
                            binding.tvTitle.setText(time);
                        }
                    }
                });
                break;
            case R.id.tv_submit:
                String transaction = binding.etInput.getText().toString();
                if (TextUtils.isEmpty(transaction)) {
                    showToast2("请输入支付宝/微信订单号");
                    return;
                }

                // Both the stored seconds and the shown label must be present; if either is
                // missing, the request is blocked.
                if (rechargeDate == 0 || TextUtils.isEmpty(binding.tvTitle.getText().toString())) {
                    showToast2("请选择充值日期");
                    return;
                }
                hideSoftKeyboard();
                // The order number goes out as typed, together with the date in seconds.
                presenter.lookupByOrder(transaction, rechargeDate);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public UsernameLookupPresenter createPresenter() {
        return new UsernameLookupPresenter(this);
    }

    @Override
    protected ActivityFindAccountByRechargeBinding createBinding() {
        return ActivityFindAccountByRechargeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleBarColor() {
        return getResources().getColor(R.color.common_g1);
    }

    @Override
    protected int getTitleBarBackgroundColor() {
        return getResources().getColor(R.color.common_g1);
    }

    private void init() {
        setTitleText("忘记账号");

        setTitleGravity(Gravity.LEFT);

        addTitleBarText("关闭", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing also finishes the entry screen, so the user leaves the whole recovery
                // flow.
                ActivityStack.getInstance().finishActivity(FindAccountActivity.class);
                FindAccountByRechargeActivity.this.finish();
            }
        });

        accountHelper = new LoadingStateController(binding.getRoot());

        // Red submit button with 22.5 dp corners, sitting over a white panel with 10 dp corners.
        binding.btnSubmit.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.color_FF2828), AppUtils.dpToPx(22.5f)));
        binding.layoutBottom.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_white), AppUtils.dpToPx(10)));

        binding.btnSubmit.setOnClickListener(this);
        // layoutContent is routed through onClick too, where it acts only if its id is one of the
        // two handled ids.
        binding.layoutContent.setOnClickListener(this);
    }

    @Override
    public void showLoading() {
        accountHelper.showLoading();
    }

    @Override
    public void onUsernameLoaded(String acc) {
        accountHelper.hide();
        // A null or empty account shows a toast here instead of opening the success screen.
        if (TextUtils.isEmpty(acc)) {
            showToast2("未正确返回账号");
        } else {
            JumpNavigator.openFindAccountSuccess(acc);
        }
    }

    @Override
    public void onLookupError(String msg) {
        accountHelper.hide();
        // Errors are handed to the failure screen rather than shown here.
        JumpNavigator.openFindAccountFailed(msg);
    }

    /**
     * Builds a fresh picker on each call, restyles its dialog when one exists, and shows it.
     */
    private void showDatePicker(OnTimeSelectListener timeSelectListener) {
        com.bigkoo.pickerview.builder.TimePickerBuilder pickerBuilder = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, timeSelectListener);

        // The six flags select the year, month, day, hour, minute and second columns; only the
        // three date columns are enabled.
        datePicker = pickerBuilder.setType(new boolean[]{true, true, true, false, false, false})
                .setSubmitText("确认")
                .setCancelText("取消")
                .setTitleText("选择充值日期")
                .setSubCalSize(13)
                .setTitleSize(15)
                .setContentTextSize(15)
                .setTitleBgColor(getResources().getColor(R.color.common_transparent))
                .setSubmitColor(getResources().getColor(R.color.color_44bdFF))
                .setCancelColor(getResources().getColor(R.color.common_w3))
                .setDividerColor(getResources().getColor(R.color.common_bold_line))
                .setBgColor(getResources().getColor(R.color.common_transparent))
                .isDialog(true)
                .build();

        Dialog mDialog = datePicker.getDialog();
        // The styling below needs the dialog, which the builder creates because isDialog(true) was
        // set; if there is none, the picker is shown without this styling.
        if (mDialog != null) {
            // The picker's container fills the width and wraps its height, centred in its parent.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER);

            datePicker.getDialogContainerLayout().setLayoutParams(params);

            datePicker.getDialogContainerLayout().setBackgroundColor(getResources().getColor(R.color.common_white));

            // Gravity BOTTOM makes the dialog sit against the lower edge of the screen.
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setGravity(Gravity.BOTTOM);
            }

            RelativeLayout rvTopbar = mDialog.findViewById(R.id.rv_topbar);

            int mRadius = AppUtils.dpToPx(5);
            // Only the first four of the eight radius values are non-zero, so the corners they
            // describe get 5 dp rounding and the rest stay square.
            rvTopbar.setBackground(DrawableUtils.createRadiiRect(getResources().getColor(R.color.common_white), new float[]{mRadius, mRadius, mRadius, mRadius, 0, 0, 0, 0}));
        }
        // show runs whether or not the dialog styling was applied.
        datePicker.show();

    }
}
