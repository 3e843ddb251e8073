/*
 * Lists the user's favorite games, loaded by FavoriteAppListPresenter into a GameListAdapter with
 * default settings. An item passed to onItemUpdated opens that game's detail page. The
 * RecyclerView takes its recycled-view pool from SharedViewPool instead of keeping its own.
 */
package com.ixtero.android.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.GameListAdapter;
import app.core2.JumpNavigator;
import app.presenter.FavoriteAppListPresenter;

import com.ixtero.android.common.base.BaseListActivity;
import com.ixtero.android.data.entity.AppInfo;

import recycler.SharedViewPool;

public class MyFavorGamesActivity extends BaseListActivity<FavoriteAppListPresenter, AppInfo> implements FavoriteAppListPresenter.FavoriteAppListView {

    @Override
    protected void initView() {
        super.initView();
        // MySubscribeGamesActivity uses the same pool, and both lists use GameListAdapter, so item
        // views recycled by one can be rebound by the other.
        RecyclerView.RecycledViewPool sharedPool = SharedViewPool.get();
        recyclerView.setRecycledViewPool(sharedPool);
    }

    @Override
    protected GameListAdapter createAdapter() {
        return new GameListAdapter();
    }

    @Override
    public FavoriteAppListPresenter createPresenter() {
        return new FavoriteAppListPresenter(this);
    }

    @Override
    public void onItemUpdated(int position, AppInfo appInfo) {
        // The item is opened by its app id; position is not used.
        JumpNavigator.openGameDetail(appInfo.getAppId());
    }

    @Override
    public String getLoadingText() {
        // Text for an empty favorites list.
        return "暂无收藏哦！";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("我的收藏");
    }
}
