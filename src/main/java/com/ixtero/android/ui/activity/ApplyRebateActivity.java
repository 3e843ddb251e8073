/*
 * Deprecated form for applying for a rebate on one RebateInfo entry passed in the Intent. initView
 * prefills the read-only fields: game name, current user, recharge time, today's date and amount.
 * The user types the server, role name, role ID and remark. Submitting builds a RebateRecordInfo
 * and hands it, together with the entry's date, to RebateApplyPresenter. The presenter's
 * hideLoading callback is where the page shows a toast, sends the success action locally and
 * closes.
 */
package com.ixtero.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import app.core.UserSession;
import app.dialog.ServiceContactDialog;
import app.core2.LoadingStateController;
import app.presenter.RebateApplyPresenter;
import app.core.ToastUtil.BroadcastUtil;
import app.core.ToastUtil.ToastUtils;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseTitleActivity;
import com.ixtero.android.data.entity.RebateInfo;
import com.ixtero.android.data.entity.RebateRecordInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 申请返利页面
 */
@Deprecated
public class ApplyRebateActivity extends BaseTitleActivity<RebateApplyPresenter>
        implements RebateApplyPresenter.RebateRecordView, View.OnClickListener {

    /**
     * Read from the "KEY_DATA" extra in onPreCreate. The submit handler reads its app ID and date.
     */
    private RebateInfo rebateInfo;

    private ScrollView scrollView;
    private TextView gameNameView;
    private TextView accountView;
    private EditText serverInput;
    private EditText roleNameInput;
    private EditText roleIdInput;
    private TextView moneyView;
    private TextView chargeTimeView;
    private TextView applyTimeView;
    private EditText remarkInput;

    private Button submitButton;

    /**
     * Built over the scroll view, so showLoading and hideLoading can overlay the form while a
     * request runs.
     */
    private LoadingStateController loader;

    @Override
    protected int getLayoutResId() {
        return R.layout.app_activity_apply_rebate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, which reads rebateInfo to prefill the form.
        onPreCreate();
        setTitleText("");
        bindViewClick(R.id.iv_title_service, this::onServiceClick);
        initView();
    }

    @Override
    public void onPreCreate() {
        Intent intent = getIntent();
        if (intent != null) {
            rebateInfo = (RebateInfo) intent.getParcelableExtra("KEY_DATA");
        }
    }

    private void initView() {
        scrollView = findViewById(R.id.scrollview);
        gameNameView = findViewById(R.id.tv_game_name);
        accountView = findViewById(R.id.tv_account);
        serverInput = findViewById(R.id.et_server);
        roleNameInput = findViewById(R.id.et_role_name);
        roleIdInput = findViewById(R.id.et_role_id);
        moneyView = findViewById(R.id.tv_money);
        chargeTimeView = findViewById(R.id.tv_charge_time);
        applyTimeView = findViewById(R.id.tv_apply_time);
        remarkInput = findViewById(R.id.et_remark);

        submitButton = findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(this);

        loader = new LoadingStateController(scrollView);

        if (rebateInfo != null) {
            gameNameView.setText(rebateInfo.getAppName());
            accountView.setText(UserSession.getUserName());
            chargeTimeView.setText(rebateInfo.getUpdateTime());

            // Apply time is the device's current date when the page opens, formatted as year,
            // month and day joined by dashes.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            applyTimeView.setText(sdf.format(new Date()));
            // The amount view shows the entry's detail text.
            moneyView.setText(rebateInfo.getDetail());
        }
    }

    @Override
    public RebateApplyPresenter createPresenter() {
        return new RebateApplyPresenter(this);
    }

    @Override
    public void showLoading() {
        loader.showLoading();
    }

    @Override
    public void hideLoading() {
        loader.hide();
        // This callback ends the flow: it hides the loader, shows a toast, sends the success
        // action as a local broadcast for in-app listeners, and finishes the page.
        showToast2("");
        BroadcastUtil.sendLocal(new Intent("com.ixtero.android.APPLY_REBATE_SUCCESS"));
        finish();
    }

    @Override
    public void onSuccess() {
        // Only hides the loader; the toast, the broadcast and closing all happen in hideLoading.
        loader.hide();
    }

    @Override
    public void onClick(View v) {
        if (v == submitButton) {
            RebateRecordInfo info = new RebateRecordInfo();
            info.setAppId(rebateInfo.getAppId());
            info.setServerName(serverInput.getText().toString());
            info.setRoleName(roleNameInput.getText().toString());
            info.setRole(roleIdInput.getText().toString());
            info.setRemark(remarkInput.getText().toString());

            // Remarks of 500 characters or more are rejected. A 499-character remark passes; a
            // 500-character one shows the toast and moves focus to the remark field.
            if (info.getRemark().length() >= 500) {
                ToastUtils.show("备注内容不能多于500字");
                remarkInput.requestFocus();
                return;
            }
            // Server, role name and role ID are sent as typed, empty strings included; only the
            // remark length is checked locally.
            presenter.submitRebate(rebateInfo.getDate(), info);
        }
    }

    private void onServiceClick(View view) {
        new ServiceContactDialog(this).show();
    }
}
