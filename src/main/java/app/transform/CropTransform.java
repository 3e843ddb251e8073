package app.transform;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import image.RoundedTransform;

/**
 * Like image.RoundedTransform, but the image is fitted to the target less margin pixels on each
 * side and placed inside a transparent border of that width, so as a background it sits inset by
 * the margin with rounded corners.
 */
public class CropTransform extends RoundedTransform {

    private final int margin;

    CropTransform(ImageView.ScaleType scaleType, int radius, int margin) {
        super(scaleType, new int[]{radius, radius, radius, radius});
        this.margin = margin;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = Math.max(1, outWidth - margin * 2);
        int height = Math.max(1, outHeight - margin * 2);
        return round(pool, scale(pool, toTransform, width, height), margin);
    }

    @Override
    protected String key() {
        return super.key() + "," + margin;
    }

    public static class Builder {
        private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
        private int radius;
        private int margin;

        public Builder setScaleType(ImageView.ScaleType scaleType) {
            this.scaleType = scaleType;
            return this;
        }

        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder setMargin(int margin) {
            this.margin = margin;
            return this;
        }

        public CropTransform build() {
            return new CropTransform(scaleType, radius, margin);
        }
    }
}
