/*
 * Lists the roles a user may sell for one app. The app id is read from the intent extra "toappid"
 * in onPreCreate and returned through getAppId, while the base list activity drives loading
 * through ChoseSellRolePresenter and a SellRoleAdapter. createContentView inflates the screen's
 * own binding, and init then turns the title bar's text button into a seller-notice link that
 * opens SellRoleTipDialog with RemoteConfig.sellRule.
 */
package com.ixtero.android.ui.activity;

import android.os.Bundle;
import android.view.View;

import app.adapter.SellRoleAdapter;
import app.core.RemoteConfig;
import app.databinding.ActivityChoseSellRoleBinding;
import app.dialog.SellRoleTipDialog;
import app.presenter.ChoseSellRolePresenter;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseListActivity;
import com.ixtero.android.data.entity.SellRoleInfo;

@Deprecated
public class ChoseSellRoleActivity extends BaseListActivity<ChoseSellRolePresenter, SellRoleInfo> implements ChoseSellRolePresenter.SellRoleView, View.OnClickListener {

    private String appId;
    private ActivityChoseSellRoleBinding binding;

    private void init() {
        setTitleText("选择出售角色");
        // binding is only set once createContentView has run; without it the notice button is
        // simply not set up.
        if (binding != null) {
            binding.appTitle.tvTitleTextBtn.setText("卖家须知");
            binding.appTitle.tvTitleTextBtn.setVisibility(View.VISIBLE);
            binding.appTitle.tvTitleTextBtn.setOnClickListener(this);
        }
    }

    @Override
    protected View createContentView() {
        binding = ActivityChoseSellRoleBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_title_text_btn) {
            SellRoleTipDialog dialog = new SellRoleTipDialog(this, RemoteConfig.sellRule, 2);
            dialog.setTitleText("卖家须知");
            dialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public String getLoadingText() {
        return "暂无角色可出售";
    }

    @Override
    protected SellRoleAdapter createAdapter() {
        return new SellRoleAdapter();
    }

    @Override
    public ChoseSellRolePresenter createPresenter() {
        return new ChoseSellRolePresenter(this);
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    protected void onPreCreate() {
        // A missing extra leaves appId null.
        appId = getIntent().getStringExtra("toappid");
    }
}
