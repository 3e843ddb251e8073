package com.ixtero.android.ui2.widget.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text in a white speech bubble whose triangle points up from the top edge. The triangle's left
 * end sits trigonMargin pixels from the left, so callers can place it under a highlight;
 * getTrigonBottomSide() is the width of its base.
 */
public class BaseBubbleView extends AppCompatTextView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final int trigonBottomSide;
    private final int trigonHeight;
    private final float radius;
    private float trigonMargin;

    public BaseBubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        trigonBottomSide = Math.round(12 * density);
        trigonHeight = Math.round(6 * density);
        radius = 8 * density;
        trigonMargin = 16 * density;
        paint.setColor(0xFFFFFFFF);
        int padding = Math.round(10 * density);
        setPadding(padding, padding + trigonHeight, padding, padding);
    }

    public int getTrigonBottomSide() {
        return trigonBottomSide;
    }

    public void setTrigonMargin(float trigonMargin) {
        this.trigonMargin = trigonMargin;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, trigonHeight, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
        path.reset();
        path.moveTo(trigonMargin, trigonHeight);
        path.lineTo(trigonMargin + trigonBottomSide / 2f, 0);
        path.lineTo(trigonMargin + trigonBottomSide, trigonHeight);
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
