package task;

/** Process-wide settings of the download engine: its logger, debug switch and log tag. */
public final class DownloadSettings {

    private static volatile DownloadLogger logger;
    private static volatile boolean debug;
    private static volatile String logTag = "Download";

    private DownloadSettings() {
    }

    public static void setLogger(DownloadLogger downloadLogger) {
        logger = downloadLogger;
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void setLogTag(String tag) {
        logTag = tag;
    }

    /** Logs msg under the log tag when debug is on and a logger is set. */
    public static void log(String msg) {
        DownloadLogger l = logger;
        if (debug && l != null) {
            l.log(logTag, msg);
        }
    }
}
