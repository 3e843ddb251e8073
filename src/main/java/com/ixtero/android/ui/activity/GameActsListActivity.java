/*
 * Lists the activities for one app through BaseListActivity and ActivityListPresenter. onPreCreate
 * reads appId from the intent, createPresenter passes it to the presenter, and tapping an item
 * with a non-empty url opens that url.
 */
package com.ixtero.android.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import app.presenter.ActivityListPresenter;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseListActivity;
import com.ixtero.android.data.entity.ActivityInfo;

import app.adapter.ActivityInfoAdapter;

import app.core2.JumpNavigator;

/**
 * @description: 独家活动列表
 */
public class GameActsListActivity extends BaseListActivity<ActivityListPresenter, ActivityInfo> implements ActivityListPresenter.ActivityListView {

    /**
     * Intent extra key under which callers pass the app id; onPreCreate reads it.
     */
    public static String appIdExtra = "appid";

    private String appId;

    /**
     * Items with no model or an empty url are ignored, so a tap on them does nothing.
     */
    @Override
    public void onItemUpdated(int position, ActivityInfo model) {
        if (model != null && !TextUtils.isEmpty(model.getUrl())) {
            JumpNavigator.openUrl(model.getUrl());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshLayout.setBackgroundResource(R.color.view_bg);
        setTitleText("独家活动");
    }

    @Override
    protected void onPreCreate() {
        // appId stays null when there is no intent or the extra is missing, and the presenter is
        // then given null.
        if (getIntent() != null) {
            appId = getIntent().getStringExtra(appIdExtra);
        }
    }

    @Override
    public String getLoadingText() {
        return "暂无活动哦！";
    }

    @Override
    protected ActivityInfoAdapter createAdapter() {
        return new ActivityInfoAdapter();
    }

    @Override
    public ActivityListPresenter createPresenter() {
        return new ActivityListPresenter(this, appId);
    }

}
