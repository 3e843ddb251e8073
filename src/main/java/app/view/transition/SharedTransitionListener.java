/*
 * A single callback that receives a proxy, a root view, source and destination views, and a step
 * view.
 */
package app.view.transition;

import android.view.View;
import android.view.ViewGroup;

import app.guide.config.GuideStepView;

public interface SharedTransitionListener {
    void onSharedTransition(GuideCallback proxy, ViewGroup rootView, View fromView, View toView, GuideStepView sView);
}
