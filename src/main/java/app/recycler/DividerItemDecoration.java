/*
 * Draws a solid line after each child of a linear RecyclerView. It runs below children for
 * vertical lists and to the right of them for horizontal ones. getItemOffsets reserves dividerSize
 * after every item, and onDraw paints a rectangle of that thickness into the reserved gap,
 * spanning the parent's padded height or width. The paint is built once in the constructor from
 * the given or default colour and size.
 */
package app.recycler;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.R;
import com.ixtero.framework.base.BaseApplication;

import app.util2.AppUtils;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
	private Paint dividerPaint;
	private Drawable divider;
	/**
	 * -1 marks "not given": initPaint replaces it with 1dp.
	 */
	private int dividerSize = -1;
	/**
	 * -1 marks "not given" and is replaced with the transparent common colour; because -1 is also
	 * the int value of opaque white, passing white selects that default too.
	 */
	private int dividerColor = -1;
	private int orientation;

	public DividerItemDecoration(int orientation, int divdierSize, int color) {
		// Only the two LinearLayoutManager orientations are accepted; any other value throws.
		if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
			throw new IllegalArgumentException("");
		} else {
			this.orientation = orientation;
			this.dividerSize = divdierSize;
			this.dividerColor = color;
			initPaint();
		}
	}

	private void initPaint() {
		if (dividerColor == -1) {
			dividerColor = ContextCompat.getColor(BaseApplication.getAppContext(), R.color.common_transparent);
		}
		if (dividerSize == -1) {
			dividerSize = AppUtils.dpToPx(1f);
		}

		dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		dividerPaint.setColor(dividerColor);
		dividerPaint.setStyle(Paint.Style.FILL);
	}

	private void drawHorizontal(Canvas c, RecyclerView parent) {
		int top = parent.getPaddingTop();
		// The divider spans the parent's height inside its vertical padding.
		int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
		int childCount = parent.getChildCount();

		for (int posotion = 0; posotion < childCount; posotion++) {
			View child = parent.getChildAt(posotion);
			RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) child.getLayoutParams();
			// The divider begins just past the child's right margin, so it fills the gap that
			// getItemOffsets reserved on that side.
			int left = child.getRight() + param.rightMargin;
			int right = left + dividerSize;
			Drawable drawable = this.divider;
			if (drawable != null) {
				drawable.setBounds(left, top, right, bottom);
				divider.draw(c);
			}

			if (dividerPaint != null) {
				c.drawRect(left, top, right, bottom, dividerPaint);
			}
		}
	}

	private void drawVertical(Canvas c, RecyclerView parent) {
		int left = parent.getPaddingLeft();
		int right = parent.getMeasuredWidth() - parent.getPaddingRight();
		int childCount = parent.getChildCount();

		for (int position = 0; position < childCount; position++) {
			View child = parent.getChildAt(position);
			RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) child.getLayoutParams();
			// The divider begins just below the child's bottom margin, in the gap reserved by
			// getItemOffsets.
			int top = child.getBottom() + param.bottomMargin;
			int bottom = top + dividerSize;
			Drawable drawable = divider;
			if (drawable != null) {
				drawable.setBounds(left, top, right, bottom);
				divider.draw(c);
			}

			if (dividerPaint != null) {
				c.drawRect(left, top, right, bottom, dividerPaint);
			}
		}
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);
		if (orientation == LinearLayoutManager.VERTICAL) {
			// Every item, including the last, gets dividerSize of space below it, or to its right
			// for horizontal lists.
			outRect.set(0, 0, 0, dividerSize);
		} else {
			outRect.set(0, 0, dividerSize, 0);
		}

	}

	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		super.onDraw(c, parent, state);
		if (orientation == LinearLayoutManager.VERTICAL) {
			drawVertical(c, parent);
		} else {
			drawHorizontal(c, parent);
		}

	}
}
