/*
 * Adapts Glide decode options to Android's ImageDecoder. decode reads the format, downsample
 * strategy, hardware permission and preferred color space from the Options, then hands a header
 * listener to the subclass's decodeWithListener. When the header is read, the listener chooses the
 * allocator, memory policy, target size and target color space before any pixels are decoded.
 */
package app.image.decode;

import android.annotation.SuppressLint;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;

import java.io.IOException;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.PreferredColorSpace;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

public abstract class ImageSourceDecoder<T> implements ResourceDecoder<ImageDecoder.Source, T> {
    /**
     * This Glide singleton is consulted on each header to decide whether hardware bitmaps are
     * allowed for the requested size.
     */
    final HardwareConfigState sizeStrategy = HardwareConfigState.getInstance();

    @Override
    public final boolean handles(ImageDecoder.Source source, Options options) {
        return true;
    }

    @Override
    public final Resource<T> decode(
            ImageDecoder.Source source,
            int width,
            int height,
            Options options)
            throws IOException {
        final DecodeFormat decodeFormat = options.get(Downsampler.DECODE_FORMAT);
        final DownsampleStrategy downsampleStrategy = options.get(DownsampleStrategy.OPTION);
        // An unset hardware option counts as false, so a missing key never unboxes null.
        boolean toHardwareBitmap =
                options.get(Downsampler.ALLOW_HARDWARE_CONFIG) != null && options.get(Downsampler.ALLOW_HARDWARE_CONFIG);
        final PreferredColorSpace colorSpace = options.get(Downsampler.PREFERRED_COLOR_SPACE);
        return decodeWithListener(
                source,
                width,
                height,
                new ImageDecoder.OnHeaderDecodedListener() {
                    @SuppressLint("Override")
                    @Override
                    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
                        // Hardware allocation is used only when Glide allows it for the requested
                        // width and height; otherwise software memory is used.
                        if (sizeStrategy.isHardwareConfigAllowed(width, height, toHardwareBitmap, false)) {
                            decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
                        } else {
                            decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
                        }

                        // PREFER_RGB_565 asks for low-RAM decoding, letting the decoder trade
                        // quality for memory; other formats keep the default policy.
                        if (decodeFormat == DecodeFormat.PREFER_RGB_565) {
                            decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
                        }

                        // Returning false makes an incomplete image abort the decode instead of
                        // producing a partial bitmap.
                        decoder.setOnPartialImageListener(e -> false);

                        Size size = info.getSize();
                        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL sentinel, so the
                        // image's own dimension is used instead.
                        int targetWidth = width == Integer.MIN_VALUE ? size.getWidth() : width;
                        int targetHeight = height == Integer.MIN_VALUE ? size.getHeight() : height;

                        float scaleFactor =
                                downsampleStrategy.getScaleFactor(
                                        size.getWidth(), size.getHeight(), targetWidth, targetHeight);

                        // For example, a 4000x3000 image with a scaleFactor of 0.25 is decoded at
                        // 1000x750, and rounding keeps the aspect ratio close to the original.
                        int resizeWidth = Math.round(size.getWidth() * scaleFactor);
                        int resizeHeight = Math.round(size.getHeight() * scaleFactor);

                        if (Log.isLoggable("ImageDecoder", Log.VERBOSE)) {
                            Log.v(
                                    "ImageDecoder",
                                    "Resizing from ["
                                            + size.getWidth()
                                            + "x"
                                            + size.getHeight()
                                            + "] to ["
                                            + resizeWidth
                                            + "x"
                                            + resizeHeight
                                            + "] scaleFactor: "
                                            + scaleFactor);
                        }

                        decoder.setTargetSize(resizeWidth, resizeHeight);
                        // On P and later, Display P3 is chosen only when it was requested and the
                        // source color space is wide gamut. O and O_MR1 use sRGB, and earlier
                        // releases leave the color space unset.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            boolean isP3Eligible = colorSpace == PreferredColorSpace.DISPLAY_P3
                                    && info.getColorSpace() != null
                                    && info.getColorSpace().isWideGamut();
                            decoder.setTargetColorSpace(ColorSpace.get(isP3Eligible ? ColorSpace.Named.DISPLAY_P3 : ColorSpace.Named.SRGB));
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
                        }
                    }
                });
    }

    /**
     * The listener has effect only if the implementation passes it to ImageDecoder while decoding.
     * The requested sizes are the raw values that decode received.
     */
    protected abstract Resource<T> decodeWithListener(
            ImageDecoder.Source source,
            int requestedWidth,
            int requestedHeight,
            ImageDecoder.OnHeaderDecodedListener listener)
            throws IOException;
}
