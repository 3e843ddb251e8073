/*
 * Deferred form of GuideManager.showListGuide: registered on a RecyclerView when the guide was
 * asked for outside a layout pass, it builds the list guide once the RecyclerView lays out again.
 * Its fields carry the original request to GuideShowCallback, TipLayoutListener and
 * GuideCloseCallback, which reach the activity, the RecyclerView and the shared GuideManager
 * through it.
 */
package guide;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.guide.GuideView;
import app.guide.config.GuideAlign;
import app.guide.config.GuideConfig;
import app.util2.AppUtils;
import app.view.transition.DismissListener;

import com.ixtero.android.R;

class RecyclerGuideListener implements View.OnLayoutChangeListener {

    final GuideManager guideManager;
    final RecyclerView recyclerView;
    final int position;
    final Activity activity;
    final DismissListener dismissListener;

    RecyclerGuideListener(GuideManager guideManager, RecyclerView recyclerView,
                                 int position, Activity activity, DismissListener dismissListener) {
        this.guideManager = guideManager;
        this.recyclerView = recyclerView;
        this.position = position;
        this.activity = activity;
        this.dismissListener = dismissListener;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Runs on each layout change while registered; the layout manager was checked non-null
        // before registration, and findViewByPosition returns null if the item at position has no
        // attached view.
        View toView = recyclerView.getLayoutManager().findViewByPosition(position);

        GuideView.Builder builder = new GuideView.Builder();
        builder.setActivity(activity).setOverlayAlpha(165).addGuide(
                new GuideConfig.GuideOptionsBuilder()
                        .setTargetView(toView)
                        .setGuideId(View.generateViewId())
                        .setNextViewId(R.id.tv_known)
                        .setWidth(AppUtils.dpToPx(207))
                        .setLayoutRes(R.layout.app_view_guide_for_welfare_center)
                        .setAlign(GuideAlign.BOTTOM_AGAINST_LEFT)
                        .setMarginBottom(AppUtils.dpToPx(30))
                        .setMarginLeft(AppUtils.dpToPx(10))
                        .build())
                .setTransitionHelper(new GuideShowCallback(this, this))
                .setDismissListener(new GuideCloseCallback(this))
                .build().showNext();
    }


}
