/*
 * Lists the games the user has reserved, loaded by OrderedAppListPresenter into a GameListAdapter
 * with its action turned off. An item passed to onItemUpdated opens that game's detail page. The
 * list uses the pool from SharedViewPool, the same one MyFavorGamesActivity uses.
 */
package com.ixtero.android.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.GameListAdapter;
import app.core2.JumpNavigator;
import app.presenter.OrderedAppListPresenter;

import com.ixtero.android.common.base.BaseListActivity;
import com.ixtero.android.data.entity.AppInfo;

import recycler.SharedViewPool;

public class MySubscribeGamesActivity extends BaseListActivity<OrderedAppListPresenter, AppInfo> implements OrderedAppListPresenter.OrderedAppListView {

    @Override
    protected GameListAdapter createAdapter() {
        GameListAdapter adapter = new GameListAdapter();
        // Only this list turns the action off; MyFavorGamesActivity keeps the adapter's default.
        adapter.setShowAction(false);
        return adapter;
    }

    @Override
    protected void initView() {
        super.initView();
        // 获取全局共享的回收池
        RecyclerView.RecycledViewPool sharedPool = SharedViewPool.get();
        recyclerView.setRecycledViewPool(sharedPool);

    }

    @Override
    public OrderedAppListPresenter createPresenter() {
        return new OrderedAppListPresenter(this);
    }

    @Override
    public void onItemUpdated(int position, AppInfo appInfo) {
        // The item is opened by its app id; position is not used.
        JumpNavigator.openGameDetail(appInfo.getAppId());
    }

    @Override
    public String getLoadingText() {
        // Text for an empty reservations list.
        return "暂无预约哦！";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("我的预约");
    }
}
