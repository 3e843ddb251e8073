package app.system;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;

public class SystemShell {
    /**
     * Reads in 512-byte chunks to the end of the stream. Returns "" for a null stream; read errors
     * keep what was read so far.
     */
    private static String readStream(BufferedInputStream s) {
        if (s == null) {
            return "";
        }
        byte[] buffer = new byte[512];
        StringBuilder result = new StringBuilder();
        try {
            int readed;
            do {
                readed = s.read(buffer);
                if (readed > 0) {
                    // Bytes are decoded with the platform default charset, chunk by chunk.
                    result.append(new String(buffer, 0, readed));
                }
            } while (readed != -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    /**
     * Runs the command in a shell and returns its output, or null if it fails.
     */
    public String runShell(String command) {
        BufferedOutputStream stdin = null;
        BufferedInputStream stdout = null;
        Process process = null;
        try {
            // Starts a bare shell and feeds the command through stdin rather than passing it as
            // exec arguments.
            process = Runtime.getRuntime().exec("sh");
            stdin = new BufferedOutputStream(process.getOutputStream());
            stdout = new BufferedInputStream(process.getInputStream());
            // stderr is not part of the result; it goes to /dev/null so that it can't fill its pipe.
            stdin.write("exec 2>/dev/null\n".getBytes());
            stdin.write(command.getBytes());
            // Byte 10 is '\n', which terminates the command line for sh.
            stdin.write(10);
            stdin.flush();
            // Closing stdin sends end-of-input so sh exits; otherwise waitFor below would not
            // return.
            stdin.close();
            // stdout is read before waitFor, so a full pipe can't block the shell.
            String output = readStream(stdout);
            process.waitFor();
            return output;
        } catch (Exception e) {
            return null;
        } finally {
            if (stdin != null) {
                try {
                    stdin.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (stdout != null) {
                try {
                    stdout.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The shell process is destroyed on every path, success or failure.
            if (process != null) {
                process.destroy();
            }
        }
    }

    /**
     * Reads a system property by reflection; null if it cannot be read.
     */
    public String getSystemProperty(String propName) {
        String line = null;
        try {
            // Reached by reflection because android.os.SystemProperties is not part of the public
            // SDK. Any failure, including a missing class, yields null.
            Class<?> SystemProperties = Class.forName("android.os.SystemProperties");
            Object object = SystemProperties.getMethod("get", String.class).invoke(null, propName);
            if (object != null) {
                line = (String) object;
            }
        } catch (Throwable th) {
        }
        return line;
    }

    /**
     * Holder idiom: the instance is created lazily on first getInstance call, and JVM class
     * initialization makes that thread-safe.
     */
    private static class InstanceHolder {
        private static final SystemShell instance = new SystemShell();
    }

    private SystemShell() {
    }

    public static final SystemShell getInstance() {
        return InstanceHolder.instance;
    }
}
