/*
 * Runs error reports off the caller's thread on a shared cached thread pool, so a call returns at
 * once and any exception from sending is only printed.
 */
package app.report;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.constant.ErrorReportRequest;

public class BackgroundReporter {
    private static ExecutorService executor = Executors.newCachedThreadPool();

    public static void report(final int errorCode, final String extraMsg) {
        // An empty string is sent as the extension.
        reportInBackground(errorCode, extraMsg, "");
    }

    public static void reportInBackground(final int errorCode, final String extraMsg, final String extension) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    new ErrorReportRequest().reportError(errorCode, extraMsg, extension);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
