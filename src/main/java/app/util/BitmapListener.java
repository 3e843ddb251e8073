/*
 * Callback that receives a Bitmap once the caller has one ready.
 */
package app.util;

import android.graphics.Bitmap;

public interface BitmapListener {
    void onBitmap(Bitmap bitmap);
}
