package app.core.ToastUtil;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads a packaged config file (from the app's assets) as text. */
public class ConfigReader {

    /** The file's text (UTF-8), or "" when the file is missing or cannot be read. */
    public static String readConfig(Context context, String fileName) {
        if (context == null || fileName == null) {
            return "";
        }
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8").trim();
        } catch (IOException e) {
            return "";
        }
    }

    public static String read(Context context, String fileName) {
        return readConfig(context, fileName);
    }
}
