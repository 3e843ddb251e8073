/*
 * Loads and shows one welfare record identified by the "welfare_id" extra, which onPreCreate reads
 * before the presenter is built with it. onCreate wires the apply button and asks the presenter to
 * load. showDetail either fills the screen or shows the empty state, and keeps the record so the
 * apply button can open the application screen with it. The presenter drives the loading overlay
 * through showLoading and hideLoading.
 */
package com.ixtero.android.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.presenter.GameWelfareDetailPresenter;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseTitleActivity;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.data.entity.GameWelfareDetailInfo;

import app.core2.JumpNavigator;
import app.core2.LoadingStateController;

import app.util2.ImageLoader;

import app.databinding.AppActivityGameWelfareDetailBinding;

@Deprecated
public class GameWelfareDetailActivity extends BaseTitleActivity<GameWelfareDetailPresenter>
        implements GameWelfareDetailPresenter.GameWelfareDetailView, View.OnClickListener {
    private AppActivityGameWelfareDetailBinding binding;

    private String welfareId;
    /**
     * Null until showDetail receives data, so taps before that do nothing.
     */
    private GameWelfareDetailInfo detail;

    private LoadingStateController loadingHelper;

    private void initView() {
        loadingHelper = new LoadingStateController(binding.scrollView);

        binding.applyButton.setOnClickListener(this);
    }

    @Override
    public void showDetail(GameWelfareDetailInfo data) {
        // A null result shows the empty state over the scroll view instead of partly filled
        // fields.
        if (data == null) {
            loadingHelper.showEmpty();
            return;
        } else {
            loadingHelper.hide();
        }

        this.detail = data;

        AppInfo appInfo = data.getApp();
        if (appInfo != null) {
            ImageLoader.load(appInfo.getIcon(), binding.appIcon);
            binding.appNameText.setText(data.getFanLiName());
            binding.appDescText.setText(appInfo.getAppName());
        }

        // The apply section appears only when apply equals "1"; null or any other value hides it.
        if ("1".equals(data.getApply())) {
            binding.applyLayout.setVisibility(View.VISIBLE);
        } else {
            binding.applyLayout.setVisibility(View.GONE);
        }

        binding.rechargeList.setDatas(data.getFanLiList());

        // Hidden for a missing amount or "0"; for example, "100" shows the group with that text.
        if (TextUtils.isEmpty(data.getRechargeMoney()) || "0".equals(data.getRechargeMoney())) {
            binding.amountGroup.setVisibility(View.GONE);
        } else {
            binding.amountGroup.setVisibility(View.VISIBLE);
            binding.amountText.setText(data.getRechargeMoney());
        }

        // With a start and an end, the text reads "start - end"; with only a start, it reads the
        // start plus the starting label. With no start, the text is left unchanged.
        if (!TextUtils.isEmpty(data.getStartTime())) {
            StringBuilder sb = new StringBuilder();
            sb.append(data.getStartTime());

            if (!TextUtils.isEmpty(data.getEndTime())) { // 有结束时间
                sb.append(" - ").append(data.getEndTime());
            } else {
                sb.append(" 开始");
            }

            binding.amountTimeText.setText(sb.toString());
        }

        binding.distributionMethodText.setText(data.getSendType());

        binding.distributionTimeText.setText(data.getSendTime());
        binding.instructionText.setText(data.getRemark());
    }

    @Override
    protected View createContentView() {
        binding = AppActivityGameWelfareDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // Only the view whose id is btn_apply reacts, and only after a detail has loaded.
        if (view.getId() == R.id.btn_apply) {
            if (detail != null) {
                JumpNavigator.openWelfareApply(detail);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleText("福利详情");

        initView();

        presenter.loadWelfareDetail();
    }

    @Override
    protected void onPreCreate() {
        if (getIntent() != null) {
            welfareId = getIntent().getStringExtra("welfare_id");
        }
    }

    @Override
    public GameWelfareDetailPresenter createPresenter() {
        return new GameWelfareDetailPresenter(this, welfareId);
    }

    @Override
    public void showLoading() {
        loadingHelper.showLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void hideLoading() {
        loadingHelper.hide();
    }
}
