/*
 * The two request methods; RequestManager singles out only GET.
 */
package app.net;

public enum HttpMethod {
    GET,
    POST
}
