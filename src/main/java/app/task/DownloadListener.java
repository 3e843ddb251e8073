package app.task;

/** Told about a download task: each state change (see DownloadTask) and each progress step. */
public interface DownloadListener {
    void onTaskState(DownloadTask task, int state);

    void onTaskProgress(DownloadTask task, int progress);
}
