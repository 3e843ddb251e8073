package listener;

/**
 * Told on the main thread after a request's callbacks have run, whether it succeeded or not.
 * Not told when the request was cancelled.
 */
public interface RequestFinishListener {
    void onRequestFinish();
}
