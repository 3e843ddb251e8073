/*
 * Makes one HTTP connection per open call, with fixed timeouts, the caller's headers and a Range
 * header when resuming. It records where the body starts in the file so that getTotalLength can
 * add the body length to it. open must succeed before getStart or getTotalLength means anything.
 */
package app.task;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/** A Connection over HttpURLConnection; when resumable, a Range header asks for the rest of the file. */
class ConnectionImpl implements Connection {

    private final boolean isResumable;
    /**
     * The field is replaced on each open. volatile makes the latest connection visible to a close
     * called from another thread.
     */
    private volatile HttpURLConnection connection;
    private long start;

    ConnectionImpl(boolean isResumable) {
        this.isResumable = isResumable;
    }

    @Override
    public InputStream open(String url, long offset, Map<String, String> headers) throws IOException {
        connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        // An offset of 0, or a connection that is not resumable, sends no Range header, so the
        // whole file is requested.
        if (isResumable && offset > 0) {
            connection.setRequestProperty("Range", "bytes=" + offset + "-");
        }
        int code = connection.getResponseCode();
        if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
            close();
            throw new IOException("HTTP " + code + " for " + url);
        }
        // A 200 answer to a Range request carries the whole file, so start falls back to 0 and the
        // caller has to write from the beginning.
        start = code == HttpURLConnection.HTTP_PARTIAL ? offset : 0;
        return connection.getInputStream();
    }

    @Override
    public long getStart() {
        return start;
    }

    @Override
    public long getTotalLength() {
        long length = connection.getContentLengthLong();
        // Example: offset 1000 answered with 206 and a Content-Length of 4000 gives 5000. A
        // missing length gives -1.
        return length < 0 ? -1 : start + length;
    }

    @Override
    public void close() {
        if (connection != null) {
            connection.disconnect();
        }
    }
}
