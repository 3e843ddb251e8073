/*
 * Single-method callback reporting whether a file operation succeeded, along with the file
 * involved.
 */
package app.util;

import java.io.File;

public interface FileResultListener {
    void result(boolean isSuccess, File file);
}
