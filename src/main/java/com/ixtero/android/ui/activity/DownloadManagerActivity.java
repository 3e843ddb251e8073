/*
 * Lists game download tasks and keeps their rows current. For progress callbacks it finds the
 * on-screen row by the task key used as its view tag and updates the bar, percentage, size and
 * speed in place, without touching the adapter. A finished download redraws the whole list, and
 * refreshAppList reloads through the presenter. An updated item that has an app id opens that
 * game's detail page.
 */
package com.ixtero.android.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.adapter.GameDownloadAdapter;
import app.core2.JumpNavigator;
import app.databinding.CommonListBinding;
import app.presenter.DownloadPresenter;
import app.task.DownloadTask;

import com.ixtero.android.R;
import com.ixtero.android.common.download.DownloadUtils;
import com.ixtero.android.ui2.base.BaseBindingListActivity;

/**
 * 游戏下载Activity
 */
public class DownloadManagerActivity extends BaseBindingListActivity<CommonListBinding, DownloadPresenter, DownloadTask> implements DownloadPresenter.DownloadView {

    @Override
    public void showDownloadProgress(DownloadTask task, int result) {
        // Only result 3 leads to a progress redraw; every other value is ignored here.
        if (result != 3) {
            return;
        }
        String tag = task.getTaskKey();
        // A task with no row currently tagged with its key is skipped.
        View parent = recyclerView.findViewWithTag(tag);
        if (parent != null) {
            ProgressBar progressBar = parent.findViewById(R.id.app_downloading_progressbar);
            TextView tvProgress = (TextView) parent.findViewById(R.id.app_tv_progress);
            TextView tvFileSize = (TextView) parent.findViewById(R.id.app_tv_file_size);
            TextView tvSpeed = (TextView) parent.findViewById(R.id.app_tv_speed);
            // For example, a percent of 42 sets the bar to 42 and the text to "42%".
            int progress = DownloadUtils.getProgressPercent(task);
            progressBar.setProgress(progress);
            tvProgress.setText(progress + "%");
            tvFileSize.setText(DownloadUtils.getSizeText(task));
            tvSpeed.setVisibility(View.VISIBLE);
            tvSpeed.setText(DownloadUtils.getSpeedText(task));
        }
    }

    @Override
    public void refreshAppList() {
        presenter.refresh();
    }

    @Override
    public void showDownloadFinished(DownloadTask task, int result) {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected CommonListBinding createBinding() {
        return CommonListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected GameDownloadAdapter createAdapter() {
        return new GameDownloadAdapter();
    }

    @Override
    public DownloadPresenter createPresenter() {
        return new DownloadPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("我的下载");
    }

    @Override
    protected int getTitleBarBackgroundColor() {
        return getResources().getColor(R.color.common_g1);
    }

    @Override
    public void onItemUpdated(int position, DownloadTask task) {
        super.onItemUpdated(position, task);
        if (task != null && !TextUtils.isEmpty(task.getAppId())) {
            JumpNavigator.openGameDetail(task.getAppId());
        }
    }
}
