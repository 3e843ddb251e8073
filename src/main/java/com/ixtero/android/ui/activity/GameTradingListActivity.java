/*
 * Lists goods for sale for one app, taking the app id from the "key_app_id" extra before the
 * presenter is created. Custom state views replace the defaults. The empty view shows the text
 * from getLoadingText. The load-more view shows the error text and reloads the list when tapped.
 * Tapping an item opens its trade detail.
 */
package com.ixtero.android.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import app.presenter.GameTradingListPresenter;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseListActivity;
import com.ixtero.android.data.entity.GoodsInfo;

import app.adapter.GoodsListAdapter;

import app.core2.JumpNavigator;
import app.core2.LoadingStateController;

import app.util2.AppUtils;

@Deprecated
public class GameTradingListActivity extends BaseListActivity<GameTradingListPresenter, GoodsInfo>
        implements GameTradingListPresenter.GoodsListView {
    private String appId;

    @Override
    public View getEmptyView() {
        // The empty state takes its message from getLoadingText, so it shows the nothing-for-sale
        // text returned below, not a loading message.
        return LoadingStateController.StateViewBuilder.create(1)
                .setParent(recyclerView)
                .setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.app_bg_white_bottom_r6, null))
                .setPaddingTop(AppUtils.dpToPx(30.0F))
                .setTips(getLoadingText())
                .build();
    }

    @Override
    public View getLoadMoreView() {
        return LoadingStateController.StateViewBuilder.create(2)
                .setTips(getErrorText())
                .setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.app_bg_white_bottom_r6, null))
                .setPaddingTop(AppUtils.dpToPx(30.0F))
                .setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the failed load-more view asks the list helper to load the list
                        // again.
                        listHelper.reload();
                    }
                })
                .build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public String getLoadingText() {
        return "暂无角色出售";
    }

    private void init() {
        setTitleText("交易");
    }

    @Override
    protected GoodsListAdapter createAdapter() {
        return new GoodsListAdapter(true);
    }

    @Override
    public GameTradingListPresenter createPresenter() {
        return new GameTradingListPresenter(this, appId);
    }

    @Override
    public void onItemUpdated(int position, GoodsInfo data) {
        if (data != null) {
            // A row with null data is ignored; otherwise its goods id opens the detail page.
            JumpNavigator.openTradeDetail(data.getId());
        }
    }

    @Override
    protected void onPreCreate() {
        appId = getIntent().getStringExtra("key_app_id");
    }
}
