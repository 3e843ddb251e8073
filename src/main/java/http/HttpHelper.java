/*
 * Performs one blocking HTTP call from an HttpRequestParams and passes the body bytes to an
 * HttpCallback. request builds a new OkHttpClient with the params' timeouts, then a GET or POST
 * Request carrying default and caller headers, and executes it on the calling thread; only a
 * successful status reaches the callback.
 */
package http;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpHelper {
    /**
     * Timeouts are taken as seconds, and the write timeout reuses the read value.
     */
    private static OkHttpClient buildClient(HttpRequestParams request) {
        int connectTimeout = request.getConnectTimeout();
        int readTimeout = request.getReadTimeout();

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        return builder.connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                .writeTimeout(readTimeout, TimeUnit.SECONDS)
                .build();
    }

    private static Request buildRequest(HttpRequestParams request) {
        Request.Builder builder = new Request.Builder();
        String url = request.getUrl();
        Request.Builder requestBuilder;
        // Code 1 means GET; any other code posts getBody, and OkHttp rejects a null POST body with
        // an exception that request catches and prints.
        if (request.getMethod() == 1) {
            requestBuilder = builder.url(url).get();
        } else {
            RequestBody body = request.getBody();
            requestBuilder = builder.url(url).post(body);
        }

        // 添加default头
        requestBuilder = requestBuilder.header("Connection", "Keep-Alive")
                .header("User-Agent", getPlatform());
        // addHeader appends, so a caller Connection or User-Agent header is sent beside the
        // default value rather than replacing it.
        HashMap<String, String> headers = request.getHeaders();
        if (headers != null && headers.size() > 0) {
            for (String key : headers.keySet()) {
                String value = headers.get(key);
                requestBuilder.addHeader(key, value);
            }
        }
        return requestBuilder.build();
    }

    public static void request(HttpRequestParams request, HttpCallback callback) {
        OkHttpClient client = buildClient(request);
        try {
            Request okHttpRequest = buildRequest(request);
            Response okHttpResponse = client.newCall(okHttpRequest).execute();
            // A non-successful status or any exception skips the callback; an exception thrown
            // inside the callback is also caught and printed.
            if (okHttpResponse.isSuccessful()) {
                if (callback != null) {
                    callback.onResponse(okHttpResponse.body().bytes());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getPlatform() {
        return "Android";
    }
}
