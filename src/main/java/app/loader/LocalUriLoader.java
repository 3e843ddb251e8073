/*
 * Glide model loader that turns MediaStore image uris into thumbnail input streams. handles
 * accepts only image uris, and buildLoadData produces load data only for thumbnail-sized requests,
 * leaving other sizes to other loaders. The factory creates a new loader for each build call from
 * its stored context.
 */
package app.loader;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import com.bumptech.glide.signature.ObjectKey;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;

/**
 * Loads thumbnail streams for local uris.
 */
public class LocalUriLoader implements ModelLoader<Uri, InputStream> {

    private final Context appContext;

    public LocalUriLoader(Context context) {
        // The application context is kept rather than the caller's, so a loader never holds on to
        // an activity passed through the factory.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
        boolean isThumbnailSize = MediaStoreUtil.isThumbnailSize(width, height);
        if (!isThumbnailSize) {
            // Returning null tells Glide this loader cannot serve the request, so other registered
            // loaders for the uri are tried.
            return null;
        }
        // The cache key is the uri alone, so width, height and options are not part of it.
        return new LoadData<>(new ObjectKey(uri),
                ThumbFetcher.buildImageFetcher(appContext, uri));
    }

    @Override
    public boolean handles(Uri uri) {
        return MediaStoreUtil.isMediaStoreImageUri(uri);
    }

    /**
     * Factory for loading {@link InputStream}s from Uris.
     */
    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        private final Context appContext;

        public Factory(Context appContext) {
            this.appContext = appContext;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new LocalUriLoader(appContext);
        }

        @Override
        public void teardown() {}
    }
}
