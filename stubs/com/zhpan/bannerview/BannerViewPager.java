/*
 * Auto play runs as one Runnable that reposts itself on a main-thread Handler. startLoop always
 * removes any pending run before posting again, so attach, resume, a return to idle and resetPages
 * never stack a second timer. stopLoop alone cancels it. A drag the user starts stops the loop, a
 * fake drag does not, and the next idle state starts it again.
 */
package com.zhpan.bannerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * Stand-in for com.zhpan.bannerview.BannerViewPager (3.5.x, not served by the registry): a
 * RelativeLayout holding a ViewPager2 (id vp_main) and a page indicator at the bottom. Pages come
 * from a BaseBannerAdapter. With looping the pager pages endlessly (the adapter repeats the list
 * and the pager starts in its middle); with auto play it moves on every 3 s, taking
 * scrollDuration ms per move, and stops while the user drags, while detached and while its
 * lifecycle is paused. Positions reported to callers (page clicks, getCurrentItem, the registered
 * OnPageChangeCallback) are list positions.
 */
public class BannerViewPager<T> extends RelativeLayout implements LifecycleEventObserver {

    /**
     * The pause between auto-play moves is fixed at 3000 ms in this stub, with no setter, unlike
     * the library's BannerViewPager, which offers setInterval.
     */
    private static final long INTERVAL = 3000;

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 viewPager;
    private final IndicatorView indicatorView;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener onPageClickListener;
    private ViewPager2.OnPageChangeCallback onPageChangeCallback;
    private boolean autoPlay = true;
    private boolean canLoop = true;
    private int scrollDuration;
    private int indicatorGravity;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getData().size() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                if (next >= adapter.getItemCount()) {
                    next = 0;
                }
                scrollTo(next);
                handler.postDelayed(this, INTERVAL);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        viewPager.setId(com.ixtero.android.R.id.vp_main);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorView = new IndicatorView(context);
        addView(indicatorView, indicatorLayoutParams());
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (adapter == null || adapter.getData().isEmpty()) {
                    return;
                }
                int real = adapter.getRealPosition(position);
                indicatorView.onPageScrolled(real, positionOffset);
                if (onPageChangeCallback != null) {
                    onPageChangeCallback.onPageScrolled(real, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (adapter == null || adapter.getData().isEmpty()) {
                    return;
                }
                int real = adapter.getRealPosition(position);
                indicatorView.onPageSelected(real);
                if (onPageChangeCallback != null) {
                    onPageChangeCallback.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING && !viewPager.isFakeDragging()) {
                    stopLoop();
                } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    startLoop();
                }
                if (onPageChangeCallback != null) {
                    onPageChangeCallback.onPageScrollStateChanged(state);
                }
            }
        });
    }

    private LayoutParams indicatorLayoutParams() {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        // 0 center, 1 start, 2 end, as IndicatorGravity.
        lp.addRule(indicatorGravity == 1 ? ALIGN_PARENT_START : indicatorGravity == 2 ? ALIGN_PARENT_END : CENTER_HORIZONTAL);
        int margin = dp(8);
        lp.bottomMargin = margin;
        lp.leftMargin = margin;
        lp.rightMargin = margin;
        return lp;
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        this.onPageClickListener = listener;
        if (adapter != null) {
            adapter.setPageClickListener(listener);
        }
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (autoPlay) {
            startLoop();
        } else {
            stopLoop();
        }
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setUserInputEnabled(boolean enabled) {
        viewPager.setUserInputEnabled(enabled);
        return this;
    }

    public BannerViewPager<T> setScrollDuration(int duration) {
        this.scrollDuration = duration;
        return this;
    }

    /**
     * ViewPager2.ORIENTATION_HORIZONTAL (0) or ORIENTATION_VERTICAL (1).
     */
    public BannerViewPager<T> setOrientation(int orientation) {
        viewPager.setOrientation(orientation);
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicatorView.setVisibility(visibility);
        return this;
    }

    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        this.indicatorGravity = gravity;
        indicatorView.setLayoutParams(indicatorLayoutParams());
        return this;
    }

    /**
     * 0 (NORMAL) moves the checked mark when a page is selected; other modes slide it along with
     * the scroll.
     */
    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        indicatorView.slideMode = slideMode;
        return this;
    }

    /**
     * 0 (CIRCLE) draws dots; other styles draw round bars twice as wide.
     */
    public BannerViewPager<T> setIndicatorStyle(int style) {
        indicatorView.style = style;
        indicatorView.requestLayout();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicatorView.normalColor = normalColor;
        indicatorView.checkedColor = checkedColor;
        indicatorView.invalidate();
        return this;
    }

    /**
     * Auto play follows the owner: it stops on pause and restarts on resume.
     */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            startLoop();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            stopLoop();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            stopLoop();
            source.getLifecycle().removeObserver(this);
        }
    }

    /**
     * One callback at a time; null removes it.
     */
    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        this.onPageChangeCallback = callback;
    }

    public List<T> getData() {
        return adapter == null ? null : adapter.getData();
    }

    public int getCurrentItem() {
        return adapter == null ? 0 : adapter.getRealPosition(viewPager.getCurrentItem());
    }

    public void create() {
        if (adapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        adapter.setCanLoop(canLoop);
        adapter.setPageClickListener(onPageClickListener);
        viewPager.setAdapter(adapter);
        resetPages();
    }

    public void create(List<T> data) {
        if (adapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        create();
        // Through refreshData, so a subclass that follows each new data set sees this one too.
        refreshData(data);
    }

    public void refreshData(List<? extends T> list) {
        if (adapter == null) {
            return;
        }
        adapter.setData(list);
        adapter.notifyDataSetChanged();
        resetPages();
    }

    private void resetPages() {
        stopLoop();
        int size = adapter.getData().size();
        indicatorView.setPageCount(size);
        int start = adapter.isLooping() ? (BaseBannerAdapter.LOOP_COUNT / 2) * size : 0;
        viewPager.setCurrentItem(start, false);
        indicatorView.onPageSelected(0);
        startLoop();
    }

    private void startLoop() {
        handler.removeCallbacks(autoPlayTask);
        if (autoPlay && adapter != null && adapter.getData().size() > 1 && isAttachedToWindow()) {
            handler.postDelayed(autoPlayTask, INTERVAL);
        }
    }

    private void stopLoop() {
        handler.removeCallbacks(autoPlayTask);
    }

    /**
     * Moves to item. With a scroll duration the move is a fake drag of one page over that time;
     * otherwise ViewPager2's own smooth scroll.
     */
    private void scrollTo(int item) {
        final boolean vertical = viewPager.getOrientation() == ViewPager2.ORIENTATION_VERTICAL;
        final int distance = vertical ? viewPager.getHeight() : viewPager.getWidth();
        if (scrollDuration <= 0 || distance <= 0 || item != viewPager.getCurrentItem() + 1
                || viewPager.isFakeDragging() || !viewPager.beginFakeDrag()) {
            viewPager.setCurrentItem(item, true);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(0, distance);
        animator.setDuration(scrollDuration);
        final int[] dragged = {0};
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            if (viewPager.isFakeDragging()) {
                viewPager.fakeDragBy(-(value - dragged[0]));
            }
            dragged[0] = value;
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (viewPager.isFakeDragging()) {
                    viewPager.endFakeDrag();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopLoop();
    }

    /**
     * One mark per page; hidden for a single page.
     */
    static class IndicatorView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();
        int normalColor = 0x88FFFFFF;
        int checkedColor = 0xFFFFFFFF;
        int style;
        int slideMode;
        private int pageCount;
        private int current;
        private float offset;

        IndicatorView(Context context) {
            super(context);
        }

        private float unit() {
            return 6 * getResources().getDisplayMetrics().density;
        }

        private float markWidth() {
            return style == 0 ? unit() : unit() * 2;
        }

        void setPageCount(int count) {
            pageCount = count;
            requestLayout();
            invalidate();
        }

        void onPageSelected(int position) {
            current = position;
            offset = 0;
            invalidate();
        }

        void onPageScrolled(int position, float positionOffset) {
            if (slideMode != 0) {
                current = position;
                offset = positionOffset;
                invalidate();
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = pageCount > 1 ? (int) (pageCount * markWidth() + (pageCount - 1) * unit()) : 0;
            setMeasuredDimension(width, pageCount > 1 ? (int) unit() : 0);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (pageCount <= 1) {
                return;
            }
            float unit = unit();
            float step = markWidth() + unit;
            paint.setColor(normalColor);
            for (int i = 0; i < pageCount; i++) {
                drawMark(canvas, i * step);
            }
            paint.setColor(checkedColor);
            float x = current * step;
            if (current == pageCount - 1 && offset > 0) {
                // Sliding from the last page back to the first.
                x = x * (1 - offset);
            } else {
                x += offset * step;
            }
            drawMark(canvas, x);
        }

        private void drawMark(Canvas canvas, float left) {
            float unit = unit();
            rect.set(left, 0, left + markWidth(), unit);
            canvas.drawRoundRect(rect, unit / 2, unit / 2, paint);
        }
    }
}
