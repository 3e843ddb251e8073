package app.view.transition;

import guide.GuideStepView;

/**
 * Start and end calls for a GuideStepView transition.
 */
public interface TransitionCallback {
    void onStart(GuideStepView sView);

    void onEnd(GuideStepView sView);
}
