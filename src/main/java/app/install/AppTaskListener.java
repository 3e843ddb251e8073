package app.install;

import android.content.Intent;
import android.text.TextUtils;

import com.ixtero.android.common.download.DownloadUtils;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.framework.base.BaseApplication;

import app.core.ToastUtil.BroadcastUtil;
import app.core2.AppSettings;
import app.core2.InstallHelper;
import app.task.DownloadListener;
import app.task.DownloadTask;
import app.util2.AppUtils;

/**
 * Relays download task changes as local broadcasts, and starts an install when a task reaches
 * the completed state and qualifies.
 */
public class AppTaskListener implements DownloadListener {
    private void sendAppEvent(String taskId, int state, int progress) {
        Intent intent = DownloadUtils.createStateIntent(taskId, state, progress);
        BroadcastUtil.sendLocal(intent);
    }

    @Override
    public void onTaskState(DownloadTask task, int state) {
        String taskId = task.getTaskId();
        AppInfo app = DownloadUtils.toAppInfo(task);
        // Completed is the only state that can start an install; the broadcast below still fires for
        // it afterwards.
        if (state == DownloadTask.STATE_COMPLETED) {
            String pkgName = app.getPackageName();
            String filePath = task.getFilePath();
            // Install when auto install is on, the app is in the local cache, or the task is this app itself
            if (AppSettings.getInstance().isAutoInstall() || LocalAppCache.findApp(app.getAppId()) != null || TextUtils.equals(task.getPackageName(), AppUtils.getPackageInfo2(BaseApplication.getContext()).packageName)) {
                InstallHelper.getInstance().install(filePath);
            }
        }
        // Only these four states are broadcast, and progress -1 marks them as state events
        // rather than progress updates.
        if (state == DownloadTask.STATE_WAITING || state == DownloadTask.STATE_PAUSED || state == DownloadTask.STATE_COMPLETED || state == DownloadTask.STATE_FAILED) {
            sendAppEvent(task.getTaskId(), state, -1);
        }
    }

    @Override
    public void onTaskProgress(DownloadTask task, int progress) {
        AppInfo app = DownloadUtils.toAppInfo(task);
        // Progress events carry the task's current state along with the value.
        sendAppEvent(task.getTaskId(), task.getState(), progress);
    }
}
