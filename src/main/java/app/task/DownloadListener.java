package app.task;

/**
 * Told about a download task: each state change (see DownloadTask), and the downloading state again
 * at each progress step; onTaskProgress tells of a failure, with its error code.
 */
public interface DownloadListener {
    void onTaskState(DownloadTask task, int state);

    void onTaskProgress(DownloadTask task, int progress);
}
