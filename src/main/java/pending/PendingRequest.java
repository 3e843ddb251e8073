/*
 * Holds one cmd together with its params map and response callback, as given.
 * RequestBuilder.setPendingRequests adds the same map after the request's own params and registers
 * the callback under the cmd.
 */
package pending;

import java.util.LinkedHashMap;

import callback.ResponseCallback;

/**
 * A cmd that rides along with the next request a presenter sends.
 */
public class PendingRequest {

    private final int cmd;
    private final LinkedHashMap<String, Object> params;
    private final ResponseCallback<?> callback;

    public PendingRequest(int cmd, LinkedHashMap<String, Object> params, ResponseCallback<?> callback) {
        this.cmd = cmd;
        this.params = params;
        this.callback = callback;
    }

    public int getCmd() {
        return cmd;
    }

    public LinkedHashMap<String, Object> getParams() {
        return params;
    }

    public ResponseCallback<?> getCallback() {
        return callback;
    }
}
