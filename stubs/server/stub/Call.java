package server.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * One cmd map of a request, for the backend stand-in ({@link StubServer}): its params (the cmd map's
 * own keys win over the request's common params, as the app's request signer drops the common ones a
 * cmd map repeats) and the user of the session.
 */
public final class Call {

    /** The request the cmd maps arrive in: its common params and the user its session names. */
    static final class Batch {
        final Map<String, String> common;
        Store.User user;

        Batch(Map<String, String> common) {
            this.common = common;
        }
    }

    private final Batch batch;
    public final JsonObject map;
    public final Store store;
    /** The message of a successful answer ("" unless the cmd sets one). */
    public String message = "";

    Call(Batch batch, JsonObject map, Store store) {
        this.batch = batch;
        this.map = map;
        this.store = store;
    }

    /** A param of this cmd, else of the request's common params, else null. */
    public String str(String key) {
        JsonElement e = map.get(key);
        if (e != null && !e.isJsonNull()) {
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return batch.common.get(key);
    }

    public String str(String key, String fallback) {
        String s = str(key);
        return s == null || s.isEmpty() ? fallback : s;
    }

    public int num(String key, int fallback) {
        try {
            return Integer.parseInt(str(key).trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    public long lng(String key, long fallback) {
        try {
            return Long.parseLong(str(key).trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** The device: its mid, else its android id. */
    public String device() {
        return str("mid", str("androidid", "-"));
    }

    /**
     * The user whose session this cmd carries (its userid or username and token, the cmd map's own
     * or else the request's common ones; the token is PasswordHasher.hash of the token this server
     * issued), or the user a login cmd earlier in the same request logged in; null for none. A token
     * that doesn't match gives null too.
     */
    public Store.User user() {
        if (batch.user != null) {
            return batch.user;
        }
        Store.User u = store.userById(str("userid"));
        if (u == null) {
            u = store.userByName(str("username"));
        }
        return store.tokenMatches(u, str("token")) ? u : null;
    }

    /** The session's user; null for a guest (no token sent); 200011 for a token that doesn't match. */
    public Store.User userOrGuest() {
        Store.User u = user();
        if (u == null && str("token") != null && !str("token").isEmpty()) {
            throw new StubServer.Fail(StubServer.SESSION_INVALID, "登录已失效，请重新登录");
        }
        return u;
    }

    /** The session's user, or the answer 200011 (session invalid) that sends the app to its login. */
    public Store.User needUser() {
        Store.User u = user();
        if (u == null) {
            throw new StubServer.Fail(StubServer.SESSION_INVALID, "登录已失效，请重新登录");
        }
        return u;
    }

    /** Makes u the session's user for the rest of this request (after a login cmd). */
    public void loggedIn(Store.User u) {
        batch.user = u;
    }
}
