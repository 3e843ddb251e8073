/*
 * Logger implementation that discards every call, for places that require a Logger but want no
 * output.
 */
package app.util;

/**
 * Has no fields, so any instance behaves exactly like any other.
 */
public class NoOpLogger implements Logger {

  /**
   * Each override below has an empty body: the format string is never applied to the arguments, so
   * no formatting work happens and a format that does not match its arguments cannot throw here.
   */
  @Override
  public void logVerbose(String format, Object... args) {}

  @Override
  public void logDebug(String format, Object... args) {}

  @Override
  public void logInfo(String format, Object... args) {}

  @Override
  public void logNotice(String format, Object... args) {}

  @Override
  public void logWarning(String format, Object... args) {}

  /**
   * Errors and fatal messages are dropped the same as verbose ones; this class draws no line
   * between severities.
   */
  @Override
  public void logError(String format, Object... args) {}

  @Override
  public void logFatal(String format, Object... args) {}

  @Override
  public void logTrace(String format, Object... args) {}

  @Override
  public void logEvent(String format, Object... args) {}

  @Override
  public void logMessage(String format, Object... args) {}

  @Override
  public void logAlert(String format, Object... args) {}

  @Override
  public void logEmergency(String format, Object... args) {}

  @Override
  public void logReport(String format, Object... args) {}

  @Override
  public void logDetail(String format, Object... args) {}

  @Override
  public void logStatus(String format, Object... args) {}

  @Override
  public void logSummary(String format, Object... args) {}

  @Override
  public void logTag(String format, Object... args) {}

  @Override
  public void logStep(String format, Object... args) {}

  @Override
  public void logCheck(String format, Object... args) {}

  @Override
  public void logNote(String format, Object... args) {}

  @Override
  public void logBanner(String format, Object... args) {}

  @Override
  public void logFlow(String format, Object... args) {}

  /**
   * Covers the last method of Logger, so the class implements the whole interface and can be
   * instantiated directly.
   */
  @Override
  public void logMark(String format, Object... args) {}
}
