/*
 * Lists the user's recharge records on the shared list screen. It supplies the title, layout, a
 * PayRecordAdapter and a PayRecordPresenter; loading itself is handled by the base list activity
 * and the presenter, and getLoadingText returns a "no records" message.
 */
package com.ixtero.android.ui.activity;

import app.adapter.PayRecordAdapter;
import app.presenter.PayRecordPresenter;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseListActivity;
import com.ixtero.android.data.entity.PayRecordInfo;

public class ChargeHistoryActivity extends BaseListActivity<PayRecordPresenter, PayRecordInfo> implements PayRecordPresenter.PayRecordView {

    @Override
    protected void initView() {
        super.initView();
        setTitleText("充值记录");
    }

    @Override
    public String getLoadingText() {
        return "暂无记录";
    }

    @Override
    protected PayRecordAdapter createAdapter() {
        return new PayRecordAdapter();
    }

    @Override
    public PayRecordPresenter createPresenter() {
        return new PayRecordPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.app_activity_charge_history;
    }
}
