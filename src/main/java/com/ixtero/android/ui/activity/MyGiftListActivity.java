/*
 * Gives the gift list its title, a view_bg background on the refresh layout, and a no-gifts empty
 * message. Loading, paging and display are left to BaseListActivity.
 */
package com.ixtero.android.ui.activity;

import android.os.Bundle;

import app.adapter.GiftAdapter;
import app.presenter.MyGiftListPresenter;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseListActivity;
import com.ixtero.android.data.entity.GiftInfo;

/**
 * The user's gift list, loaded by MyGiftListPresenter and shown with GiftAdapter.
 */
public class MyGiftListActivity extends BaseListActivity<MyGiftListPresenter, GiftInfo> implements MyGiftListPresenter.GiftView {
    @Override
    protected GiftAdapter createAdapter() {
        return new GiftAdapter();
    }

    @Override
    public MyGiftListPresenter createPresenter() {
        return new MyGiftListPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("我的礼包");
        refreshLayout.setBackgroundResource(R.color.view_bg);

    }


    @Override
    public String getLoadingText() {
        // Shown as the empty-list text when the user has no gifts.
        return "暂无礼包哦！";
    }
}
