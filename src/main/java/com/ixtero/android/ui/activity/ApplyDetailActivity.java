/*
 * Read-only page that displays one rebate application record passed in through the launching
 * Intent. onPreCreate reads the record, then initView looks up each text view and copies the
 * record's fields into it. The account shown comes from the current UserSession, not from the
 * record. The service icon in the title bar opens a ServiceContactDialog.
 */
package com.ixtero.android.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.core.UserSession;
import app.dialog.ServiceContactDialog;
import app.presenter.RebateApplyPresenter;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseTitleActivity;
import com.ixtero.android.data.entity.RebateRecordInfo;

/**
 * 申请详情页面
 */

public class ApplyDetailActivity extends BaseTitleActivity {

    /**
     * Parcelable read from the "KEY_DATA" extra. It is null when the extra is absent, and then the
     * views keep their layout defaults.
     */
    private RebateRecordInfo rebateRecord;

    private TextView gameNameView;
    private TextView accountView;
    private TextView serverView;
    private TextView roleNameView;
    private TextView roleIdView;
    private TextView moneyView;
    private TextView chargeTimeView;
    private TextView applyTimeView;
    private TextView remarkView;

    private TextView innerRemarkView;


    @Override
    protected int getLayoutResId() {
        return R.layout.app_activity_apply_detail;
    }

    @Override
    public RebateApplyPresenter createPresenter() {
        // Returns no presenter, because the page only displays data and makes no requests.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, which reads rebateRecord to fill the views.
        onPreCreate();
        setTitleText("");
        bindViewClick(R.id.iv_title_service, this::onServiceClick);
        initView();
    }

    @Override
    public void onPreCreate() {
        rebateRecord = getIntent().getParcelableExtra("KEY_DATA");
    }

    private void initView() {
        gameNameView = findViewById(R.id.tv_game_name);
        accountView = findViewById(R.id.tv_account);
        serverView = findViewById(R.id.tv_server);
        roleNameView = findViewById(R.id.tv_role_name);
        roleIdView = findViewById(R.id.tv_role_id);
        moneyView = findViewById(R.id.tv_money);
        chargeTimeView = findViewById(R.id.tv_charge_time);
        applyTimeView = findViewById(R.id.tv_apply_time);
        remarkView = findViewById(R.id.tv_remark);

        innerRemarkView = findViewById(R.id.tv_inner_remark);

        // Every field is filled inside this check, so a missing record leaves all views untouched
        // instead of failing.
        if (rebateRecord != null) {
            gameNameView.setText(rebateRecord.getAppName());
            accountView.setText(UserSession.getUserName());
            serverView.setText(rebateRecord.getServerName());
            roleNameView.setText(rebateRecord.getRoleName());
            roleIdView.setText(rebateRecord.getRole());
            // Concatenating with an empty string turns the amount into a String, so setText
            // receives text rather than a number.
            moneyView.setText(rebateRecord.getMoney() + "");
            chargeTimeView.setText(rebateRecord.getRechargeYmd());
            applyTimeView.setText(rebateRecord.getInsertTime());
            remarkView.setText(rebateRecord.getRemark());

            innerRemarkView.setText(rebateRecord.getInnerRemark());
        }
    }

    private void onServiceClick(View view) {
        new ServiceContactDialog(this).show();
    }
}
