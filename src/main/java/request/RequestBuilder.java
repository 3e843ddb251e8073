package request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.http.Request;
import app.net.HttpMethod;
import callback.ResponseCallback;
import listener.ErrorListener;
import listener.RequestFinishListener;
import listener.RequestListener;
import listener.RequestStartListener;
import okhttp3.RequestBody;
import pending.PendingRequest;

/**
 * Builds a request for RequestManager: one params map per cmd (each goes as one object of the
 * signed "params" array), a callback per cmd, listeners, and a tag (usually the presenter's
 * instanceId) that cancels it. With no URL it goes to HttpConfig's server.
 */
public class RequestBuilder {

    private final Request request = new Request();

    public RequestBuilder setTag(String tag) {
        request.setTag(tag);
        return this;
    }

    public RequestBuilder setUrl(String url) {
        request.setUrl(url);
        return this;
    }

    public RequestBuilder addParams(Map<String, Object> params) {
        request.addParams(params instanceof LinkedHashMap ? (LinkedHashMap<String, Object>) params : new LinkedHashMap<>(params));
        return this;
    }

    public RequestBuilder addCallback(int cmd, ResponseCallback<?> callback) {
        request.addCallback(cmd, callback);
        return this;
    }

    /**
     * Each pending cmd is sent with this request, its params after the request's own.
     */
    public RequestBuilder setPendingRequests(ArrayList<PendingRequest> pendingRequests) {
        if (pendingRequests != null) {
            for (PendingRequest pending : pendingRequests) {
                addParams(pending.getParams());
                addCallback(pending.getCmd(), pending.getCallback());
            }
        }
        return this;
    }

    public RequestBuilder setListener(RequestListener listener) {
        request.setStartListener(listener);
        request.setFinishListener(listener);
        return this;
    }

    public RequestBuilder setListener(RequestStartListener listener) {
        request.setStartListener(listener);
        return this;
    }

    public RequestBuilder setListener(RequestFinishListener listener) {
        request.setFinishListener(listener);
        return this;
    }

    public RequestBuilder setErrorListener(ErrorListener listener) {
        request.setErrorListener(listener);
        return this;
    }

    public RequestBuilder setMethod(HttpMethod method) {
        request.setMethod(method);
        return this;
    }

    /**
     * A body of its own (an upload): the signed params then go in the URL query.
     */
    public RequestBuilder setBody(RequestBody body) {
        request.setBody(body);
        return this;
    }

    public Request build() {
        return request;
    }
}
