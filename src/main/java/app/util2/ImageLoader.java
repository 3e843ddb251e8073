package app.util2;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ixtero.android.R;

/**
 * Glide shortcuts for the app's images. The four-argument forms load an icon cropped to the view
 * with rounded corners, the last argument being the corner radius in dp (e.g. 14 for app icons).
 * The load, loadImage, loadRound, loadRoundImage, loadRounded and loadRoundedImage spellings do
 * the same thing.
 */
public class ImageLoader {

    /** Icon with corners of radiusDp dp, the default icon while loading or when it fails. */
    public static void load(Context context, String url, ImageView imageView, int radiusDp) {
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.app_img_default_icon)
                .error(R.drawable.app_img_default_icon)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, AppUtils.dpToPx(radiusDp))))
                .into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView, int radiusDp) {
        load(context, url, imageView, radiusDp);
    }

    public static void loadRound(Context context, String url, ImageView imageView, int radiusDp) {
        load(context, url, imageView, radiusDp);
    }

    public static void loadRoundImage(Context context, String url, ImageView imageView, int radiusDp) {
        load(context, url, imageView, radiusDp);
    }

    public static void loadRounded(Context context, String url, ImageView imageView, int radiusDp) {
        load(context, url, imageView, radiusDp);
    }

    public static void loadRoundedImage(Context context, String url, ImageView imageView, int radiusDp) {
        load(context, url, imageView, radiusDp);
    }

    /** Picture as it is (e.g. a video thumbnail), the default image while loading. */
    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.app_img_default_image)
                .into(imageView);
    }

    /** Icon as it is, loaded with the view's own context. */
    public static void load(String url, ImageView imageView) {
        Glide.with(imageView)
                .load(url)
                .placeholder(R.drawable.app_img_default_icon)
                .into(imageView);
    }

    public static void loadImage(String url, ImageView imageView) {
        load(url, imageView);
    }

    public static void display(String url, ImageView imageView) {
        load(url, imageView);
    }
}
