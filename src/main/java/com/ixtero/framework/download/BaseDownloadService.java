/*
 * A bound service that owns one DownloadManager and exposes it to clients through DownloadBinder.
 * onCreate builds the manager from the subclass's TaskFilter and the shared logger, sets this
 * service as its listener, and applies an optional RequestPolicy. It also points the global
 * DownloadSettings at Logcat, using the subclass's tag and debug flag. Every binder method
 * delegates straight to the manager. onDestroy stops all downloads and then releases any
 * ServiceCallback a client registered.
 */
package com.ixtero.framework.download;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import java.util.ArrayList;

import service.IDownloadBinder;
import service.ServiceCallback;

import app.task.DownloadListener;
import task.DownloadLogger;
import task.DownloadSettings;
import app.task.DownloadTask;
import app.task.RequestPolicy;
import app.task.TaskFilter;

import downloader.DownloadManager;
import model.DownloadRequest;

import log.Logger;

public abstract class BaseDownloadService extends Service implements DownloadManager.Listener {

    private DownloadManager downloader;
    private ServiceCallback serviceCallback;
    /**
     * One binder is created with the service and returned to every client that binds.
     */
    private IBinder binder = new DownloadBinder();

    @Override
    public void onCreate() {
        super.onCreate();
        // Android calls onCreate before onBind, so the manager exists before any binder method can
        // reach it.
        downloader = new DownloadManager(getDownloadDatabase(), Logger.getLogger());
        downloader.setListener(this);

        RequestPolicy requestPolicy = getDownloadConfig();
        // A null policy leaves the manager's default request policy in place.
        if (requestPolicy != null) {
            downloader.setRequestPolicy(requestPolicy);
        }

        // DownloadSettings is set through static calls, so these values are process-wide, and a
        // later service's onCreate overwrites them.
        DownloadSettings.setLogger(new DownloadLogger() {
            @Override
            public void log(String tag, String msg) {
                Log.d(tag, msg);
            }
        });
        DownloadSettings.setDebug(isDebug());
        DownloadSettings.setLogTag(getLogTag());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Downloads are stopped before the callback is released.
        downloader.stopAll();
        if (serviceCallback != null) {
            serviceCallback.release();
        }
    }

    /**
     * The result is passed to DownloadManager as its first constructor argument.
     */
    protected abstract TaskFilter getDownloadDatabase();

    /**
     * May return null to keep the manager's default policy.
     */
    protected abstract RequestPolicy getDownloadConfig();

    protected abstract String getLogTag();

    protected abstract boolean isDebug();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onTaskUpdate(int id, int type, int exValue) {

    }

    /**
     * A plain Binder subclass, so a client can cast the returned IBinder to IDownloadBinder only
     * within this process. Each call runs on the caller's thread.
     */
    class DownloadBinder extends Binder implements IDownloadBinder {

        @Override
        public boolean startDownload(String url, String saveDir, DownloadListener downloadListener) {
            return downloader.startDownload(url, saveDir, downloadListener);
        }

        @Override
        public void pauseTask(String downloadUrl) {
            downloader.pauseTask(downloadUrl);
        }

        @Override
        public void stopAll() {
            downloader.stopAll();
        }

        @Override
        public void resumeTask(DownloadListener l) {
            downloader.resumeTask(l);
        }

        @Override
        public boolean isDownloading(String downloadUrl) {
            return downloader.isDownloading(downloadUrl);
        }

        @Override
        public void setServiceCallback(ServiceCallback serviceCallback) {
            // The stored callback is released in onDestroy. Setting a new one replaces the old one
            // without releasing it.
            BaseDownloadService.this.serviceCallback = serviceCallback;
        }

        @Override
        public void addTask(DownloadListener l) {
            downloader.addTask(l);
        }

        @Override
        public ArrayList<DownloadTask> getAllTasks() {
            return downloader.getAllTasks();
        }

        @Override
        public void updateTaskInfo(DownloadTask task, boolean file) {
            downloader.updateTaskInfo(task, file);
        }

        @Override
        public boolean enqueueTask(DownloadRequest request, DownloadListener l) {
            return downloader.enqueueTask(request, l);
        }

        @Override
        public void removeTask(DownloadListener l) {
            downloader.removeTask(l);
        }

        @Override
        public void cancelTask(String url) {
            downloader.cancelTask(url);
        }

        @Override
        public boolean hasTask(String url) {
            return downloader.hasTask(url);
        }

        @Override
        public void setMaxConcurrent(int maxConcurrent) {
            downloader.setMaxConcurrent(maxConcurrent);
        }

        @Override
        public DownloadTask getTaskInfo(String url) {
            return downloader.getTaskInfo(url);
        }
    }
}
