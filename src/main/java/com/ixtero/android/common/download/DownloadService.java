/*
 * A foreground download service built on BaseDownloadService that supplies its request policy,
 * task data source and log settings, and shows a notification listing the current task names. On
 * Android O and later, onCreate moves the service to the foreground right away. onTaskUpdate then
 * replaces that notification while tasks are running or have failed, and leaves the foreground
 * once both counts are zero. Both paths post under notification id 1 and the same channel id.
 */
package com.ixtero.android.common.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.ixtero.android.R;
import com.ixtero.framework.download.BaseDownloadService;

import java.util.ArrayList;

import app.core.StoragePaths;
import app.policy.DownloadRequestPolicy;
import app.task.DownloadTask;
import app.task.RequestPolicy;
import app.task.TaskFilter;

public class DownloadService extends BaseDownloadService {
    /**
     * Matches the id in onCreate's startForeground(1, ...), so each update replaces the same
     * notification instead of adding another.
     */
    private final int notificationId = 1;

    private void showNotification(String title, String content, int image) {
        // A non-positive icon id falls back to the launcher icon; onTaskUpdate always passes 0.
        if (image <= 0) {
            image = R.mipmap.ic_launcher;
        }
        Notification.Builder builder = new Notification.Builder(this);
        builder.setSmallIcon(image);
        builder.setContentTitle(title);
        builder.setContentText(content);

        NotificationManager nm = null;
        // Notification channels exist only from Android O; on older versions the builder is used
        // without a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final String channel = "jiaozi_chl_01";
            builder.setChannelId(channel);

            NotificationChannel notificationChannel = new NotificationChannel(
                    channel,
                    "jiaozi_chl_download",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationChannel.setShowBadge(false);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            nm.createNotificationChannel(notificationChannel);
        }

        startForeground(notificationId, builder.build());
    }

    @Override
    public void onTaskUpdate(int running, int failed, int notificationId) {
        super.onTaskUpdate(running, failed, notificationId);
        if (running + failed > 0) {
            StringBuilder builder = new StringBuilder();
            ArrayList<DownloadTask> tasks = DownloadManager.getAllTasks();
            if (tasks != null) {
                int c = tasks.size();
                for (int i = 0; i < c; i++) {
                    // Example: tasks named A, B and C give the text "A，B，C", with the separator
                    // placed only between names.
                    builder.append(tasks.get(i).getName());
                    if (i + 1 < c) {
                        builder.append("，");
                    }
                }
            }
            showNotification("正在下载", builder.toString(), 0);
        } else {
            // Passing true also removes the notification.
            stopForeground(true);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Entering the foreground here with a blank notification covers the time before the first
        // task update arrives.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    "jiaozi_chl_01",
                    "jiaozi_chl_download",
                    NotificationManager.IMPORTANCE_LOW);
            NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            nm.createNotificationChannel(notificationChannel);

            Notification notification = new Notification.Builder(this, "jiaozi_chl_01").build();
            startForeground(1, notification);
        }
    }

    @Override
    protected RequestPolicy getDownloadConfig() {
        return new DownloadRequestPolicy(this);
    }

    @Override
    protected TaskFilter getDownloadDatabase() {
        return new DownloadDataSource(this);
    }

    @Override
    protected String getLogTag() {
        return StoragePaths.logFile;
    }

    @Override
    protected boolean isDebug() {
        return false;
    }
}
