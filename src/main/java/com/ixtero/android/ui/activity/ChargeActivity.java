/*
 * Lets a logged-in user buy coins. onCreate closes the screen when the session has no user;
 * otherwise it builds the title bar and calls initViews, which fills a three-column grid with six
 * preset amounts and a list of the payment ways that PayStatusChecker allows. The amount lives
 * either in chooseOption (a preset) or, when chooseOption is null, in the free-entry field.
 * setCustomAmountMode switches between the two, and updateAmountDisplay mirrors whichever is
 * active onto the rebate text and the submit button. submitRecharge validates the amount, converts
 * it to cents and hands it to PayLauncher, onActivityResult reacts to the payment outcome, and
 * user-info change notifications re-run refreshUserInfo.
 */
package com.ixtero.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ChargeOptionAdapter;
import app.adapter.RechargeWayAdapter;
import callback.Consumer;
import app.core.LegacyConfig;
import app.core.UserSession;
import app.databinding.ActivityChargeBinding;
import app.dialog.PayResultQueryDialog;
import app.core2.JumpNavigator;
import app.presenter.UserInfoChangedReceiver;
import app.core.ToastUtil.ToastUtils;
import app.util2.AppUtils;
import app.util2.DrawableUtils;

import com.ixtero.android.R;
import com.ixtero.android.data.entity.RechargeOptionInfo;
import com.ixtero.android.data.entity.RechargeWayInfo;
import com.ixtero.android.data.entity.UserInfo;
import com.ixtero.android.ui2.base.BaseBindingTitleActivity;

import model.PayOrder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import pay.PayLauncher;
import pay.PayStatusChecker;

/**
 * 充值
 */
public class ChargeActivity extends BaseBindingTitleActivity<ActivityChargeBinding, UserInfoChangedReceiver>
        implements View.OnClickListener, UserInfoChangedReceiver.UserInfoChangedListener {

    private ChargeOptionAdapter adapter;
    /**
     * Preset denominations. Each becomes an option whose id is its index plus one, so ids run from
     * 1 to 6 and 0 is free to mean "no selection" in setCustomAmountMode.
     */
    private final int[] vals = {10, 50, 100, 500, 1000, 2000};
    private List<RechargeOptionInfo> chargeOptions;
    /**
     * Currently selected preset. Null means the free-entry amount is in use, and both
     * updateAmountDisplay and submitRecharge branch on that.
     */
    private RechargeOptionInfo chooseOption;
    private RechargeWayAdapter rechargeWayAdapter;
    /**
     * Payment ways, built once in initViews. The list is empty when neither PayStatusChecker group
     * applies, and submitRecharge then refuses to proceed.
     */
    private List<RechargeWayInfo> ways;

    private void initViews() {
        binding.layoutRebate.setVisibility(View.GONE);

        binding.ivGrade.setVisibility(View.VISIBLE);

        binding.layoutCoinBalance.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.color_FF6565), AppUtils.dpToPx(10f)));
        binding.submitButton.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.color_FF2828), AppUtils.dpToPx(22.5f)));

        refreshUserInfo();

        binding.editOtherAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text changes only matter while custom mode is on. The setText("") in
                // setCustomAmountMode runs after the field is made visible, so it also resets the
                // display to 0 through this path.
                if (binding.editOtherAmount.getVisibility() == View.VISIBLE) {
                    updateAmountDisplay();
                }
            }
        });

        binding.recyclerView.setHasFixedSize(false);
        adapter = new ChargeOptionAdapter(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The clicked view's tag is cast to int and used as the adapter position of the
                // option.
                int position = (int) view.getTag();
                chooseOption = adapter.getItemAt(position);

                adapter.setSelectedId(chooseOption.getId());
                adapter.notifyDataSetChanged();

                // 选中预设金额时关闭另填金额
                setCustomAmountMode(false);
                // Custom mode is turned off first, which hides the field so later text changes are
                // ignored. The display then shows the newly chosen preset.
                updateAmountDisplay();
            }
        });
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(adapter);
        chargeOptions = new ArrayList<>();
        // For example, i = 2 yields an option with id 3 and denomination 100.
        for (int i = 0; i < vals.length; i++) {
            RechargeOptionInfo option = new RechargeOptionInfo();
            option.setId(i+1);
            option.setDenomination(vals[i]);
            option.setUnit("饺子币");
            chargeOptions.add(option);
        }
        adapter.replaceItems(chargeOptions);

        // The first preset is selected by default, so a fresh screen already shows 10 on the
        // submit button before any tap.
        if (chargeOptions.size() > 0) {
            chooseOption = adapter.getItemAt(0);
            adapter.setSelectedId(chooseOption.getId());
            updateAmountDisplay();
        }
        adapter.notifyDataSetChanged();

        ways = new ArrayList<>();
        // Ways are added only for the groups PayStatusChecker reports, and ids follow insertion
        // order. If only the second check passes, its way type 33 gets id 1.
        if (PayStatusChecker.isPaidGroupA()) {
            RechargeWayInfo wayInfo = new RechargeWayInfo();
            wayInfo.setWayType(32);
            wayInfo.setId(ways.size() + 1);
            wayInfo.setName("支付宝支付");
            wayInfo.setDrawableId(R.drawable.app_img_pay_alipay2);
            ways.add(wayInfo);
        }
        if (PayStatusChecker.isPaidGroupB()) {
            RechargeWayInfo wayInfo = new RechargeWayInfo();
            wayInfo.setWayType(33);
            wayInfo.setId(ways.size() + 1);
            wayInfo.setName("微信支付");
            wayInfo.setDrawableId(R.drawable.app_img_pay_weixin2);
            ways.add(wayInfo);
        }

        binding.recyclerViewChoose.setHasFixedSize(false);
        binding.recyclerViewChoose.setLayoutManager(new LinearLayoutManager(this));
        rechargeWayAdapter = new RechargeWayAdapter();
        rechargeWayAdapter.replaceItems(ways);
        binding.recyclerViewChoose.setAdapter(rechargeWayAdapter);

        binding.submitButton.setOnClickListener(this);
        binding.layoutOtherAmount.setOnClickListener(this);
        binding.layoutRebate.setOnClickListener(this);
    }

    /**
     * Does nothing without a session user. The coin name comes from LegacyConfig.brandInfo and
     * falls back to a generic platform-coin label when brandInfo or its name is empty.
     */
    private void refreshUserInfo() {
        UserInfo userInfo = UserSession.getUser();
        if (userInfo == null) {
            return;
        }
        binding.tvAccount.setText(String.format("账号：%s", userInfo.getUserName()));
        if (LegacyConfig.brandInfo == null || TextUtils.isEmpty(LegacyConfig.brandInfo.getCoinName())) {
            binding.tvCoinBalanceTitle.setText("平台币余额");
            binding.tvExchangeRatio.setText("（充值比例：1元=1平台币）");
        } else {
            binding.tvCoinBalanceTitle.setText(String.format("%s余额", LegacyConfig.brandInfo.getCoinName()));
            binding.tvExchangeRatio.setText(String.format("（充值比例：1元=1%s）", LegacyConfig.brandInfo.getCoinName()));
        }
        // The coin value goes through its String form into BigDecimal so trailing zeros drop and
        // no exponent is printed: 100.50 shows as 100.5, and 100.0 as 100.
        binding.tvCoinBalance.setText(new BigDecimal(String.valueOf(userInfo.getCoin())).stripTrailingZeros().toPlainString());
        UserSession.getVip();
    }

    private void submitRecharge() {
        String otherAmountText = binding.editOtherAmount.getText().toString();
        int otherAmount = 0;
        try {
            // Empty or non-numeric text throws and leaves otherAmount at 0, which the next check
            // reports as "no amount".
            otherAmount = Integer.valueOf(otherAmountText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (chooseOption == null && otherAmount == 0) {
            showToast2("请选择或填入金额");
            return;
        }
        // Only reached for negative free amounts, since 0 was rejected just above; "-5" ends here
        // with the minimum-amount message.
        if (chooseOption == null && otherAmount < 1) {
            showToast2("充值最低不少于1元");
            return;
        }
        if (ways.size() == 0) {
            showToast2("登录信息过期或数据错误，请重新登录");
            return;
        }

        PayOrder order = new PayOrder();
        // A selected preset always wins over any text left in the free-entry field.
        int money = chooseOption != null ? chooseOption.getDenomination() : otherAmount;
        // Guards the conversion to cents against int overflow: any amount above Integer.MAX_VALUE
        // / 100 (21474836) would wrap when multiplied by 100.
        if (money > Integer.MAX_VALUE / 100) {
            showToast2("充值金额过大");
            return;
        }
        // For example, the 50 preset becomes 5000.
        order.setMoney(money * 100);  // 转成分

        Log.e("tester", "money=" + order.getMoney());
        Log.e("tester", "getWayType=" + rechargeWayAdapter.getItemAt(rechargeWayAdapter.getSelectedPosition()).getWayType());

        PayLauncher.startPay(this, rechargeWayAdapter.getItemAt(rechargeWayAdapter.getSelectedPosition()).getWayType(), 2, order);
    }

    /**
     * Shows the active amount in two places, the rebate text with the coin unit and the submit
     * button in yuan, using the same number in both.
     */
    private void updateAmountDisplay() {
        if (chooseOption != null) {
            binding.tvRebate.setText(chooseOption.getDenomination()+"饺子币");
            updatePayButton(chooseOption.getDenomination()+"元");
        } else {
            String tempStr = binding.editOtherAmount.getText().toString();
            if (TextUtils.isEmpty(tempStr)) {
                binding.tvRebate.setText("0饺子币");
                updatePayButton("0元");
            } else {
                try {
                    int fee = Integer.parseInt(tempStr);
                    updatePayButton(fee+"元");
                    binding.tvRebate.setText(fee+"饺子币");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void setCustomAmountMode(boolean isCustom) {
        binding.layoutOtherAmount.setSelected(isCustom);
        binding.editOtherAmount.setVisibility(isCustom ? View.VISIBLE : View.GONE);
        // The unit label copies the field's visibility so both appear and disappear together.
        binding.tvCoinTxt.setVisibility(binding.editOtherAmount.getVisibility());
        if (isCustom) {
            // 清除预设选中
            chooseOption = null;
            // No preset has id 0, because ids start at 1, so the grid shows nothing selected.
            adapter.setSelectedId(0);
            adapter.notifyDataSetChanged();
            binding.editOtherAmount.setText("");
            binding.editOtherAmount.setFocusable(true);
            binding.editOtherAmount.setFocusableInTouchMode(true);
            binding.editOtherAmount.requestFocus();
            AppUtils.showKeyboard(this, binding.editOtherAmount);
        } else {
            AppUtils.hideKeyboard(this);
        }
    }

    @Override
    protected void onBackClicked() {
        hideSoftKeyboard();
        super.onBackClicked();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 16 with RESULT_OK. Result 1 opens a dialog that queries the
        // order by its out-order id, 2 shows the returned message if there is one, 3 reports
        // cancellation, and any other value is ignored.
        if (resultCode == RESULT_OK && requestCode == 16) {
            int result = data.getIntExtra("pay_result", -1);
            String msg = data.getStringExtra("pay_msg");
            String outOrderId = data.getStringExtra("pay_outorderid");
            data.getIntExtra("pay_type", -1);
            if (result == 1) {
                PayResultQueryDialog dialog = new PayResultQueryDialog(this, outOrderId, 2);
                // Dismissing the query dialog is set not to finish this screen.
                dialog.setFinishOnDismiss(false);
                dialog.show();
            } else if (result == 2) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.show(msg);
                }
            } else if (result == 3) {
                showToast2("已取消支付");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_other_amount:
                setCustomAmountMode(true);
                break;
            case R.id.layout_rebate:
                updateAmountDisplay();
                break;
            case R.id.tv_submit:
                submitRecharge();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a session user the activity finishes right away and initViews never runs, so no
        // view is filled with data.
        if (!UserSession.hasUser()) {
            finish();
        } else {
            setTitleWithGravity("充值", Gravity.LEFT);
            addTitleBarTextWithCallback("明细", new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    JumpNavigator.openChargeDetail();
                }
            }, new Consumer<View>() {
                @Override
                public void accept(View view) {
                    if (view instanceof TextView) {
                        TextView tv = (TextView) view;
                        tv.setTextColor(getResources().getColor(R.color.common_w3));
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                        tv.getPaint().setFakeBoldText(false);
                    }
                }
            });
            initViews();
        }
    }

    @Override
    protected ActivityChargeBinding createBinding() {
        return ActivityChargeBinding.inflate(getLayoutInflater());
    }

    public void updatePayButton(String s) {
        binding.submitButton.setText("确认支付："+s);
    }

    @Override
    public UserInfoChangedReceiver createPresenter() {
        return new UserInfoChangedReceiver(this);
    }

    @Override
    public void onUserInfoChanged() {
        refreshUserInfo();
    }
}
