package listener;

/**
 * Start and finish of a request.
 */
public interface RequestListener extends RequestStartListener, RequestFinishListener {
}
