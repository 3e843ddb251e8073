package app.task;

import java.io.PrintWriter;
import java.io.StringWriter;

/** Turns download errors into log text and keeps a task's log. */
class ErrorFormatter {

    private final StringBuilder logBuffer = new StringBuilder();

    /** The exception with its stack trace, one line per frame. */
    static String format(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    StringBuilder getLogBuffer() {
        return logBuffer;
    }
}
