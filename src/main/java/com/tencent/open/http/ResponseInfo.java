/*
 * Wraps an HttpResponse, taking the status code, body length and caller-supplied request type when
 * it is constructed. The body text is read only on the first getContent() call and cached.
 */
package com.tencent.open.http;

import java.io.IOException;

import network.HttpResponse;
import network.HttpResponseBody;

public class ResponseInfo {

    private HttpResponse response;
    private int code;
    private int contentLength;
    private int requestType;
    private String content = null;

    ResponseInfo(HttpResponse response, int requestType) {
        this.response = response;
        this.requestType = requestType;
        this.code = response.getStatusCode();
        HttpResponseBody body = this.response.getBody();
        if (body != null) {
            // The long length is narrowed to int, so values above Integer.MAX_VALUE wrap. A
            // missing body counts as length 0.
            this.contentLength = (int) body.getContentLength();
        } else {
            this.contentLength = 0;
        }
    }

    public String getContent() throws IOException {
        // A null field means the body has not been read yet. If readString throws, the field stays
        // null and the next call reads again.
        if (content == null) {
            HttpResponseBody body = response.getBody();
            if (body != null) {
                content = body.readString();
            }
            // Once a read succeeds, the result is never null. A missing body or a null string
            // becomes "".
            if (content == null) {
                content = "";
            }
        }
        return content;
    }

    public int getContentLength() {
        return contentLength;
    }

    public int getRequestType() {
        return requestType;
    }

    public int getCode() {
        return code;
    }

}
