/*
 * Shows the activities of one app: newInstance stores the app id in the arguments,
 * beforeCreatePresenter reads it back, and createPresenter hands it to ActivityListPresenter,
 * whose items ActivityInfoAdapter renders and which open their link when tapped.
 */
package app.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.ixtero.android.common.base.BaseListFragment;
import com.ixtero.android.data.entity.ActivityInfo;

import app.adapter.ActivityInfoAdapter;
import app.core2.JumpNavigator;
import app.presenter.ActivityListPresenter;

/**
 * 活动列表
 */
public class ActivityFragment extends BaseListFragment<ActivityListPresenter, ActivityInfo> implements ActivityListPresenter.ActivityListView {

    private String appId;

    public static ActivityFragment newInstance(String appId) {
        ActivityFragment fragment = new ActivityFragment();
        Bundle args = new Bundle();
        args.putString("app_id", appId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void beforeCreatePresenter() {
        // Arguments are absent only when the fragment was not built through newInstance; appId
        // then stays null and the presenter receives null.
        if (getArguments() != null) {
            appId = getArguments().getString("app_id");
        }
    }

    @Override
    protected ActivityInfoAdapter createAdapter() {
        return new ActivityInfoAdapter();
    }

    @Override
    public ActivityListPresenter createPresenter() {
        return new ActivityListPresenter(this, appId);
    }

    @Override
    public String getLoadingText() {
        return "暂无活动哦！";
    }

    @Override
    public void onItemUpdated(int position, ActivityInfo data) {
        // Items without a url do nothing; a tap opens the link only when it is non-empty.
        if (data == null) {
            return;
        }
        if (!TextUtils.isEmpty(data.getUrl())) {
            JumpNavigator.openUrl(data.getUrl());
        }
    }
}
