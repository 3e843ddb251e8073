package app.login;

/**
 * Receives a login outcome: a token on success, otherwise error text.
 */
public interface LoginCallback {
	void onSuccess(String token);

	void onError(String text);
}
