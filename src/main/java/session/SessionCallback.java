/*
 * Callbacks for login success, login failure and logout of a session.
 */
package session;

public interface SessionCallback {
    void onLogin();
    void onLoginFailed();
    void logout();
}
