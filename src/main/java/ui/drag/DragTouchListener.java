/*
 * Lets the user drag a video player around inside a FrameLayout by rewriting its left and top
 * margins. ACTION_DOWN records the finger's position relative to the current margins. ACTION_MOVE
 * keeps that offset and clamps the margins to 0..max. ACTION_UP reports whether the gesture moved
 * far enough to count as a drag. It moves playerView, whichever view the listener is attached to.
 */
package ui.drag;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * 拖动
 */
public class DragTouchListener implements View.OnTouchListener {
    private int downRawX;
    private int downRawY;
    /**
     * The offsets are the distance from the margin corner to the finger, in raw screen pixels. For
     * example, leftMargin 100 with a touch at rawX 300 gives offset 200, and a move to 350 then
     * sets leftMargin 150.
     */
    private int offsetX, offsetY, maxLeftMargin, maxTopMargin;
    private GSYBaseVideoPlayer playerView;

    public DragTouchListener(GSYBaseVideoPlayer playerView, int maxLeftMargin, int maxTopMargin) {
        this.maxLeftMargin = maxLeftMargin;
        this.maxTopMargin = maxTopMargin;
        this.playerView = playerView;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                downRawX = rawX;
                downRawY = rawY;
                // The cast requires the player's layout params to be FrameLayout.LayoutParams.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) playerView.getLayoutParams();
                offsetX = rawX - layoutParams.leftMargin;
                offsetY = rawY - layoutParams.topMargin;
                break;
            case MotionEvent.ACTION_MOVE:
                FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams) playerView.getLayoutParams();
                int left = rawX - offsetX;
                int top = rawY - offsetY;
                layout.leftMargin = left;
                layout.topMargin = top;
                // The upper clamp runs before the lower one, so a negative maximum leaves the
                // margin at 0.
                if (left >= maxLeftMargin) {
                    layout.leftMargin = maxLeftMargin;
                }
                if (top >= maxTopMargin) {
                    layout.topMargin = maxTopMargin;
                }
                if (layout.leftMargin <= 0) {
                    layout.leftMargin = 0;
                }
                if (layout.topMargin <= 0) {
                    layout.topMargin = 0;
                }
                playerView.setLayoutParams(layout);
                break;
            case MotionEvent.ACTION_UP:
                // Returns true, consuming the up event, when the finger moved at least 5 px on
                // either axis since down, so a drag is not also handled as a tap by the view;
                // smaller moves fall through.
                return Math.abs(downRawY - rawY) >= 5 || Math.abs(downRawX - rawX) >= 5;
        }
        // Down and move events always return false.
        return false;
    }
}
