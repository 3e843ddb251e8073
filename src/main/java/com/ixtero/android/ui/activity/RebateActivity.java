/*
 * Rebate application screen that shows its own title bar and hosts a RebateFragment in the layout
 * container. Two title icons open the apply history and customer service. It uses no presenter of
 * its own.
 */
package com.ixtero.android.ui.activity;

import android.os.Bundle;
import android.view.View;

import app.databinding.ActivityRebateBinding;
import app.fragment.RebateFragment;
import app.core2.JumpNavigator;
import app.mvp.BasePresenter;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseTitleActivity;

/**
 * 申请返利
 */
@Deprecated
public class RebateActivity extends BaseTitleActivity implements View.OnClickListener {
    private ActivityRebateBinding binding;

    @Override
    protected View createContentView() {
        binding = ActivityRebateBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private RebateFragment historyFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("申请返利");
        binding.layoutTitlebar.ivTitleService.setVisibility(View.VISIBLE);
        binding.layoutTitlebar.ivTitleApplyRecord.setVisibility(View.VISIBLE);
        // An existing fragment is looked up first, so after recreation the restored instance is
        // reused instead of a second one being added.
        historyFragment = (RebateFragment) getSupportFragmentManager().findFragmentById(R.id.layout_container);
        if (historyFragment == null) {
            historyFragment = RebateFragment.newInstance();
            // commitAllowingStateLoss lets the add go through even after state has been saved, at
            // the cost that the transaction may be lost.
            getSupportFragmentManager().beginTransaction().add(R.id.layout_container, historyFragment).commitAllowingStateLoss();
        }
        binding.layoutTitlebar.ivTitleService.setOnClickListener(this);
        binding.layoutTitlebar.ivTitleApplyRecord.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 隐藏Fragment的标题栏
        if (historyFragment.getView() != null && historyFragment.getView().findViewById(R.id.layout_titlebar) != null) {
            historyFragment.getView().findViewById(R.id.layout_titlebar).setVisibility(View.GONE);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns null because this screen has no presenter.
        return null;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_title_apply_record) {// 打开申请记录
            JumpNavigator.openRebateApplyHistory();
        } else if (i == R.id.iv_title_service) {// 打开客服
            JumpNavigator.openServiceCenter();
        }
    }

}
