package app.task;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/** One HTTP request of a download task, handed out by DownloadManager.createConnection. */
public interface Connection {
    /**
     * Opens url with the given headers; a resumable connection asks for the bytes from offset on.
     * Returns the body, or throws when the server answers neither 200 nor 206.
     */
    InputStream open(String url, long offset, Map<String, String> headers) throws IOException;

    /** Where the body starts in the file: the offset when the server sent that range, else 0. */
    long getStart();

    /** Length of the whole file, or -1 when the server did not tell. */
    long getTotalLength();

    void close();
}
