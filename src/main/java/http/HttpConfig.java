/*
 * One eagerly created shared instance holds the request core's defaults: init sets the server and
 * body type together, and addHeader adds headers one at a time. Until init runs, the server is
 * null and the body type is FORM.
 */
package http;

import java.util.LinkedHashMap;

import request.BodyType;
import server.RequestServer;

/**
 * Process-wide settings of the request core: the default server, the body type and the headers
 * sent with every request.
 */
public class HttpConfig {

    private static final HttpConfig INSTANCE = new HttpConfig();

    private RequestServer server;
    private BodyType bodyType = BodyType.FORM;
    private final LinkedHashMap<String, String> headers = new LinkedHashMap<>();

    public static HttpConfig getInstance() {
        return INSTANCE;
    }

    public HttpConfig init(RequestServer server, BodyType bodyType) {
        this.server = server;
        this.bodyType = bodyType;
        return this;
    }

    public HttpConfig addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public RequestServer getServer() {
        return server;
    }

    public BodyType getBodyType() {
        return bodyType;
    }

    /**
     * Returns the live map, so changes made through it alter the shared headers.
     */
    public LinkedHashMap<String, String> getHeaders() {
        return headers;
    }
}
