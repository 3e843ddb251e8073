/*
 * Shows two home-screen guide overlays through one shared instance: one points at the second tab,
 * the other at an item of a RecyclerView. Each method returns early once both guides have been
 * dismissed or AppConfig reports the home guides complete. Each dismiss handler sets its own flag
 * and, if the other flag is already set, calls markHomeGuideComplete before notifying the caller's
 * listener, so completion is recorded by whichever guide closes second. When the RecyclerView is
 * not laying out, the list guide is handed to RecyclerGuideListener and waits for a layout pass.
 */
package guide;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.core2.AppConfig;
import app.guide.GuideView;
import app.guide.config.GuideAlign;
import app.guide.config.GuideConfig;
import app.guide.config.GuideStepView;
import app.util2.AppUtils;
import app.util2.DrawableUtils;
import app.view.transition.DismissListener;
import app.view.transition.GuideCallback;
import app.view.transition.SharedTransitionListener;

import com.ixtero.android.R;
import com.ixtero.android.ui2.widget.bubble.BaseBubbleView;

public class GuideManager {

    /**
     * The single instance; the private constructor allows no other, so the flags below are shared
     * by every caller and by the callbacks that reach them through
     * RecyclerGuideListener.guideManager.
     */
    private static final GuideManager INSTANCE = new GuideManager();

    /**
     * Kept only in this object; the combined completed state is handed to AppConfig through
     * markHomeGuideComplete.
     */
    boolean tabGuideShown = false;//福利中心标签引导是否有展示

    /**
     * Package-private because GuideCloseCallback sets it on the deferred path, as the inline
     * list-guide dismiss handler does here.
     */
    boolean welfareGuideShown = false;//福利中心是否有展示

    public void showTabGuide(final Activity activity, final DismissListener dismissListener) {
        // getInstance() returns this same object, so this is the same check as this.isFinished().
        if (GuideManager.getInstance().isFinished()) {
            return;
        }

        GuideView.Builder builder = new GuideView.Builder();
        // Builds a one-step guide on view_tab2, placed above it with a 10dp gap, in a 207dp-wide
        // layout whose tv_next view advances the step.
        builder.setActivity(activity).setOverlayAlpha(165).addGuide(
                new GuideConfig.GuideOptionsBuilder()
                        .setTargetView(activity.findViewById(R.id.view_tab2))
                        .setNextViewId(R.id.tv_next)
                        .setWidth(AppUtils.dpToPx(207))
                        .setLayoutRes(R.layout.app_view_guide_to_welfare_center)
                        .setAlign(GuideAlign.TOP)
                        .setMarginTop(AppUtils.dpToPx(10))
                        .build())
                .setTransitionHelper(new SharedTransitionListener() {
                    @Override
                    public void onSharedTransition(GuideCallback callback, final ViewGroup fullLayout,
                                                   View anchorView, final View view, GuideStepView cuttingView) {
                        // Deferred until the shown view has been laid out, because getWidth and
                        // getHeight, used for all sizes below, are zero before its first layout.
                        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                            @Override
                            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                                // Removed first so the backing shape is added once, not again on
                                // every later layout of the view.
                                view.removeOnLayoutChangeListener(this);
                                if (view.getParent() instanceof ConstraintLayout) {
                                    ConstraintLayout parent = (ConstraintLayout) view.getParent();
                                    ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) view.getLayoutParams();

                                    // Both sides take the shorter dimension, giving a square: a
                                    // 120x80 view yields 80x80.
                                    int realWidth = Math.min(view.getWidth(), view.getHeight());
                                    int realHeight = Math.min(view.getWidth(), view.getHeight());

                                    ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(realWidth, realHeight);
                                    // Copies leftToLeft, topToTop and the margins from the view's own params
                                    // before centring.
                                    layoutParams.leftToLeft = param.leftToLeft;
                                    layoutParams.topToTop = param.topToTop;
                                    layoutParams.leftMargin = param.leftMargin;
                                    layoutParams.topMargin = param.topMargin;

                                    // Centres the square inside the view by adding half the
                                    // surplus to a margin: for 120x80, leftMargin grows by
                                    // (120-80)/2 = 20 and topMargin is left as is.
                                    if (view.getWidth() > realWidth) {
                                        layoutParams.leftMargin += (view.getWidth() - realWidth) / 2;
                                    }

                                    if (view.getHeight() > realHeight) {
                                        layoutParams.topMargin += (view.getHeight() - realHeight) / 2;
                                    }

                                    ImageView imageView = new ImageView(parent.getContext());
                                    // Inserted at the view's own index, which moves the view up by
                                    // one, so the white shape is drawn before it and sits behind
                                    // it.
                                    parent.addView(imageView, parent.indexOfChild(view), layoutParams);
                                    imageView.setImageDrawable(DrawableUtils.createRoundRect(
                                            activity.getResources().getColor(R.color.common_white), realWidth));
                                }
                            }
                        });

                        // Looked up in the whole guide layout rather than in view; the button is
                        // restyled with a white outline only when tv_next exists there.
                        View nextView = fullLayout.findViewById(R.id.tv_next);
                        if (nextView != null) {
                            nextView.setBackground(DrawableUtils.createStrokeRoundRect(
                                    activity.getResources().getColor(R.color.common_transparent),
                                    AppUtils.dpToPx(5), AppUtils.dpToPx(1),
                                    activity.getResources().getColor(R.color.common_white)));
                        }

                        // Advances right away; the layout listener above fires on a later layout
                        // pass.
                        callback.next();
                    }
                })
                .setDismissListener(new DismissListener() {
                    @Override
                    public void onDismiss() {
                        tabGuideShown = true;
                        if (welfareGuideShown) {
                            //两个引导都已经展示了
                            AppConfig.getInstance().markHomeGuideComplete();
                        }

                        // The caller's listener is optional and runs after the flags are updated,
                        // so it already sees the new isFinished() result.
                        if (dismissListener != null) {
                            dismissListener.onDismiss();
                        }
                    }
                }).build().showNext();
    }

    public void showListGuide(final Activity activity, final RecyclerView recyclerView, int position,
                              final DismissListener dismissListener) {
        if (GuideManager.getInstance().isFinished()) {
            return;
        }

        // Without a layout manager no item view can be found, so neither a guide nor a deferred
        // listener is set up.
        if (recyclerView.getLayoutManager() == null) {
            return;
        }

        // The deferred path builds the same guide through GuideShowCallback, TipLayoutListener and
        // GuideCloseCallback, and RecyclerGuideListener stays on the RecyclerView until
        // TipLayoutListener removes it.
        if (!recyclerView.isInLayout()) {
            //当前不在布局过程中，等布局变化后再展示
            recyclerView.addOnLayoutChangeListener(new RecyclerGuideListener(this, recyclerView, position,
                    activity, dismissListener));
            return;
        }

        // Null when no child is attached for position, such as an item scrolled out of view; the
        // result is used as the target without a check.
        View toView = recyclerView.getLayoutManager().findViewByPosition(position);

        GuideView.Builder builder = new GuideView.Builder();
        // Same settings as RecyclerGuideListener.onLayoutChange; View.generateViewId gives a new
        // guide id on each call.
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
                .setTransitionHelper(new SharedTransitionListener() {
                    @Override
                    public void onSharedTransition(GuideCallback callback, final ViewGroup fullLayout,
                                                   View anchorView, final View view, GuideStepView cuttingView) {

                        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                            @Override
                            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                                view.removeOnLayoutChangeListener(this);
                                if (view.getParent() instanceof ConstraintLayout) {
                                    ConstraintLayout parent = (ConstraintLayout) view.getParent();
                                    ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) view.getLayoutParams();

                                    // Width shrinks by 20dp and height grows by 30dp; with the
                                    // margin shifts below (+10dp left, -15dp top) the shape stays
                                    // centred, 10dp inset on each side and 15dp beyond top and
                                    // bottom. At density 2 a 300x100px view gives 260x160px,
                                    // leftMargin +20px, topMargin -30px.
                                    int realWidth = view.getWidth() - AppUtils.dpToPx(20);
                                    int realHeight = view.getHeight() + AppUtils.dpToPx(30);

                                    ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(realWidth, realHeight);
                                    layoutParams.leftToLeft = param.leftToLeft;
                                    layoutParams.topToTop = param.topToTop;
                                    layoutParams.leftMargin = param.leftMargin + AppUtils.dpToPx(10);
                                    layoutParams.topMargin = param.topMargin - AppUtils.dpToPx(15);

                                    ImageView imageView = new ImageView(parent.getContext());
                                    parent.addView(imageView, parent.indexOfChild(view), layoutParams);
                                    imageView.setImageDrawable(DrawableUtils.createRoundRect(activity.getResources().getColor(R.color.common_white),
                                            AppUtils.dpToPx(5)));

                                    // Only a BaseBubbleView tip has its pointer moved, to half the
                                    // shape's width less half the pointer base: 260/2 - 24/2 =
                                    // 118. realWidth/2 is integer division, done before the float
                                    // subtraction.
                                    if (fullLayout.findViewById(R.id.tv_tip) instanceof BaseBubbleView) {
                                        BaseBubbleView bubbleView = fullLayout.findViewById(R.id.tv_tip);
                                        bubbleView.setTrigonMargin(realWidth / 2 - bubbleView.getTrigonBottomSide() / 2f);
                                    }
                                }
                            }
                        });

                        View nextView = fullLayout.findViewById(R.id.tv_known);
                        if (nextView != null) {
                            nextView.setBackground(DrawableUtils.createStrokeRoundRect(
                                    activity.getResources().getColor(R.color.common_transparent),
                                    AppUtils.dpToPx(14.5f), AppUtils.dpToPx(1),
                                    activity.getResources().getColor(R.color.common_white)));
                        }

                        callback.next();
                    }
                })
                .setDismissListener(new DismissListener() {
                    @Override
                    public void onDismiss() {
                        welfareGuideShown = true;
                        if (tabGuideShown) {
                            //两个引导都已经展示了
                            AppConfig.getInstance().markHomeGuideComplete();
                        }

                        if (dismissListener != null) {
                            dismissListener.onDismiss();
                        }
                    }
                }).build().showNext();
    }

    /**
     * Private so INSTANCE stays the only GuideManager.
     */
    private GuideManager() {
    }

    public static GuideManager getInstance() {
        return INSTANCE;
    }

    public boolean isFinished() {
        // Either source is enough: both flags set in this process, or AppConfig reporting all home
        // guides complete; while the flags are false, AppConfig alone decides.
        return (tabGuideShown && welfareGuideShown) || AppConfig.getInstance().isAllHomeGuideComplete();
    }
}
