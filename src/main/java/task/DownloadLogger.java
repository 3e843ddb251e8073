package task;

/** Where the download engine writes its log lines. */
public interface DownloadLogger {
    void log(String tag, String msg);
}
