package listener;

/**
 * Start and finish of a request, and whether its reply arrived: onSuccess when the server
 * answered (whatever the codes in it), onRequestFailure when it did not. Either comes before
 * onRequestFinish.
 */
public interface RequestLifecycleListener extends RequestListener {

    void onRequestFailure();

    void onSuccess();
}
