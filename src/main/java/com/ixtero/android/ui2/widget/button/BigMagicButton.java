/*
 * Custom button that shapes its background by where it sits among its siblings and can paint
 * download progress over itself. horizontalEdge and orientation are the shared state. updateEdges
 * sets them from the parent's children and their visibility. setBackgroundResource reads them to
 * build an EdgeGradientDrawable for known drawable ids. drawProgress reads them when it paints the
 * partial background. A visibility change recomputes this button's edges and then its sibling's,
 * so both halves of a two-button row stay consistent.
 */
package com.ixtero.android.ui2.widget.button;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.ixtero.android.R;
import com.ixtero.android.common.download.DownloadManager;
import com.ixtero.android.common.download.DownloadUtils;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.ui2.widget.EdgeGradientDrawable;
import com.ixtero.android.ui2.widget.EdgeGradientDrawable.HorizontalEdge;
import com.ixtero.android.ui2.widget.EdgeGradientDrawable.Orientation;

import graphics.CornerDrawHelper;
import app.task.DownloadTask;

public class BigMagicButton extends com.ixtero.android.ui.widget.button.BigMagicButton {
    private final boolean edgeEnabled = true;
    /**
     * Which horizontal sides get the edge treatment; it starts as LEFT_AND_RIGHT and is changed
     * only by updateEdges.
     */
    private HorizontalEdge horizontalEdge;
    private Orientation orientation;

    public BigMagicButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        horizontalEdge = HorizontalEdge.LEFT_AND_RIGHT;
        orientation = Orientation.TOP;
    }

    public BigMagicButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        horizontalEdge = HorizontalEdge.LEFT_AND_RIGHT;
        orientation = Orientation.TOP;
    }

    /**
     * Paints the corner background over the full view size with the current edge and orientation;
     * drawProgress clips the canvas before calling it, so only the clipped part shows.
     */
    private void drawCornerBackground(Canvas canvas) {
        CornerDrawHelper.draw(canvas, getWidth(), getHeight(), new int[]{}, horizontalEdge, orientation);
    }

    // Draws the downloaded part of the background and the percentage text on top of it.
    @Override
    protected void drawProgress(Canvas canvas) {
        AppInfo appInfo = this.appInfo;
        if (appInfo != null && state == 4) {
            // When the app has speed set to 1 and the choice dialog flag is on, no progress is
            // painted.
            boolean ordered = appInfo.getHasSpeed() == 1 && isShowChoiceDialog;
            if (ordered) return;
            boolean backup = isSpeedDownload;
            // The task is looked up by the speed file hash while isSpeedDownload is set, otherwise
            // by the regular file hash.
            DownloadTask task = DownloadManager.getTask(backup?this.appInfo.getFileHashSpeed():this.appInfo.getFileHash());
            // Returning on a zero total keeps the division below from throwing on a long divide by
            // zero.
            if (task == null || task.getTotalSize() == 0) return;
            String percentText = DownloadUtils.getPercentText(task) + "%";

            long downloadedSize = task.getDownloadedSize();
            long totalSize = task.getTotalSize();
            // The product and division run in long arithmetic before the cast, so the fraction is
            // truncated: downloaded 30 of 120 on a 200 px wide view gives 30*200/120 = 50 px.
            float percentWidth = (float) (downloadedSize * getWidth() / totalSize);
            RectF rectF = new RectF();
            rectF.left = 0;
            rectF.right = percentWidth;
            rectF.top = 0;
            rectF.bottom = getHeight();
            // save and restore limit the clip to the background fill, so the percentage text drawn
            // afterwards is not cut off at the progress edge.
            canvas.save();
            canvas.clipRect(rectF);
            drawCornerBackground(canvas);
            canvas.restore();

            Rect bounds = new Rect();
            Paint textPaint = new Paint();
            textPaint.setTextSize(getTextSize());
            textPaint.getTextBounds(percentText, 0, percentText.length(), bounds);
            int textWidth = bounds.width();
            int textHeight = bounds.height();
            textPaint.setColor(getResources().getColor(R.color.common_white));
            // x centres the measured text bounds horizontally; y is the baseline, so adding
            // textHeight puts the bounds in the middle, e.g. height 100 and text height 30 give a
            // baseline of 35 + 30 = 65.
            canvas.drawText(percentText, (getWidth() - textWidth) / 2, (getHeight() - textHeight) / 2 + textHeight, textPaint);
        }
    }

    /**
     * Recomputes the edge fields from the parent and then calls refresh. A parent that is not a
     * ViewGroup, or one with more than two children, leaves the fields unchanged.
     */
    protected void updateEdges() {
        ViewParent parent = getParent();
        if (parent == null) {
            return;
        }
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            int childCount = group.getChildCount();
            // A lone child gets both sides while visible and UNKNOWN while hidden.
            if (childCount == 1) {
                horizontalEdge = getVisibility() == VISIBLE?HorizontalEdge.LEFT_AND_RIGHT:HorizontalEdge.UNKNOWN;
                refresh();
            }else if (childCount == 2) {
                int indexOfChild = group.indexOfChild(this);
                // With two children the other index is 1 - own index: 0 maps to 1 and 1 maps to 0.
                View anotherChild = group.getChildAt(childCount - indexOfChild - 1);
                // If the other child is not visible, this button is treated as if it were alone
                // and orientation is left as it was.
                if (anotherChild.getVisibility() != VISIBLE) {
                    horizontalEdge = getVisibility() == VISIBLE?HorizontalEdge.LEFT_AND_RIGHT:HorizontalEdge.UNKNOWN;
                    refresh();
                    return;
                }
                if (getVisibility() == VISIBLE) {
                    horizontalEdge = indexOfChild == 0 ? HorizontalEdge.LEFT : HorizontalEdge.RIGHT;
                }else {
                    horizontalEdge = HorizontalEdge.UNKNOWN;
                }
                // Orientation follows position even when this button is hidden: first child TOP,
                // second BOTTOM.
                orientation = indexOfChild == 0 ? Orientation.TOP : Orientation.BOTTOM;
                refresh();
            }
        }
    }

    /**
     * Asks the other child of a two-child parent to recompute its edges, so it can take back both
     * sides when this button hides, or give one up when it shows.
     */
    private void updateSiblingEdges() {
        ViewParent parent = getParent();
        if (parent == null) {
            return;
        }
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            int childCount = group.getChildCount();
            if (childCount == 1) {
                return;
            }else if (childCount == 2) {
                int indexOfChild = group.indexOfChild(this);
                // Same index mirroring as in updateEdges; only a sibling of this same class is
                // updated.
                View anotherChild = group.getChildAt(childCount - indexOfChild - 1);
                if (anotherChild instanceof BigMagicButton) {
                    ((BigMagicButton) anotherChild).updateEdges();
                }
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removes any divider drawable from a LinearLayout parent when this button is attached.
        if (getParent() instanceof LinearLayout) {
            ((LinearLayout) getParent()).setDividerDrawable(null);
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // This button's own edges are updated before its sibling's, so each one sees current
        // visibility.
        updateEdges();
        updateSiblingEdges();
    }

    @Override
    public void setBackgroundResource(int resid) {
        // Known ids are replaced by an EdgeGradientDrawable with two equal colours built from the
        // current edge fields; any other id goes to the superclass unchanged.
        switch (resid) {
            case R.drawable.app_bg_big_magic_disable:
                setBackground(new EdgeGradientDrawable(horizontalEdge, orientation, new int[]{getResources().getColor(R.color.common_w3), getResources().getColor(R.color.common_w3)}));
                break;
            case R.drawable.app_bg_big_magic_downloading :
                setBackground(new EdgeGradientDrawable(horizontalEdge, orientation, new int[]{getResources().getColor(R.color.common_translucent_c1), getResources().getColor(R.color.common_translucent_c1)}));
                break;
            case R.drawable.app_selector_big_magic_has_ordered :
                setBackground(new EdgeGradientDrawable(horizontalEdge, orientation, new int[]{getResources().getColor(R.color.common_line), getResources().getColor(R.color.common_line)}));
                break;
            case R.drawable.app_selector_big_magic_download:
                int[] colors = new int[]{getResources().getColor(R.color.color_44bdFF), getResources().getColor(R.color.color_44bdFF)};
                // Only RIGHT or LEFT_AND_RIGHT switch to the alternative colour; LEFT and UNKNOWN
                // keep the first one.
                if (horizontalEdge == HorizontalEdge.RIGHT || horizontalEdge == HorizontalEdge.LEFT_AND_RIGHT) {
                    colors = new int[]{getResources().getColor(R.color.color_FF4848), getResources().getColor(R.color.color_FF4848)};
                }
                setBackground(new EdgeGradientDrawable(horizontalEdge, orientation, colors));
                break;
            case R.drawable.app_selector_big_magic_launcher:
                setBackground(new EdgeGradientDrawable(horizontalEdge, orientation, new int[]{getResources().getColor(R.color.magic_launcher_normal), getResources().getColor(R.color.magic_launcher_normal)}));
                break;
            default:
                super.setBackgroundResource(resid);
        }
    }
}
