// Stand-in for chrisbanes PhotoView's OnPhotoTapListener (PhotoView is served only by JitPack, not by
// Maven Central), which the app carries under this package: x and y are the tap position as
// fractions (0..1) of the view's width and height.
package photo;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
