/*
 * Declares what a client bound to the download service can ask for. Tasks are started, queued,
 * paused, cancelled and queried by URL, or added, resumed and removed by their DownloadListener. A
 * client can also list every task, update a task's info, cap how many tasks run at once and hand
 * over a ServiceCallback.
 */
package service;

import java.util.ArrayList;

import app.task.DownloadListener;
import app.task.DownloadTask;
import model.DownloadRequest;

/** What a bound client can ask of the download service (BaseDownloadService.DownloadBinder). */
public interface IDownloadBinder {
    boolean startDownload(String url, String saveDir, DownloadListener downloadListener);

    void pauseTask(String downloadUrl);

    void stopAll();

    void resumeTask(DownloadListener l);

    boolean isDownloading(String downloadUrl);

    void setServiceCallback(ServiceCallback serviceCallback);

    void addTask(DownloadListener l);

    ArrayList<DownloadTask> getAllTasks();

    void updateTaskInfo(DownloadTask task, boolean file);

    boolean enqueueTask(DownloadRequest request, DownloadListener l);

    void removeTask(DownloadListener l);

    void cancelTask(String url);

    boolean hasTask(String url);

    void setMaxConcurrent(int maxConcurrent);

    DownloadTask getTaskInfo(String url);
}
