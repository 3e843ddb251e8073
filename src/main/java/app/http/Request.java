/*
 * Holds one batched request as state shared by the code that builds it and by RequestManager,
 * which reads the package-private fields directly. The chained setters return this, so a request
 * is filled in one expression. The cancelled flag and the live Call are volatile because cancel
 * sets them on a caller's thread while the send runs on an executor thread.
 */
package app.http;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.UUID;

import app.net.HttpMethod;
import callback.ResponseCallback;
import listener.ErrorListener;
import listener.RequestFinishListener;
import listener.RequestStartListener;
import okhttp3.Call;
import okhttp3.RequestBody;

/**
 * One batched request as built by request.RequestBuilder: a params map per cmd, a callback per
 * cmd, and the listeners. RequestManager sends it; its tag or id cancels it.
 */
public class Request {

    /**
     * A random UUID made once per object, so cancel can single out this request even when several
     * requests share a tag.
     */
    private final String id = UUID.randomUUID().toString();
    String tag;
    String url;
    HttpMethod method;
    RequestBody body;
    /**
     * One map per cmd, sent in the order they were added; RequestManager hands the whole list to
     * the signer.
     */
    final ArrayList<LinkedHashMap<String, Object>> params = new ArrayList<>();
    /**
     * Keyed by cmd number. A second callback for the same cmd replaces the first but keeps the
     * first one's position.
     */
    final LinkedHashMap<Integer, ResponseCallback<?>> callbacks = new LinkedHashMap<>();
    RequestStartListener startListener;
    RequestFinishListener finishListener;
    ErrorListener errorListener;
    /**
     * Nothing shown ever resets it: once true, deliver drops the reply without calling any
     * callback or listener.
     */
    volatile boolean cancelled;
    volatile Call call;

    public String getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    public String getUrl() {
        return url;
    }

    public HttpMethod getMethod() {
        return method;
    }

    public RequestBody getBody() {
        return body;
    }

    public ArrayList<LinkedHashMap<String, Object>> getParams() {
        return params;
    }

    public LinkedHashMap<Integer, ResponseCallback<?>> getCallbacks() {
        return callbacks;
    }

    public RequestStartListener getStartListener() {
        return startListener;
    }

    public RequestFinishListener getFinishListener() {
        return finishListener;
    }

    public ErrorListener getErrorListener() {
        return errorListener;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public Request setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public Request setUrl(String url) {
        this.url = url;
        return this;
    }

    public Request setMethod(HttpMethod method) {
        this.method = method;
        return this;
    }

    public Request setBody(RequestBody body) {
        this.body = body;
        return this;
    }

    public Request addParams(LinkedHashMap<String, Object> cmdParams) {
        params.add(cmdParams);
        return this;
    }

    public Request addCallback(int cmd, ResponseCallback<?> callback) {
        callbacks.put(cmd, callback);
        return this;
    }

    public Request setStartListener(RequestStartListener listener) {
        this.startListener = listener;
        return this;
    }

    public Request setFinishListener(RequestFinishListener listener) {
        this.finishListener = listener;
        return this;
    }

    public Request setErrorListener(ErrorListener listener) {
        this.errorListener = listener;
        return this;
    }
}
