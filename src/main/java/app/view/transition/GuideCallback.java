package app.view.transition;

/**
 * Handed to the listeners of a guide step; the step goes on (its overlay is attached, or the next
 * step shown) when onFinished runs. next() is the name the transition helpers call it by.
 */
public interface GuideCallback {

    void onFinished();

    default void next() {
        onFinished();
    }
}
