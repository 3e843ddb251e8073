/*
 * Transition callback for ShowGuideRunnable: when the transition finishes, it shows the prepared
 * overlay using the runnable's config for target id and click mode.
 */
package app.guide;

import android.view.ViewGroup;

import app.view.transition.GuideCallback;

class ShowGuideCallback implements GuideCallback {
    final ShowGuideRunnable runnable;
    final ViewGroup group;

    @Override
    public void onFinished() {
        runnable.guideView.showGuide(group, runnable.guide.getTargetId(), runnable.guide.isClickAnywhere());
    }


    ShowGuideCallback(ShowGuideRunnable runnable, ViewGroup group) {
        this.runnable = runnable;
        this.group = group;
    }
}
