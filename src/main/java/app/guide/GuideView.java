/*
 * Shows a queue of guide overlays one at a time on top of an activity's decor view. The Builder
 * collects configs, activity, alpha and listeners, and build() only constructs the object, so
 * nothing appears until showNext is called. showNext polls the next config and builds a
 * full-screen ConstraintLayout holding a bitmap snapshot of the target at its screen position,
 * plus an optional inflated layout placed around that snapshot. The layout is then added directly,
 * after a shared transition, or later from a posted ShowGuideRunnable. A click on the chosen
 * target calls showNext again, and an empty queue removes the overlay and notifies the dismiss
 * listener.
 */
package app.guide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.transition.DismissListener;
import app.view.transition.GuideCallback;
import app.view.transition.SharedTransitionListener;
import app.view.transition.TransitionCallback;
import app.view.transition.ViewAttachListener;

import app.guide.config.GuideAlign;
import app.guide.config.GuideConfig;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Guide 引导层
 */
public final class GuideView {

    /**
     * Tag put on every overlay container; showGuide and the empty-queue branch of showNext look
     * the current overlay up in the decor view by this tag to remove it.
     */
    public static String guideTag = "TAG_GUIDE_LAYOUT";
    /**
     * Tag on the snapshot ImageView; showGuide uses it to pick the click target, and it is how the
     * snapshot is handed to the transition and click listeners.
     */
    static final String highlightTag = "TAG_HIGHLIGHT";

    private final DismissListener dismissListener;
    /**
     * When true and the target is not in a layout pass, showNext posts a ShowGuideRunnable to the
     * target instead of showing at once.
     */
    private final boolean waitForLayout;
    /**
     * Alpha of the black overlay background, already clamped to 0..255 by the constructor.
     */
    private final int overlayAlpha;
    private final ViewAttachListener clickListener;
    private final TransitionCallback attachListener;
    /**
     * First-in first-out queue of configs; it stays null when no config was added, and showNext
     * treats null the same as empty.
     */
    private final ConcurrentLinkedQueue<GuideConfig> pendingGuides;

    /**
     * Weak, so the guide does not keep the activity alive; it stays null when the builder had no
     * activity, and isActivityAlive then returns false.
     */
    private WeakReference<Activity> activityRef;


    /**
     * guideBuilderHelper，过渡动画的控制逻辑
     */
    final SharedTransitionListener guideBuilderHelper;

    /**
     * 判断所持有的activity是否还存活
     */
    private boolean isActivityAlive() {
        // The checks short-circuit in order, so isFinishing and isDestroyed are only called once
        // the reference and its referent are known to be non-null.
        return !(activityRef == null || activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed());
    }

    /**
     * 创建 引导层 UI
     *
     * @param context 上下文
     * @param guide   引导层配置
     */
    private ViewGroup createGuideLayout(Context context, final GuideConfig guide) {
        // Without a context no container is built and null is returned.
        if (context == null)
            return null;

        // The subclass reports attach and detach to attachListener with the config's highlight.
        // onStart runs when showGuide adds the overlay, and onEnd runs when a later showGuide or
        // the empty-queue branch of showNext removes it.
        ViewGroup container = new ConstraintLayout(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                if (attachListener != null) {
                    attachListener.onStart(guide.getHighlight());
                }
            }

            @Override
            protected void onDetachedFromWindow() {
                super.onDetachedFromWindow();
                if (attachListener != null) {
                    attachListener.onEnd(guide.getHighlight());
                }
            }
        };
        // Matching the parent lets the overlay cover the whole decor view, so its background dims
        // everything and it can catch taps anywhere.
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ImageView highlight = new ImageView(context);
        highlight.setTag(highlightTag);
        if (guide.getHighlight() != null) {
            // The snapshot takes the highlight's id because the explanatory layout below is
            // constrained to highlight.getId(); with no highlight the ImageView keeps its default
            // id.
            highlight.setId(guide.getHighlight().getId());
        }
        // Pinned to the parent's top-left corner, so the margins set below act as absolute
        // offsets.
        ConstraintLayout.LayoutParams highLightParams = new ConstraintLayout.LayoutParams(guide.getWidth(), guide.getHeight());
        highLightParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        highLightParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;

        // The snapshot is positioned and filled only when both sizes are positive. For example, a
        // target at screen position (40, 300) gets leftMargin 40 and topMargin 300. With a zero
        // size, the ImageView is added empty at the corner.
        if (guide.getWidth() > 0 && guide.getHeight() > 0) {
            int location[] = new int[2];
            guide.getTargetView().getLocationOnScreen(location);

            highLightParams.leftMargin = location[0];
            highLightParams.topMargin = location[1];

            // Enabling the drawing cache makes getDrawingCache return a bitmap of the target's
            // current pixels, which the ImageView then shows in place of the real view.
            guide.getTargetView().setDrawingCacheEnabled(true);
            highlight.setImageBitmap(guide.getTargetView().getDrawingCache());
        }
        container.addView(highlight, highLightParams);


        // A resource id of 0 means the config has no explanatory layout, so only the dim
        // background and snapshot are shown.
        if (guide.getLayoutResId() != 0) {
            // Inflated with a null parent, so the root's own layout attributes are not applied;
            // its size comes from getLayoutWidth and getLayoutHeight instead.
            View layout = LayoutInflater.from(context).inflate(guide.getLayoutResId(), null);
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(guide.getLayoutWidth(), guide.getLayoutHeight());

            GuideAlign align = guide.getAlign();
            if (align != null) {
                // The alignment picks which highlight edges the layout is tied to. For example,
                // LEFT ties top and bottom to the highlight's top and bottom and its right edge to
                // the highlight's left, so it sits beside it vertically centered. A null alignment
                // sets no constraints.
                switch (align) {
                    case LEFT:
                        params.bottomToBottom = highlight.getId();
                        params.topToTop = highlight.getId();
                        params.rightToLeft = highlight.getId();
                        break;
                    case TOP:
                        params.rightToRight = highlight.getId();
                        params.leftToLeft = highlight.getId();
                        params.bottomToTop = highlight.getId();
                        break;
                    case RIGHT:
                        params.bottomToBottom = highlight.getId();
                        params.topToTop = highlight.getId();
                        params.leftToRight = highlight.getId();
                        break;
                    case BOTTOM:
                        params.rightToRight = highlight.getId();
                        params.leftToLeft = highlight.getId();
                        params.topToBottom = highlight.getId();
                        break;
                    // The diagonal cases set only two opposite-side constraints. For example,
                    // LEFT_TOP puts the layout's bottom-right corner at the highlight's top-left
                    // corner.
                    case LEFT_TOP:
                        params.rightToLeft = highlight.getId();
                        params.bottomToTop = highlight.getId();
                        break;
                    case RIGHT_TOP:
                        params.leftToRight = highlight.getId();
                        params.bottomToTop = highlight.getId();
                        break;
                    case LEFT_BOTTOM:
                        params.rightToLeft = highlight.getId();
                        params.topToBottom = highlight.getId();
                        break;
                    case RIGHT_BOTTOM:
                        params.leftToRight = highlight.getId();
                        params.topToBottom = highlight.getId();
                        break;
                    // The AGAINST cases keep one edge flush. For example, TOP_AGAINST_LEFT puts
                    // the layout above the highlight with their left edges aligned.
                    case TOP_AGAINST_LEFT:
                        params.leftToLeft = highlight.getId();
                        params.bottomToTop = highlight.getId();
                        break;
                    case TOP_AGAINST_RIGHT:
                        params.rightToRight = highlight.getId();
                        params.bottomToTop = highlight.getId();
                        break;
                    case BOTTOM_AGAINST_LEFT:
                        params.leftToLeft = highlight.getId();
                        params.topToBottom = highlight.getId();
                        break;
                    case BOTTOM_AGAINST_RIGHT:
                        params.rightToRight = highlight.getId();
                        params.topToBottom = highlight.getId();
                        break;
                    case LEFT_AGAINST_TOP:
                        params.rightToLeft = highlight.getId();
                        params.topToTop = highlight.getId();
                        break;
                    case LEFT_AGAINST_BOTTOM:
                        params.rightToLeft = highlight.getId();
                        params.bottomToBottom = highlight.getId();
                        break;
                    case RIGHT_AGAINST_TOP:
                        params.leftToRight = highlight.getId();
                        params.topToTop = highlight.getId();
                        break;
                    case RIGHT_AGAINST_BOTTOM:
                        params.leftToRight = highlight.getId();
                        params.bottomToBottom = highlight.getId();
                        break;
                }
            }
            // The margins are applied after the constraints, and ConstraintLayout uses them only
            // on sides that have a constraint, so they space the layout away from the highlight.
            params.leftMargin = guide.getLeftMargin();
            params.rightMargin = guide.getRightMargin();
            params.topMargin = guide.getTopMargin();
            params.bottomMargin = guide.getBottomMargin();
            container.addView(layout, params);
        }
        return container;
    }

    /**
     * Replaces any current overlay with guideLayout, dims it, wires the advancing click and adds
     * it to the decor view. It runs only after the layout is built, either directly or from a
     * transition's onFinished.
     */
    final void showGuide(final ViewGroup guideLayout, @IdRes int id, boolean clickAnywhere) {
        ViewGroup decorView = (ViewGroup) activityRef.get().getWindow().getDecorView();

        //移除引导层
        View view = decorView.findViewWithTag(guideTag);
        // Removing the old overlay first keeps at most one tagged overlay in place, and it fires
        // the old container's onEnd before the new one's onStart.
        if (view != null) {
            decorView.removeView(view);
        }

        // The default alpha of 127 gives a black background at about half opacity.
        guideLayout.setBackgroundColor(Color.argb(overlayAlpha, 0, 0, 0));
        guideLayout.setTag(guideTag);
        // The empty listener makes the overlay clickable, so taps on the dimmed area are consumed
        // and never reach the views underneath.
        guideLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //空白处响应点击事件，避免底层View 响应
            }
        });

        //获取目标View
        View target = null;
        // Click-target priority: an explicit id found inside the overlay, then the snapshot when
        // clickAnywhere is false, otherwise the whole overlay. A missing id gives null, and then
        // no advancing listener is set.
        if (id != 0) {
            target = guideLayout.findViewById(id);
        } else if (!clickAnywhere) {
            target = guideLayout.findViewWithTag(highlightTag);
        } else {
            // Targeting the container replaces the empty listener set above, so any tap on the
            // overlay advances.
            target = guideLayout;
        }

        if (target != null) {
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // With a click listener, advancing waits until that listener calls onFinished
                    // on the given callback; without one, the click advances at once.
                    if (clickListener != null) {
                        //目标View 点击时间监听
                        clickListener.onViewAttached(new GuideCallback() {
                            @Override
                            public void onFinished() {
                                onTargetClicked();
                            }
                        }, guideLayout, guideLayout.findViewWithTag(highlightTag));
                    } else {
                        //内部消化点击事件，即删除View
                        onTargetClicked();
                    }
                }
            });
        }

        //将View 添加到最上层
        decorView.addView(guideLayout);
    }


    /**
     * 显示引导层
     */
    public void showNext() {
        // With the activity gone it returns without touching the queue or the current overlay.
        if (!isActivityAlive()) return;

        // An empty queue ends the sequence: the overlay is removed, which fires onEnd through its
        // detach hook, and then the dismiss listener is told.
        if (pendingGuides == null || pendingGuides.isEmpty()) {
            ViewGroup decorView = (ViewGroup) activityRef.get().getWindow().getDecorView();
            View view = decorView.findViewWithTag(guideTag);
            if (view != null) {
                decorView.removeView(view);
            }
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        } else {
            // poll removes the head, so each config is shown at most once and in the order it was
            // added.
            final GuideConfig guide = pendingGuides.poll();
            if (guide != null) {

                //是否等待页面绘制结束，默认需要等待
                if (waitForLayout && !guide.getTargetView().isInLayout()) {
                    // Posting to the target runs ShowGuideRunnable later on the target's UI queue.
                    // That path also fills a zero width or height from the target's measured size.
                    guide.getTargetView().post(new ShowGuideRunnable(this, guide));
                } else {
                    //ui已经就绪
                    final ViewGroup guideLayout = createGuideView(guide);
                    // With a transition helper, the overlay is added only when the helper calls
                    // onFinished. The helper gets the overlay, the real target, the snapshot view
                    // and the highlight.
                    if (guideBuilderHelper != null) {
                        guideBuilderHelper.onSharedTransition(new GuideCallback() {
                            @Override
                            public void onFinished() {
                                showGuide(guideLayout, guide.getTargetId(), guide.isClickAnywhere());
                            }
                        }, guideLayout, guide.getTargetView(), guideLayout.findViewWithTag(highlightTag), guide.getHighlight());
                    } else {
                        // This direct path does not fill a missing size from the target, so the
                        // config's width and height must already be positive for the snapshot to
                        // appear.
                        showGuide(guideLayout, guide.getTargetId(), guide.isClickAnywhere());
                    }
                }
            }
        }
    }

    private GuideView(Builder builder) {
        if (builder.activity != null) {
            this.activityRef = new WeakReference<>(builder.activity);
        }
        this.guideBuilderHelper = builder.guideBuilderHelper;
        this.clickListener = builder.clickListener;
        this.attachListener = builder.attachListener;
        this.dismissListener = builder.dismissListener;
        this.pendingGuides = builder.pendingGuides;
        this.waitForLayout = builder.waitForLayout;
        // Out-of-range alpha is clamped and written back into the builder. For example, 300
        // becomes 255 and -5 becomes 0.
        if (builder.overlayAlpha < 0) {
            builder.overlayAlpha = 0;
        } else if (builder.overlayAlpha > 255) {
            builder.overlayAlpha = 255;
        }
        this.overlayAlpha = builder.overlayAlpha;
    }

    /**
     * Package-private so ShowGuideRunnable can build overlays; the context is the activity
     * currently held, or null once it has been collected.
     */
    final ViewGroup createGuideView(GuideConfig guide) {
        return createGuideLayout(activityRef.get(), guide);
    }


    /**
     * Advancing means showing the next config: its overlay replaces the current one, or the
     * overlay is removed when the queue is empty.
     */
    private void onTargetClicked() {
        showNext();
    }


    /**
     * 引导层建造者
     */
    public static class Builder {

        private Activity activity;
        /**
         * Defaults are half-opacity dimming and waiting for layout.
         */
        private int overlayAlpha = 127;
        private boolean waitForLayout = true;
        private DismissListener dismissListener;
        private SharedTransitionListener guideBuilderHelper;
        private ViewAttachListener clickListener;
        private TransitionCallback attachListener;
        private ConcurrentLinkedQueue<GuideConfig> pendingGuides;

        /**
         * A null config or one without a target view is dropped silently; the queue is created on
         * the first accepted add.
         */
        public Builder addGuide(GuideConfig guide) {
            if (guide == null || guide.getTargetView() == null)
                return this;
            if (pendingGuides == null) {
                pendingGuides = new ConcurrentLinkedQueue<GuideConfig>();
            }
            pendingGuides.add(guide);
            return this;
        }

        /**
         * Optional for building, but without an activity showNext always returns immediately.
         */
        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setOverlayAlpha(int alpha) {
            this.overlayAlpha = alpha;
            return this;
        }

        public Builder setDismissListener(DismissListener listener) {
            dismissListener = listener;
            return this;
        }

        public Builder setTransitionHelper(SharedTransitionListener helper) {
            guideBuilderHelper = helper;
            return this;
        }

        /**
         * Building does not display anything; call showNext on the result to show the first guide.
         */
        public GuideView build() {
            return new GuideView(this);
        }

    }

}
