/*
 * Lists the server openings for one app. launch puts the app id in the intent under "appId",
 * onCreate reads it back, and GameServicesPresenter gets it through getAppId.
 */
package com.ixtero.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.presenter.GameServicesPresenter;

import com.ixtero.android.common.base.BaseListActivity;
import com.ixtero.android.data.entity.GameDetailServicesInfo;

import app.adapter.ServerListAdapter;

public class GameDetailServicesActivity extends BaseListActivity<GameServicesPresenter, GameDetailServicesInfo> implements GameServicesPresenter.GameServicesView {
    private String appId;


    /**
     * Starts this screen for the given app; the "appId" key must match the one onCreate reads.
     */
    public static void launch(Context context, String appid) {
        Intent intent = new Intent(context, GameDetailServicesActivity.class);
        intent.putExtra("appId", appid);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so appId is already set during whatever the base class does
        // there.
        appId = getIntent().getStringExtra("appId");
        super.onCreate(savedInstanceState);
        setTitleText("开服信息列表");
    }


    @Override
    public String getLoadingText() {
        return "暂无开服信息";
    }

    @Override
    protected ServerListAdapter createAdapter() {
        return new ServerListAdapter();
    }

    @Override
    public GameServicesPresenter createPresenter() {
        return new GameServicesPresenter(this);
    }

    /**
     * The presenter takes the app id from here rather than through its constructor.
     */
    @Override
    public String getAppId() {
        return appId;
    }
}
