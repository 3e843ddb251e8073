package app.session;

import session.SessionCallback;

/**
 * The online customer-service session. The service's implementation registers itself; without
 * one, hasSession() is false and the other calls do nothing. init() prepares the service,
 * refresh() opens it for the signed-in user, logout() ends it.
 */
public class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    private SessionCallback callback;

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void register(SessionCallback callback) {
        this.callback = callback;
    }

    public boolean hasSession() {
        return callback != null;
    }

    public void init() {
        if (callback != null) {
            callback.onLoginFailed();
        }
    }

    public void refresh() {
        if (callback != null) {
            callback.onLogin();
        }
    }

    public void logout() {
        if (callback != null) {
            callback.logout();
        }
    }
}
