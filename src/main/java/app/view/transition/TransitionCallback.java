/*
 * A callback notified at the start and end of a step view.
 */
package app.view.transition;

import app.guide.config.GuideStepView;

public interface TransitionCallback {
    void onStart(GuideStepView sView);

    void onEnd(GuideStepView sView);
}
