/*
 * execute adds a request to the running list, reports its start on the main looper, runs send on a
 * pooled thread and posts deliver back to the main looper with the reply text or null. deliver
 * takes the request off the list and, unless it was cancelled, runs dispatch to match reply items
 * to callbacks by cmd, with deliverSuccess parsing success data. cancel may run on any thread: it
 * flags matching requests and cancels their live Call. Every access to the running list is locked.
 */
package app.http;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.net.HttpMethod;
import callback.ResponseCallback;
import http.HttpConfig;
import json.JsonHelper;
import listener.RequestLifecycleListener;
import logging.LogStrategy;
import net.rentarex.RequestSigner;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import server.RequestServer;

/**
 * Sends requests built by request.RequestBuilder. The cmd params are signed by RequestSigner
 * (common params, "params" as a JSON array of one object per cmd, "sign") and go out off the main
 * thread: form-encoded in a POST body, or in the URL query for GET and for requests with a body
 * of their own. The reply, a JSON array of {cmd, code, message, data}, is handed out on the main
 * thread: each item first to the ErrorListener, then to its cmd's callback (code 1 success with
 * data parsed into the callback's type, 200011 dead session, other codes failure). Cancelled
 * requests get no callbacks.
 */
public class RequestManager {

    private static final String TAG = "RequestManager";
    private static final String MSG_NETWORK = "网络连接异常，请稍后重试";
    private static final String MSG_NO_DATA = "暂无数据";
    private static final String MSG_PARSE = "数据解析异常";
    private static final int CODE_SUCCESS = 1;
    private static final int CODE_TOKEN_INVALID = 200011;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile RequestManager instance;

    /**
     * Every listener and callback goes through this main-looper handler, so they may update views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Base client. When a server is configured, send derives a per-request client with that
     * server's timeouts through newBuilder, which shares this client's connection pool.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Holds requests between execute and deliver and is read by cancel; guarded by synchronizing
     * on the list itself.
     */
    private final ArrayList<Request> running = new ArrayList<>();
    private LogStrategy logStrategy;
    private boolean logEnabled;

    public static RequestManager getInstance() {
        if (instance == null) {
            synchronized (RequestManager.class) {
                if (instance == null) {
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }

    public Handler getHandler() {
        return handler;
    }

    public void setLogStrategy(LogStrategy logStrategy) {
        this.logStrategy = logStrategy;
    }

    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    public void printLog(String message) {
        if (!logEnabled) {
            return;
        }
        if (logStrategy != null) {
            logStrategy.logDebug(TAG, message);
        } else {
            Log.d(TAG, message);
        }
    }

    public void execute(final Request request) {
        synchronized (running) {
            running.add(request);
        }
        // On the main thread the start listener runs at once. Otherwise it is posted, and that
        // post is queued before the executor task is even submitted, so the start still reaches
        // the main looper ahead of deliver.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notifyStart(request);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    notifyStart(request);
                }
            });
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String reply = null;
                // An IOException, including one from a call cancelled by cancel, or a runtime
                // error becomes a null reply, which deliver reports as a network failure unless
                // the request was cancelled.
                try {
                    reply = send(request);
                } catch (IOException | RuntimeException e) {
                    printLog("request failed: " + e);
                }
                final String body = reply;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(request, body);
                    }
                });
            }
        });
    }

    /**
     * Cancels every running request whose tag or id is key.
     */
    public void cancel(String key) {
        if (key == null) {
            return;
        }
        synchronized (running) {
            for (Request request : running) {
                // Matches on tag or id, so one tag can cancel several requests at once. Matched
                // requests stay in the list until deliver removes them.
                if (key.equals(request.tag) || key.equals(request.getId())) {
                    request.cancelled = true;
                    Call call = request.call;
                    if (call != null) {
                        call.cancel();
                    }
                }
            }
        }
    }

    private void notifyStart(Request request) {
        if (!request.cancelled && request.startListener != null) {
            request.startListener.onRequestStart();
        }
    }

    /**
     * Runs off the main thread. Returns the reply text, or null when the server did not answer
     * with a 2xx.
     */
    private String send(Request request) throws IOException {
        // The signer's output comes first. Common params then fill only keys it did not produce,
        // so no signed value is overwritten.
        LinkedHashMap<String, Object> form = RequestSigner.signRequest(request.params);
        HttpConfig config = HttpConfig.getInstance();
        RequestServer server = config.getServer();
        OkHttpClient httpClient = client;
        String url = request.url;
        if (server != null) {
            if (url == null) {
                url = server.getServerUrl();
            }
            Map<String, Object> common = server.getCommonParams();
            if (common != null) {
                for (Map.Entry<String, Object> entry : common.entrySet()) {
                    if (!form.containsKey(entry.getKey())) {
                        form.put(entry.getKey(), entry.getValue());
                    }
                }
            }
            httpClient = client.newBuilder()
                    .connectTimeout(server.getConnectTimeout(), TimeUnit.SECONDS)
                    .readTimeout(server.getReadTimeout(), TimeUnit.SECONDS)
                    .writeTimeout(server.getWriteTimeout(), TimeUnit.SECONDS)
                    .build();
        }
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        for (Map.Entry<String, String> header : config.getHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        // A request with its own body, or a GET, carries the signed params in the query string.
        // Every other request, including one with no method set, posts them as a form. For
        // example, a POST with a body sends the params in the URL and the body unchanged.
        if (request.body != null || request.method == HttpMethod.GET) {
            HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, Object> entry : form.entrySet()) {
                // String.valueOf turns a null value into the text null instead of dropping the
                // key.
                query.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
            builder.url(query.build());
            if (request.body != null) {
                builder.post(request.body);
            } else {
                builder.get();
            }
        } else {
            FormBody.Builder body = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : form.entrySet()) {
                body.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
            builder.url(url).post(body.build());
        }
        printLog("request " + url + " " + form);
        // Two checks close the race with cancel. This one skips the call entirely. The one after
        // request.call is published covers a cancel that ran in between and found no Call to
        // cancel.
        if (request.cancelled) {
            return null;
        }
        Call call = httpClient.newCall(builder.build());
        request.call = call;
        if (request.cancelled) {
            call.cancel();
        }
        // try-with-resources closes the response. The body is read before the status check, so
        // non-2xx replies are still logged.
        try (Response response = call.execute()) {
            String reply = response.body() != null ? response.body().string() : null;
            printLog("response " + response.code() + " " + reply);
            return response.isSuccessful() ? reply : null;
        }
    }

    /**
     * Runs on the main thread.
     */
    private void deliver(Request request, String reply) {
        // Removed before the cancelled check, so cancelled requests do not stay in the list.
        synchronized (running) {
            running.remove(request);
        }
        if (request.cancelled) {
            return;
        }
        // The finish listener gets the extra success and failure hooks only if it also implements
        // RequestLifecycleListener; onRequestFinish runs last on both paths.
        RequestLifecycleListener lifecycle = request.finishListener instanceof RequestLifecycleListener
                ? (RequestLifecycleListener) request.finishListener : null;
        if (reply == null) {
            if (lifecycle != null) {
                lifecycle.onRequestFailure();
            }
            // Without a reply every callback gets onRequestFailed with the network text, never
            // onFailure.
            for (ResponseCallback<?> callback : request.callbacks.values()) {
                callback.onRequestFailed(MSG_NETWORK);
            }
        } else {
            dispatch(request, reply);
            if (lifecycle != null) {
                lifecycle.onSuccess();
            }
        }
        if (request.finishListener != null) {
            request.finishListener.onRequestFinish();
        }
    }

    private void dispatch(Request request, String reply) {
        // Cmds that already got a result. A later item for the same cmd is ignored, though the
        // error listener still sees it.
        HashSet<Integer> answered = new HashSet<>();
        try {
            String text = reply.trim();
            // Because this branch returns, no callback also gets onNoData. A missing message falls
            // back to the network text.
            if (text.startsWith("{")) {
                // One object instead of the array: the whole request was refused.
                String message = new JSONObject(text).optString("message", MSG_NETWORK);
                for (ResponseCallback<?> callback : request.callbacks.values()) {
                    callback.onFailure(message);
                }
                return;
            }
            JSONArray items = new JSONArray(text);
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                // A missing cmd reads as 0, so the item matches only a callback registered for cmd
                // 0.
                int cmd = item.optInt("cmd");
                if (request.errorListener != null) {
                    request.errorListener.onError(cmd, item);
                }
                ResponseCallback<?> callback = request.callbacks.get(cmd);
                if (callback == null || !answered.add(cmd)) {
                    continue;
                }
                // A missing code reads as 0 and so goes to onFailure.
                int code = item.optInt("code");
                String message = item.optString("message");
                if (code == CODE_SUCCESS) {
                    deliverSuccess(callback, item, message);
                } else if (code == CODE_TOKEN_INVALID) {
                    callback.onTokenInvalid(message);
                } else {
                    callback.onFailure(message);
                }
            }
        } catch (JSONException e) {
            // Example: if the 102 item was delivered and the next item is not an object, 102 keeps
            // its result while 802 and 208 get onRequestFailed. No cmd gets onNoData after a parse
            // error.
            printLog("bad reply: " + e);
            for (Map.Entry<Integer, ResponseCallback<?>> entry : request.callbacks.entrySet()) {
                if (answered.add(entry.getKey())) {
                    entry.getValue().onRequestFailed(MSG_NETWORK);
                }
            }
            return;
        }
        // Each callback whose cmd had no item gets onNoData; an empty array gives every callback
        // onNoData.
        for (Map.Entry<Integer, ResponseCallback<?>> entry : request.callbacks.entrySet()) {
            if (!answered.contains(entry.getKey())) {
                entry.getValue().onNoData(MSG_NO_DATA);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void deliverSuccess(ResponseCallback<?> callback, JSONObject item, String message) {
        // A String type takes data as text: optString gives an empty string when data is missing
        // and the JSON text when it is an object or array.
        Type type = callback.getDataType();
        Object data;
        if (type == String.class) {
            data = item.optString("data");
        } else {
            Object raw = item.opt("data");
            // Missing data, JSON null or an empty string gives onSuccess with null, which the
            // login callbacks treat as a failed login.
            if (raw == null || raw == JSONObject.NULL || "".equals(raw)) {
                data = null;
            } else {
                try {
                    data = new JsonHelper().fromJson(raw.toString(), type);
                } catch (RuntimeException e) {
                    printLog("cannot parse data of cmd " + item.optInt("cmd") + " as " + type + ": " + e);
                    // On a parse failure the callback gets onFailure with the parse text, and
                    // onSuccess is skipped.
                    callback.onFailure(MSG_PARSE);
                    return;
                }
            }
        }
        ((ResponseCallback<Object>) callback).onSuccess(data, message);
    }
}
