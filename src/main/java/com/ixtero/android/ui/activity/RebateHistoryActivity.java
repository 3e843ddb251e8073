/*
 * Lists the user's rebate applications through BaseListActivity, with an optional header that
 * shows intro text as HTML. getHeaderView builds the header and caches its views, and showTips
 * later updates or hides that same header. Tapping a record opens its detail, and the title-bar
 * service icon opens a contact dialog.
 */
package com.ixtero.android.ui.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.adapter.RebateRecordAdapter;
import app.core.LegacyConfig;
import app.core.UserSession;
import app.dialog.ServiceContactDialog;
import app.core2.JumpNavigator;
import app.presenter.RebateRecordPresenter;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseListActivity;
import com.ixtero.android.data.entity.RebateIntroInfo;
import com.ixtero.android.data.entity.RebateRecordInfo;

/**
 * 返利申请记录
 */
@Deprecated
public class RebateHistoryActivity extends BaseListActivity<RebateRecordPresenter, RebateRecordInfo> implements RebateRecordPresenter.RebateRecordView {

    private View headerView;
    private TextView introView;

    @Override
    public void showTips(String tips) {
        // Empty or null tips hide the header; any other text is parsed as HTML.
        if (TextUtils.isEmpty(tips)) {
            headerView.setVisibility(View.GONE);
        } else {
            headerView.setVisibility(View.VISIBLE);
            introView.setText(Html.fromHtml(tips));
        }
    }

    @Override
    protected void initView() {
        // Without a logged-in user the screen closes before the base list setup runs.
        if (!UserSession.hasUser()) {
            finish();
            return;
        }
        super.initView();
        setTitleText("申请记录");
        bindViewClick(R.id.iv_title_service, view -> showHelpDialog(view));
    }

    @Override
    protected RebateRecordAdapter createAdapter() {
        return new RebateRecordAdapter();
    }

    @Override
    public RebateRecordPresenter createPresenter() {
        return new RebateRecordPresenter(this);
    }

    @Override
    public void onItemUpdated(int position, RebateRecordInfo mission) {
        JumpNavigator.openRebateApplyDetail(mission);
    }

    @Override
    public View getHeaderView() {
        // 初始化申请记录列表头部布局
        View view = LayoutInflater.from(this).inflate(R.layout.app_view_header_rebate_history_list, null);
        // The fields are set even when the method returns null below, so showTips can still reach
        // the header views.
        headerView = view;
        introView = view.findViewById(R.id.tv_intro);
        RebateIntroInfo rebateIntro = LegacyConfig.rebateIntro;
        // The header is returned only when the configured intro has history text; otherwise null
        // is returned and no header is added.
        if (rebateIntro != null && !TextUtils.isEmpty(rebateIntro.getHistory())) {
            introView.setText(Html.fromHtml(rebateIntro.getHistory()));
            return view;
        }
        return null;
    }

    private void showHelpDialog(View v) {
        ServiceContactDialog dialog = new ServiceContactDialog(this);
        dialog.show();
    }

    @Override
    public String getLoadingText() {
        // Text shown in the list's empty state.
        return "暂无申请记录";
    }
}
