package logging;

/**
 * Where the request core writes its log lines.
 */
public interface LogStrategy {

    void logInfo(String tag, String message);

    void logWarn(String tag, String message);

    void logDebug(String tag, String message);
}
