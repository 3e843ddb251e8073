package popup;

/**
 * Asked right before a queued popup would show; false keeps it waiting in the queue.
 */
public interface PopupCondition {

    boolean canShow();
}
