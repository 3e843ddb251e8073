/*
 * transform first scales the bitmap through Glide's TransformationUtils according to the scale
 * type. round then paints the scaled result through a BitmapShader onto a pooled ARGB_8888 bitmap,
 * limited to a rounded-rectangle path. key() joins the class name, scale type and radii, and the
 * disk cache key, equals and hashCode all come from it, so two transforms with the same settings
 * share cache entries. The builder holds the mutable settings, and build hands each transform its
 * own copy of the radii.
 */
package image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;

/**
 * Glide transformation that first fits the image to the target the way the ImageView's scale type
 * would (CENTER_CROP crops, CENTER_INSIDE shrinks, others fit the center), then rounds its corners,
 * each by its own radius in pixels. Built with RoundedTransformBuilder.
 */
public class RoundedTransform extends BitmapTransformation {

    /**
     * Any scale type other than CENTER_CROP and CENTER_INSIDE falls back to fitCenter.
     */
    private final ImageView.ScaleType scaleType;
    /** Top-left, top-right, bottom-right, bottom-left. */
    private final int[] radii;

    /**
     * round reads radii[0] to radii[3], so the array needs at least four entries.
     */
    protected RoundedTransform(ImageView.ScaleType scaleType, int[] radii) {
        this.scaleType = scaleType;
        this.radii = radii;
    }

    protected Bitmap scale(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            return TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        } else if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
            return TransformationUtils.centerInside(pool, toTransform, outWidth, outHeight);
        }
        return TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
    }

    /**
     * Draws source into a bitmap of its size plus margin on each side, clipped to the rounded
     * rectangle; the margin stays transparent.
     */
    protected Bitmap round(BitmapPool pool, Bitmap source, int margin) {
        int width = source.getWidth() + margin * 2;
        int height = source.getHeight() + margin * 2;
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        // Clearing to 0 makes every pixel fully transparent, so the margin and the area cut off
        // outside the corners show nothing.
        result.eraseColor(0);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // Shifts the shader by the margin so the source's pixel (0, 0) lands at the rounded
        // rectangle's top-left corner (margin, margin).
        matrix.setTranslate(margin, margin);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        float[] corners = new float[8];
        // addRoundRect takes an x and a y radius for each corner, and both get the same value, so
        // the corners are circular. Example: radii {8, 8, 0, 0} gives {8, 8, 8, 8, 0, 0, 0, 0},
        // which rounds only the top.
        for (int i = 0; i < 4; i++) {
            corners[i * 2] = corners[i * 2 + 1] = radii[i];
        }
        Path path = new Path();
        path.addRoundRect(new RectF(margin, margin, margin + source.getWidth(), margin + source.getHeight()), corners, Path.Direction.CW);
        Canvas canvas = new Canvas(result);
        canvas.drawPath(path, paint);
        // Detaches the canvas so it no longer draws into the returned bitmap.
        canvas.setBitmap(null);
        return result;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // With margin 0, the output has exactly the scaled bitmap's size.
        return round(pool, scale(pool, toTransform, outWidth, outHeight), 0);
    }

    protected String key() {
        // Example: CENTER_CROP with radii {8, 8, 0, 0} gives "image.RoundedTransformCENTER_CROP[8,
        // 8, 0, 0]"; a subclass gets its own class name in the key.
        return getClass().getName() + scaleType + Arrays.toString(radii);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedTransform && ((RoundedTransform) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    public static class RoundedTransformBuilder {
        private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
        private final int[] radii = new int[4];

        public RoundedTransformBuilder setScaleType(ImageView.ScaleType scaleType) {
            this.scaleType = scaleType;
            return this;
        }

        /**
         * The same radius for all four corners.
         */
        public RoundedTransformBuilder setRadius(int radius) {
            Arrays.fill(radii, radius);
            return this;
        }

        public RoundedTransformBuilder setTopLeftRadius(int radius) {
            radii[0] = radius;
            return this;
        }

        public RoundedTransformBuilder setTopRightRadius(int radius) {
            radii[1] = radius;
            return this;
        }

        public RoundedTransform build() {
            // The array is cloned, so later setter calls on a reused builder leave already built
            // transforms unchanged.
            return new RoundedTransform(scaleType, radii.clone());
        }
    }
}
