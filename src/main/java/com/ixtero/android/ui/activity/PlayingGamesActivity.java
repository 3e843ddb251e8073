/*
 * Shows the user's played-games list, which BaseListActivity renders with a GameListAdapter, and
 * below it a three-column grid of recommended games that PlayingGamesPresenter fetches separately.
 * Loading on start is turned off, so onCreate starts both requests itself. The result of the
 * played-list refresh decides whether the recommend section is visible: it is shown when the list
 * is empty or the refresh failed, and hidden once the list has entries. The recommendLoading flag
 * is set in showLoading and cleared in showAppList, so a tap on the placeholder text retries only
 * when no recommend request is pending.
 */
package com.ixtero.android.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.AppListAdapter;
import app.adapter.GameListAdapter;
import app.databinding.MyPlayingGameBinding;
import app.recycler.ThreeColumnItemDecoration;
import app.util2.AppUtils;
import app.core2.JumpNavigator;
import app.presenter.PlayingGamesPresenter;
import app.core.ToastUtil.ToastUtils;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseListActivity;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.data.entity.CommonListInfo;

import java.util.List;

/**
 * 我的游戏/我的玩过
 */
public class PlayingGamesActivity extends BaseListActivity<PlayingGamesPresenter, AppInfo> implements PlayingGamesPresenter.AppListView, View.OnClickListener {

    private MyPlayingGameBinding binding;

    /**
     * Returns false so the base class does not load by itself; onCreate calls presenter.refresh()
     * once the views are wired.
     */
    @Override
    public boolean shouldLoadOnStart() {
        return false;
    }


    private AppListAdapter recommendAdapter;

    // 推荐列表加载状态
    private boolean recommendLoading = false;

    @Override
    public PlayingGamesPresenter createPresenter() {
        return new PlayingGamesPresenter(this);
    }

    // 推荐游戏列表加载完成
    @Override
    public void showAppList(List<AppInfo> info) {
        // The flag is cleared before the liveness check, so it is reset even when the activity is
        // going away and its views are left alone.
        recommendLoading = false;
        if (!AppUtils.isActivityAlive(this)) {
            return;
        }
        // A null or empty list shows the "no recommendations" tip instead of the grid; the tip is
        // clickable and retries through onClick.
        if (info != null && info.size() > 0) {
            binding.recyclerRecommend.setVisibility(View.VISIBLE);
            binding.tvNoRecommendDataTips.setVisibility(View.GONE);
            recommendAdapter.setItems(info);
        } else {
            binding.recyclerRecommend.setVisibility(View.GONE);
            binding.tvNoRecommendDataTips.setVisibility(View.VISIBLE);
            binding.tvNoRecommendDataTips.setText(getString(R.string.app_not_get_recommends));
        }
    }

    @Override
    public void showLoading() {
        // Replaces the grid with the tip text showing a loading message; while recommendLoading
        // stays true, a tap on the tip only shows a toast.
        recommendLoading = true;
        binding.recyclerRecommend.setVisibility(View.GONE);
        binding.tvNoRecommendDataTips.setVisibility(View.VISIBLE);
        binding.tvNoRecommendDataTips.setText(getString(R.string.app_loading_recommends));
    }

    @Override
    public void onRefreshSuccess(CommonListInfo<AppInfo> info, boolean hasNextPage) {
        super.onRefreshSuccess(info, hasNextPage);
        // A null or empty played list leaves the top empty, so the recommend block is shown in its
        // place; with at least one item it is hidden.
        if (info != null && info.getList() != null && info.getList().size() > 0) {
            binding.layoutRecommend.setVisibility(View.GONE);
        } else {
            binding.layoutRecommend.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefreshFailed() {
        super.onRefreshFailed();
        binding.layoutRecommend.setVisibility(View.VISIBLE);
    }

    @Override
    protected View createContentView() {
        binding = MyPlayingGameBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The change button reloads recommendations every time, unlike the tip text below, which
        // checks recommendLoading first.
        if (i == R.id.tv_recommend_change) {
            presenter.loadAppList();

        } else if (i == R.id.tv_no_recommend_data_tips) {
            if (recommendLoading) {
                ToastUtils.show("正在加载推荐数据...");
            } else {
                presenter.loadAppList();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("我的游戏");


        binding.recyclerRecommend.setHasFixedSize(false);
        binding.recyclerRecommend.setNestedScrollingEnabled(false);
        recommendAdapter = new AppListAdapter();
        // Three columns, paired with ThreeColumnItemDecoration for the spacing.
        binding.recyclerRecommend.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerRecommend.addItemDecoration(new ThreeColumnItemDecoration());
        binding.recyclerRecommend.setAdapter(recommendAdapter);
        binding.tvRecommendChange.setOnClickListener(this);
        binding.tvNoRecommendDataTips.setOnClickListener(this);


        presenter.refresh(); // 请求玩过数据
        presenter.loadAppList();// 请求推荐数据
    }

    @Override
    protected GameListAdapter createAdapter() {
        return new GameListAdapter().setShowVideo(false);
    }

    @Override
    public void onItemUpdated(int position, AppInfo app) {
        // Opens the detail page for the tapped game's app id.
        JumpNavigator.openGameDetail(app.getAppId());
    }
}
