/*
 * Glide model loader that serves MediaStore video uris as thumbnail input streams. handles accepts
 * only video uris. buildLoadData serves a request only when it is thumbnail-sized and its
 * TARGET_FRAME option is exactly -1, and returns null otherwise so that other loaders get the
 * request. The factory creates a new loader for each build call from its stored context.
 */
package app.loader;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import java.io.InputStream;

import com.bumptech.glide.signature.ObjectKey;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;

/**
 * An implementation for loading local video Uris as Thumbnail streams.
 */
public class ThumbnailUriLoader implements ModelLoader<Uri, InputStream> {

    private final Context appContext;

    public ThumbnailUriLoader(Context context) {
        // The application context is kept so the loader never holds a shorter-lived context passed
        // through the factory.
        appContext = context.getApplicationContext();
    }

    private boolean isUnlimitedDuration(Options options) {
        Long duration = options.get(VideoDecoder.TARGET_FRAME);
        // The null check comes first so an unset option is never unboxed; only a value of exactly
        // -1 returns true.
        return duration != null && duration == -1;
    }

    @Override
    public LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
        boolean isThumbnailSize = MediaStoreUtil.isThumbnailSize(width, height);
        // The option is read only for thumbnail-sized requests, because the && short-circuits.
        boolean isUnlimitedDuration = isThumbnailSize && isUnlimitedDuration(options);

        // Both conditions must hold. For example, a thumbnail-sized request with TARGET_FRAME
        // unset, or set to any value other than -1, gets null, so Glide falls back to other
        // loaders.
        if (!isThumbnailSize || !isUnlimitedDuration) {
            return null;
        }
        return new LoadData<>(new ObjectKey(uri),
                ThumbFetcher.buildVideoFetcher(appContext, uri));
    }

    @Override
    public boolean handles(Uri uri) {
        return MediaStoreUtil.isMediaStoreVideoUri(uri);
    }

    /**
     * The default factory for creating {@link ThumbnailUriLoader}s that load {@link InputStream}s
     * from video thumbnails.
     */
    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {

        private final Context appContext;

        public Factory(Context appContext) {
            this.appContext = appContext;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new ThumbnailUriLoader(appContext);
        }

        @Override
        public void teardown() {}
    }
}
