/*
 * Shows the activities and announcements of one app as a list of spaced cards. onPreCreate reads
 * the app id from the "key_app_id" extra, and it is passed to the presenter, so it must be set
 * before createPresenter runs. Tapping an item opens either a web page or a welfare detail screen,
 * depending on the item's type.
 */
package com.ixtero.android.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.GameNoticePresenter;

import com.ixtero.android.R;
import com.ixtero.android.data.entity.GameNoticeInfo;
import com.ixtero.android.ui2.base.BaseBindingListActivity;

import app.adapter.GameNoticeAdapter;

import app.core2.JumpNavigator;
import app.core2.LoadingStateController;

import app.databinding.CommonListBinding;

import app.util2.AppUtils;

import app.recycler.DividerItemDecoration;

public class GameNoticeActivity extends BaseBindingListActivity<CommonListBinding, GameNoticePresenter, GameNoticeInfo> implements GameNoticePresenter.GameNoticeView {
    private String appId;

    private void init() {
        setTitleText("活动与公告");

        // Gives the pull-to-refresh container the page background, so the transparent gaps between
        // items show that color.
        refreshLayout.setBackgroundColor(getResources().getColor(R.color.view_bg));
    }

    @Override
    public View getEmptyView() {
        // Builds the empty-state view inside the list, with a white rounded background and 30dp of
        // top padding.
        return LoadingStateController.StateViewBuilder.create(1)
                .setParent(recyclerView)
                .setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.app_bg_white_bottom_r6, null))
                .setPaddingTop(AppUtils.dpToPx(30.0F))
                .setTips("暂无活动与公告")
                .build();
    }

    @Override
    public void onItemUpdated(int position, GameNoticeInfo data) {
        if (data != null) {
            // Type 1 items carry a URL to open; every other type is opened by its id as a welfare
            // detail.
            if (data.getType() == 1) {
                JumpNavigator.openUrl(data.getUrl());
            } else {
                JumpNavigator.openWelfareDetail(data.getId());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Draws a 10dp gap in a transparent color, so items are separated only by the background
        // behind them.
        return new DividerItemDecoration(1, AppUtils.dpToPx(10.0F), ContextCompat.getColor(this, R.color.common_transparent));
    }

    @Override
    protected int getTitleBarBackgroundColor() {
        return getResources().getColor(R.color.common_g1);
    }

    @Override
    protected CommonListBinding createBinding() {
        return CommonListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected GameNoticeAdapter createAdapter() {
        return new GameNoticeAdapter();
    }

    @Override
    public GameNoticePresenter createPresenter() {
        return new GameNoticePresenter(this, appId);
    }

    @Override
    protected void onPreCreate() {
        appId = getIntent().getStringExtra("key_app_id");
    }
}
