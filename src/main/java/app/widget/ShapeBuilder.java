package app.widget;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Builds a filled rectangle drawable in one color whose chosen corner is rounded by size pixels;
 * the other corners stay square.
 */
public class ShapeBuilder {

    public enum Corner {
        LEFT_TOP, RIGHT_TOP, RIGHT_BOTTOM, LEFT_BOTTOM
    }

    public static class Builder {
        private int color;
        private float size;
        private Corner corner = Corner.LEFT_TOP;

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setSize(float size) {
            this.size = size;
            return this;
        }

        public Builder setCorner(Corner corner) {
            this.corner = corner;
            return this;
        }

        public Drawable build() {
            // Radii go in pairs (x, y) in the order top-left, top-right, bottom-right, bottom-left.
            float[] radii = new float[8];
            int i = corner.ordinal() * 2;
            radii[i] = size;
            radii[i + 1] = size;
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(color);
            drawable.setCornerRadii(radii);
            return drawable;
        }
    }
}
