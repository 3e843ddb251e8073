/*
 * Reports scroll positions and a DRAG/SCROLLING/IDLE state to registered listeners. Touch-down and
 * move events dispatch DRAG directly. Release, cancel or outside events set isScrolling and start
 * a background watcher that samples getScrollY about every 50 ms. The watcher posts SCROLLING or
 * IDLE through a main-looper Handler, so listeners run on the UI thread. onScrollChange also keeps
 * top and bottom flags, using the heights that onMeasure records.
 */
package com.ixtero.android.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

public class StateNestedScrollView extends NestedScrollView implements NestedScrollView.OnScrollChangeListener {
    public enum ScrollState { DRAG, SCROLLING, IDLE }

    public interface ScrollListener {
        void onScrolled(int dx, int dy, int oldX, int oldY);
        void onScrollStateChanged(ScrollState scrollState);
    }

    private final List<ScrollListener> scrollListeners = new ArrayList<>();
    private Handler handler;
    /**
     * Shared with the watcher thread, hence volatile; clearing it, by a new touch or by the
     * watcher itself, ends the watcher loop.
     */
    private volatile boolean isScrolling = false;
    /**
     * Each startIdleWatcher call increments this, so an older watcher exits once its captured
     * value no longer matches.
     */
    private volatile int watcherGeneration = 0;

    public int contentHeight = 0;
    public int viewHeight = 0;
    private boolean isAtBottom = false;
    private boolean isAtTop = false;

    /**
     * Before any watcher runs, both are 0, so the first pass samples at once and compares with 0;
     * for example, a release at y=300 first reports SCROLLING.
     */
    private long lastScrollTime;
    private int lastScrollY;

    private void dispatchScrollChanged(int dx, int dy, int oldX, int oldY) {
        for (int i = 0; i < scrollListeners.size(); i++) {
            scrollListeners.get(i).onScrolled(dx, dy, oldX, oldY);
        }
    }

    private void dispatchScrollState(ScrollState scrollState) {
        for (int i = 0; i < scrollListeners.size(); i++) {
            scrollListeners.get(i).onScrollStateChanged(scrollState);
        }
    }

    private void startIdleWatcher() {
        final int generation = ++watcherGeneration;
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                // Each pass reads the clock and takes a sample only when more than 50 ms have
                // passed since the previous one.
                while (isScrolling && generation == watcherGeneration) {
                    // check idle / scrolling state
                    long now = System.currentTimeMillis();
                    if (now - lastScrollTime > 50) {
                        int y = getScrollY();
                        lastScrollTime = System.currentTimeMillis();
                        int dy = y - lastScrollY;
                        lastScrollY = y;
                        // An unchanged position across one interval counts as settled; clearing
                        // isScrolling here also ends this loop.
                        if (dy == 0) {
                            isScrolling = false;
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    dispatchScrollState(ScrollState.IDLE);
                                }
                            });
                        } else {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Re-checked on the main thread so that a SCROLLING queued
                                    // just before a new touch is dropped instead of arriving after
                                    // DRAG.
                                    if (isScrolling) {
                                        dispatchScrollState(ScrollState.SCROLLING);
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });
        t.start();
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The dx and dy slots receive the absolute scrollX and scrollY, not deltas.
        dispatchScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);

        // Bottom means scrollY equals the maximum offset; for example, content 1500 and view 600
        // put the bottom at exactly 900. Content no taller than the view is never at bottom.
        if (contentHeight > viewHeight && contentHeight - viewHeight == scrollY) {
            isAtBottom = true;
        } else {
            isAtBottom = false;
        }

        if (getScrollY() <= 0) {
            isAtTop = true;
        } else {
            isAtTop = false;
        }
    }

    public StateNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A later setOnScrollChangeListener call elsewhere would replace this and stop both
        // onScrolled dispatch and the edge flags.
        setOnScrollChangeListener(this);
        handler = new Handler(context.getMainLooper());
    }

    public StateNestedScrollView addScrollListener(ScrollListener scrollListener) {
        if (!scrollListeners.contains(scrollListener)) {
            scrollListeners.add(scrollListener);
        }
        return this;
    }

    /**
     * Sums the measured heights of the children and stores the view height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Reset first because measure can run several times; otherwise heights would pile up
        // across passes.
        contentHeight = 0;
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View child = getChildAt(i);
            contentHeight += child.getMeasuredHeight();
        }
        viewHeight = getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isScrolling = false;
                dispatchScrollState(ScrollState.DRAG);
                break;
            case MotionEvent.ACTION_UP:
                isScrolling = true;
                startIdleWatcher();
                break;
            // Every move event re-dispatches DRAG, so listeners may see it many times in a row.
            case MotionEvent.ACTION_MOVE:
                isScrolling = false;
                dispatchScrollState(ScrollState.DRAG);
                break;
            // Cancel and outside events are handled like a release.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                isScrolling = true;
                startIdleWatcher();
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
