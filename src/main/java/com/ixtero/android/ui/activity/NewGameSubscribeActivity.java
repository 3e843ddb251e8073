/*
 * Shows upcoming games grouped into today, tomorrow and later sections, with a pull-to-refresh
 * layout. Every load path calls presenter.loadWarmApps(1): first open, pull, retry, login and
 * logout. The presenter answers through showLoading, showApps or showAppsError. A
 * LoadingStateController over the refresh layout shows progress, a retry action or an empty
 * message. showApps turns the keyed map into NewGameModuleListInfo sections for the module list.
 */
package com.ixtero.android.ui.activity;

import android.os.Bundle;
import android.view.View;

import app.core2.LoadingStateController;
import databinding.NewGameSubscribeBinding;
import app.util2.AppUtils;
import app.presenter.AppGroupPresenter;

import com.ixtero.android.common.base.BaseTitleActivity;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.data.entity.NewGameModuleListInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewGameSubscribeActivity extends BaseTitleActivity<AppGroupPresenter> implements AppGroupPresenter.AppGroupView {


    private NewGameSubscribeBinding binding;

    @Override
    protected View createContentView() {
        binding = NewGameSubscribeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private LoadingStateController loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("新游预约");
        initView();
    }


    private void initView() {
        // The controller is placed over refreshLayout, so its progress, retry and empty states
        // appear in the list area.
        loadingView = new LoadingStateController(binding.refreshLayout);

        binding.refreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_red_light,
                android.R.color.holo_purple);
        // Both SwipeRefreshLayout values are in pixels: the spinner travels from 0 to 250 px, and
        // a 100 px pull starts a refresh.
        binding.refreshLayout.setProgressViewOffset(false, 0, 250);
        binding.refreshLayout.setDistanceToTriggerSync(100);
        // reloadData takes no arguments, so it fits the refresh listener directly.
        binding.refreshLayout.setOnRefreshListener(this::reloadData);

        presenter.loadWarmApps(1);

    }


    private void reloadData() {
        presenter.loadWarmApps(1);
    }


    @Override
    public void showAppsError() {
        // Stopping the spinner first keeps a failed pull from spinning forever. The retry action
        // repeats the same load.
        binding.refreshLayout.setRefreshing(false);
        loadingView.showRetry(v -> {
            presenter.loadWarmApps(1);
        });
    }

    @Override
    public void showLoading() {
        loadingView.showProgress();
    }

    @Override
    public void showApps(Map<String, List<AppInfo>> map) {
        loadingView.hide();

        // Clears the pull spinner once data arrives, for both a pull and a plain load.
        binding.refreshLayout.setRefreshing(false);
        List<NewGameModuleListInfo> moduleListInfos = new ArrayList<>();

        // Sections are added in a fixed order: "today", "tomorrow", then "after". A key that is
        // missing or maps to an empty list is skipped, and any other key is ignored. For example,
        // an empty today, 3 apps tomorrow and 2 after gives two sections, 明天 and 未来.
        if (map != null) {
            if (map.get("today") != null && map.get("today").size() > 0) {
                NewGameModuleListInfo moduleListInfo = new NewGameModuleListInfo();
                moduleListInfo.setAppInfoList(map.get("today"));
                moduleListInfo.setLabel("今天");
                moduleListInfo.setNeedLeftLine(true);
                moduleListInfo.setNeedOpenTimeLabel(true);

                moduleListInfos.add(moduleListInfo);
            }


            if (map.get("tomorrow") != null && map.get("tomorrow").size() > 0) {
                NewGameModuleListInfo moduleListInfo = new NewGameModuleListInfo();
                moduleListInfo.setAppInfoList(map.get("tomorrow"));
                moduleListInfo.setLabel("明天");
                moduleListInfo.setNeedLeftLine(true);
                moduleListInfo.setNeedOpenTimeLabel(true);

                moduleListInfos.add(moduleListInfo);
            }

            if (map.get("after") != null && map.get("after").size() > 0) {
                NewGameModuleListInfo moduleListInfo = new NewGameModuleListInfo();
                moduleListInfo.setAppInfoList(map.get("after"));
                moduleListInfo.setLabel("未来");
                moduleListInfo.setNeedLeftLine(true);
                moduleListInfo.setNeedOpenTimeLabel(true);

                moduleListInfos.add(moduleListInfo);
            }
        }

        // A null map, or all three lists empty, shows the empty message instead, and setDatas is
        // not called, so the module list keeps whatever it held before.
        if (moduleListInfos.size() > 0) {
            binding.moduleList.setDatas(moduleListInfos);
        } else {
            loadingView.showEmpty("暂时没有新游戏哦");
        }
    }


    @Override
    public void onLoggedIn() {
        // A login or a logout reloads the list only while AppUtils.isContextAlive reports this
        // activity alive, so a callback arriving after the screen has closed does no work.
        if (AppUtils.isContextAlive(this)) {
            presenter.loadWarmApps(1);
        }
    }

    @Override
    public void onLoggedOut() {
        if (AppUtils.isContextAlive(this)) {
            presenter.loadWarmApps(1);
        }
    }

    @Override
    public AppGroupPresenter createPresenter() {
        return new AppGroupPresenter(this);
    }
}
