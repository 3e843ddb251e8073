package callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The reply to one cmd of a request. RequestManager calls exactly one of these on the main
 * thread: onSuccess for code 1 with data parsed into T, onTokenInvalid for a dead session
 * (200011), onFailure for any other code, onRequestFailed when no reply came, onNoData when the
 * reply holds nothing for this cmd. The last three end in onFailure unless overridden.
 */
public abstract class ResponseCallback<T> {

    public void onSuccess(T data, String message) {
    }

    public void onFailure(String message) {
    }

    public void onTokenInvalid(String message) {
        onFailure(message);
    }

    public void onRequestFailed(String message) {
        onFailure(message);
    }

    public void onNoData(String message) {
        onFailure(message);
    }

    /**
     * What RequestManager reads: getResponseType().
     */
    public final Type getDataType() {
        return getResponseType();
    }

    /**
     * The type "data" is parsed into: T as written where the anonymous subclass names it. String
     * gets the raw "data" text.
     */
    protected Type getResponseType() {
        return typeArgument(ResponseCallback.class, String.class);
    }

    /**
     * The type argument the nearest subclass of base gives it, or fallback when none is written.
     */
    protected final Type typeArgument(Class<?> base, Type fallback) {
        for (Class<?> c = getClass(); c != null && c != base; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == base) {
                return ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        return fallback;
    }
}
