package app.transform;

import android.widget.ImageView;

/**
 * Rounds all four corners by radius pixels and insets the image by margin pixels on each side,
 * fitting it to the target first (a CropTransform with the fit-center scale type).
 */
public class ImageTransform extends CropTransform {

    public ImageTransform(int radius, int margin) {
        super(ImageView.ScaleType.FIT_CENTER, radius, margin);
    }
}
