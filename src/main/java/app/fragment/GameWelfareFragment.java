/*
 * Lists the welfare entries of one game. newInstance stores the id under "app_id",
 * beforeCreatePresenter reads it back into appId, and createPresenter passes appId to the
 * presenter, so the hook has to run first for the presenter to get the id. Tapping an item opens
 * its welfare detail.
 */
package app.fragment;

import android.os.Bundle;

import app.adapter.GameWelfareAdapter;
import app.core2.JumpNavigator;
import app.presenter.GameWelfarePresenter;

import com.ixtero.android.common.base.BaseListFragment;
import com.ixtero.android.data.entity.GameWelfareInfo;

/**
 * 游戏福利
 */
public class GameWelfareFragment extends BaseListFragment<GameWelfarePresenter, GameWelfareInfo> implements GameWelfarePresenter.GameWelfareView {

    private String appId;

    public static GameWelfareFragment newInstance(String appId) {
        GameWelfareFragment fragment = new GameWelfareFragment();
        Bundle bundle = new Bundle();
        bundle.putString("app_id", appId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void beforeCreatePresenter() {
        if (getArguments() != null) {
            // With no arguments appId stays null and the presenter is built with null.
            appId = getArguments().getString("app_id");
        }
    }

    @Override
    public String getLoadingText() {
        return "暂无福利哦！";
    }

    @Override
    protected GameWelfareAdapter createAdapter() {
        return new GameWelfareAdapter();
    }

    @Override
    public GameWelfarePresenter createPresenter() {
        return new GameWelfarePresenter(this, appId);
    }

    @Override
    public void onItemUpdated(int position, GameWelfareInfo item) {
        JumpNavigator.openWelfareDetail(item.getId());
    }
}
