/*
 * Runs the posted step of GuideView.showNext. It fills a missing highlight size from the target's
 * measured size, builds the overlay, and shows it directly or through the transition helper.
 */
package app.guide;

import android.view.ViewGroup;

import app.guide.config.GuideConfig;

/**
 * 显示引导层
 */
class ShowGuideRunnable implements Runnable {
    final GuideConfig guide;
    final GuideView guideView;

    ShowGuideRunnable(GuideView guideView, GuideConfig guide) {
        this.guideView = guideView;
        this.guide = guide;
    }

    @Override
    public void run() {
        // Only a zero size is replaced, and only by a positive measurement. For example, width 0
        // with a target measured 200 wide becomes 200, so createGuideLayout then draws the
        // snapshot.
        if (guide.getWidth() == 0 && guide.getTargetView().getMeasuredWidth() > 0) {
            guide.setWidth(guide.getTargetView().getMeasuredWidth());
        }

        if (guide.getHeight() == 0 && guide.getTargetView().getMeasuredHeight() > 0) {
            guide.setHeight(guide.getTargetView().getMeasuredHeight());
        }

        final ViewGroup guideLayout = guideView.createGuideView(guide);
        if (guideView.guideBuilderHelper != null) {
            // Same transition path as showNext, with ShowGuideCallback carrying this runnable's
            // config to showGuide.
            guideView.guideBuilderHelper.onSharedTransition(new ShowGuideCallback(this, guideLayout), guideLayout, guide.getTargetView(), guideLayout.findViewWithTag(GuideView.highlightTag), guide.getHighlight());
        } else {
            guideView.showGuide(guideLayout, guide.getTargetId(), guide.isClickAnywhere());
        }
    }

}
