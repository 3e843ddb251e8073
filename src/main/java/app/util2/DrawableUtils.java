/*
 * Static factories for backgrounds built in code: GradientDrawable shapes with solid or gradient
 * fill, uniform or per-corner radii, and an optional stroke, plus a two-state selector. Every
 * shape has dithering on. Each stroke variant builds its base shape through the matching plain
 * factory and then adds the border.
 */
package app.util2;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public class DrawableUtils {

    public static GradientDrawable createRoundRect(int color, float radius) {
        GradientDrawable shape = new GradientDrawable();
        shape.setDither(true);
        shape.setCornerRadius(radius);
        shape.setColor(color);
        return shape;
    }

    public static GradientDrawable createStrokeRoundRect(int color, float radius, int strokeW, int strokeColor) {
        GradientDrawable shape = createRoundRect(color, radius);
        shape.setStroke(strokeW, strokeColor);
        return shape;
    }

    /**
     * radii follows GradientDrawable.setCornerRadii: eight values, an x and a y radius for each
     * corner, starting top-left and going clockwise.
     */
    public static GradientDrawable createRadiiRect(int color, float[] radii) {
        GradientDrawable shape = new GradientDrawable();
        shape.setDither(true);
        shape.setColor(color);
        shape.setCornerRadii(radii);
        return shape;
    }

    /**
     * StateListDrawable uses the first entry whose states match. The first drawable therefore
     * shows whenever the view is enabled, and the empty state set, which matches anything, is
     * reached only when the view is disabled.
     */
    public static StateListDrawable createSelector(Drawable pressed, Drawable normal) {
        StateListDrawable status = new StateListDrawable();
        status.addState(new int[]{android.R.attr.state_enabled}, pressed);
        status.addState(new int[]{}, normal);
        return status;
    }

    public static GradientDrawable createGradientRoundRect(GradientDrawable.Orientation orientation, int[] colors, float radius) {
        GradientDrawable shape = new GradientDrawable(orientation, colors);
        shape.setDither(true);
        shape.setCornerRadius(radius);
        return shape;
    }

    /**
     * colors are the gradient stops along orientation; strokeW is in pixels.
     */
    public static GradientDrawable createGradientStrokeRoundRect(GradientDrawable.Orientation orientation, int[] colors, float radius, int strokeW, int strokeColor) {
        GradientDrawable shape = createGradientRoundRect(orientation, colors, radius);
        shape.setStroke(strokeW, strokeColor);
        return shape;
    }

    public static GradientDrawable createGradientRadiiRect(GradientDrawable.Orientation orientation, int[] colors, float[] radii) {
        GradientDrawable shape = new GradientDrawable(orientation, colors);
        shape.setDither(true);
        shape.setCornerRadii(radii);
        return shape;
    }

    public static Drawable createSizedWidthRect(int color, int width) {
        GradientDrawable shape = new GradientDrawable();
        shape.setDither(true);
        shape.setColor(color);
        // -1 gives the height no intrinsic size, so only the width is fixed; the height variant
        // below does the reverse.
        shape.setSize(width, -1);
        return shape;
    }

    public static Drawable createSizedHeightRect(int color, int height) {
        GradientDrawable shape = new GradientDrawable();
        shape.setDither(true);
        shape.setColor(color);
        shape.setSize(-1, height);
        return shape;
    }

}
