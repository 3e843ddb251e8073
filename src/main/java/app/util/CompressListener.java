/*
 * Callback reporting a file result with a success flag and file, plus progress as two integers.
 */
package app.util;

import java.io.File;

public interface CompressListener {
    void result(boolean isSuccess, File file);

    void onProgress(int i, int i2);
}
