/*
 * Holds the settings for one download: either a source URL or an already opened buffered stream,
 * plus headers, redirect and secure flags, a timeout, a target file and a charset. Each
 * constructor fills one source and leaves the other null, so callers check getUrl or getStream to
 * tell which kind they hold.
 */
package app.request;

import java.io.BufferedInputStream;
import java.io.File;
import java.util.Map;

public class DownloadRequest {

    File file;
    String url;
    BufferedInputStream stream;
    String charset;
    float timeout;
    boolean secure;
    boolean followRedirect;
    Map<String, String> headers;

    /**
     * URL-based variant, which leaves stream null. The headers map reference is kept as passed, so
     * later changes to that map show through here.
     */
    public DownloadRequest(String url, Map<String, String> headers, boolean followRedirect,
                           float timeout, boolean secure, File outFile, String charset) {
        this.url = url;
        this.headers = headers;
        this.followRedirect = followRedirect;
        this.timeout = timeout;
        this.secure = secure;
        this.file = outFile;
        this.charset = charset;
    }

    /**
     * Stream-based variant, which leaves url null.
     */
    public DownloadRequest(BufferedInputStream stream, Map<String, String> headers, boolean followRedirect,
                           float timeout, boolean secure, File outFile, String charset) {
        this.headers = headers;
        this.followRedirect = followRedirect;
        this.timeout = timeout;
        this.secure = secure;
        this.file = outFile;
        this.charset = charset;
        this.stream = stream;
    }


    public File getFile() {
        return file;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public float getTimeout() {
        return timeout;
    }

    public String getUrl() {
        return url;
    }

    public BufferedInputStream getStream() {
        return stream;
    }

    public boolean isSecure() {
        return secure;
    }

    public boolean isFollowRedirect() {
        return followRedirect;
    }
}
