package com.ixtero.android.ui.activity;

import android.os.Bundle;

import app.adapter.GiftAdapter;
import app.presenter.GiftPresenter2;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseListActivity;
import com.ixtero.android.data.entity.GiftInfo;

/**
 * The user's gift list, loaded by GiftPresenter2 and shown with GiftAdapter.
 */
public class MyGiftListActivity extends BaseListActivity<GiftPresenter2, GiftInfo> implements GiftPresenter2.GiftView {
    @Override
    protected GiftAdapter createAdapter() {
        return new GiftAdapter();
    }

    @Override
    public GiftPresenter2 createPresenter() {
        return new GiftPresenter2(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("我的礼包");
        refreshLayout.setBackgroundResource(R.color.view_bg);

    }


    @Override
    public String getLoadingText() {
        return "暂无礼包哦！";
    }
}
