/*
 * Describes one request for HttpHelper: URL, method code where 1 means GET, headers, body and
 * timeouts in seconds.
 */
package http;

import java.util.HashMap;

import okhttp3.RequestBody;

public interface HttpRequestParams {

    public String getHost();

    public String getUrl();

    public int getMethod();

    public HashMap<String, String> getHeaders();

    public RequestBody getBody();

    public int getConnectTimeout();

    public int getReadTimeout();
}
