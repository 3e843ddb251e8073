/*
 * Logging contract with one method per named level or category, each taking a format string and
 * its arguments, so implementations decide whether and how the format is applied and where output
 * goes.
 */
package app.util;

/**
 * All methods share one signature, so an implementation can route every level through one path;
 * nothing in this interface orders the levels by severity.
 */
public interface Logger {
    void logVerbose(String format, Object... args);
    void logDebug(String format, Object... args);
    void logInfo(String format, Object... args);
    void logNotice(String format, Object... args);
    void logWarning(String format, Object... args);
    void logError(String format, Object... args);
    void logFatal(String format, Object... args);
    void logTrace(String format, Object... args);
    void logEvent(String format, Object... args);
    void logMessage(String format, Object... args);
    void logAlert(String format, Object... args);
    void logEmergency(String format, Object... args);
    void logReport(String format, Object... args);
    void logDetail(String format, Object... args);
    void logStatus(String format, Object... args);
    void logSummary(String format, Object... args);
    void logTag(String format, Object... args);
    void logStep(String format, Object... args);
    void logCheck(String format, Object... args);
    void logNote(String format, Object... args);
    void logBanner(String format, Object... args);
    void logFlow(String format, Object... args);
    void logMark(String format, Object... args);
}
