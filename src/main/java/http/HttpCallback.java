/*
 * Receives the raw body bytes of a successful HTTP response.
 */
package http;

public interface HttpCallback {
    void onResponse(byte[] data);
}
