package http;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import sb.b0_2;
import sb.d0_2;
import sb.e0_2;
import sb.f0_2;

public class HttpHelper {
    private static b0_2 buildClient(HttpRequestParams request) {
        int connectTimeout = request.getConnectTimeout();
        int readTimeout = request.getReadTimeout();

        b0_2.a_2 builder = new b0_2.a_2();
        return builder.d(connectTimeout, TimeUnit.SECONDS)
                .K(readTimeout, TimeUnit.SECONDS)
                .L(readTimeout, TimeUnit.SECONDS)
                .b();
    }

    private static d0_2 buildRequest(HttpRequestParams request) {
        d0_2.a_2 builder = new d0_2.a_2();
        String url = request.getUrl();
        d0_2.a_2 requestBuilder;
        if (request.getMethod() == 1) {
            requestBuilder = builder.k(url).d();
        } else {
            e0_2 body = request.getBody();
            requestBuilder = builder.k(url).h(body);
        }

        // 添加default头
        requestBuilder = requestBuilder.e("Connection", "Keep-Alive")
                .e("User-Agent", getPlatform());
        HashMap<String, String> headers = request.getHeaders();
        if (headers != null && headers.size() > 0) {
            for (String key : headers.keySet()) {
                String value = headers.get(key);
                requestBuilder.a(key, value);
            }
        }
        return requestBuilder.b();
    }

    public static void request(HttpRequestParams request, HttpCallback callback) {
        b0_2 client = buildClient(request);
        try {
            d0_2 okHttpRequest = buildRequest(request);
            f0_2 okHttpResponse = client.z(okHttpRequest).T();
            if (okHttpResponse.x()) {
                if (callback != null) {
                    callback.onResponse(okHttpResponse.b().b());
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
