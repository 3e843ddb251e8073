package listener;

/**
 * Told on the main thread when a request is handed to RequestManager, before it goes out.
 */
public interface RequestStartListener {
    void onRequestStart();
}
