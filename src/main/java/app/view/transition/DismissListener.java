package app.view.transition;

/**
 * Told once a guide or overlay has been closed.
 */
public interface DismissListener {

    void onDismiss();
}
