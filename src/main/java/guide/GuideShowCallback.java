/*
 * Transition step of the deferred list guide, doing what the inline helper in
 * GuideManager.showListGuide does: it queues a TipLayoutListener on the shown view, outlines
 * tv_known in white and then advances with callback.next().
 */
package guide;

import android.view.View;
import android.view.ViewGroup;

import app.view.transition.GuideCallback;
import app.view.transition.SharedTransitionListener;
import app.guide.config.GuideStepView;

import com.ixtero.android.R;

import app.util2.DrawableUtils;
import app.util2.AppUtils;

class GuideShowCallback implements SharedTransitionListener {
    final RecyclerGuideListener listener;
    final View.OnLayoutChangeListener layoutListener;

    GuideShowCallback(RecyclerGuideListener listener, View.OnLayoutChangeListener layoutListener) {
        this.listener = listener;
        // layoutListener is the RecyclerGuideListener itself; TipLayoutListener takes it off the
        // RecyclerView so later layouts build no more guides.
        this.layoutListener = layoutListener;
    }

    @Override
    public void onSharedTransition(GuideCallback callback, ViewGroup fullLayout, View anchorView,
                                   View view, GuideStepView cuttingView) {
        view.addOnLayoutChangeListener(new TipLayoutListener(this, view, fullLayout));

        View nextView = fullLayout.findViewById(R.id.tv_known);
        if (nextView != null) {
            nextView.setBackground(DrawableUtils.createStrokeRoundRect(
                    listener.activity.getResources().getColor(R.color.common_transparent),
                    AppUtils.dpToPx(14.5f), AppUtils.dpToPx(1),
                    listener.activity.getResources().getColor(R.color.common_white)));
        }

        callback.next();
    }
}
