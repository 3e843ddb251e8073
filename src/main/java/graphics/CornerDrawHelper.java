package graphics;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.ixtero.android.ui2.widget.EdgeGradientDrawable.HorizontalEdge;
import com.ixtero.android.ui2.widget.EdgeGradientDrawable.Orientation;

/**
 * Draws the background of a button that may sit beside another one: the outer edges named by
 * HorizontalEdge are rounded (radius half the height), an inner edge is cut on a slant so two
 * buttons meet on a diagonal. Orientation TOP puts the longer side of the slant at the top,
 * BOTTOM at the bottom. Colors fill as a left-to-right gradient; with fewer than two colors the
 * fill is the app's progress orange (common_c1).
 */
public class CornerDrawHelper {

    private static final int DEFAULT_COLOR = 0xFFFF7624;

    public static void draw(Canvas canvas, int w, int h, int[] colors,
                            HorizontalEdge horizontalEdge, Orientation orientation) {
        if (canvas == null || w <= 0 || h <= 0 || horizontalEdge == HorizontalEdge.UNKNOWN) {
            return;
        }
        boolean roundLeft = horizontalEdge == HorizontalEdge.LEFT || horizontalEdge == HorizontalEdge.LEFT_AND_RIGHT;
        boolean roundRight = horizontalEdge == HorizontalEdge.RIGHT || horizontalEdge == HorizontalEdge.LEFT_AND_RIGHT;
        boolean longTop = orientation != Orientation.BOTTOM;
        float r = h / 2f;
        float slant = h / 4f;

        Path path = new Path();
        if (roundLeft) {
            path.moveTo(r, 0);
        } else {
            path.moveTo(longTop ? 0 : slant, 0);
        }
        if (roundRight) {
            path.lineTo(w - r, 0);
            path.arcTo(new RectF(w - h, 0, w, h), -90, 180);
        } else {
            path.lineTo(longTop ? w : w - slant, 0);
            path.lineTo(longTop ? w - slant : w, h);
        }
        if (roundLeft) {
            path.lineTo(r, h);
            path.arcTo(new RectF(0, 0, h, h), 90, 180);
        } else {
            path.lineTo(longTop ? slant : 0, h);
        }
        path.close();

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (colors != null && colors.length >= 2) {
            paint.setShader(new LinearGradient(0, 0, w, 0, colors, null, Shader.TileMode.CLAMP));
        } else {
            paint.setColor(colors != null && colors.length == 1 ? colors[0] : DEFAULT_COLOR);
        }
        canvas.drawPath(path, paint);
    }
}
