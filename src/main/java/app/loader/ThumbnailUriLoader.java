package app.loader;

import model.Loader;
import model.LoaderFactory;
import model.LoaderRegistry;

import android.content.Context;
import android.net.Uri;

import video.VideoOptions;

import java.io.InputStream;

import key.UriFetcher;

import options.Options;

import thumbnail.ThumbnailStreams;
import thumbnail.UriUtils;

/**
 * An implementation for loading local video Uris as Thumbnail streams.
 */
public class ThumbnailUriLoader implements Loader<Uri, InputStream> {

    private final Context appContext;

    public ThumbnailUriLoader(Context context) {
        // The application context is kept so the loader does not hold a short-lived context.
        appContext = context.getApplicationContext();
    }

    /**
     * True only when DURATION is set to exactly -1. If the option is absent (null) or holds any
     * other value, this returns false.
     */
    private boolean isUnlimitedDuration(Options options) {
        Long duration = options.get(VideoOptions.DURATION);
        return duration != null && duration == -1;
    }

    @Override
    public LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
        boolean isThumbnailSize = UriUtils.isValidDimensions(width, height);
        // The && short-circuits, so options are read only for thumbnail sizes.
        boolean isUnlimitedDuration = isThumbnailSize && isUnlimitedDuration(options);

        // Both a thumbnail size and the -1 duration are required. For example, a thumbnail-sized
        // request with no DURATION still returns null.
        if (!isThumbnailSize || !isUnlimitedDuration) {
            return null;
        }
        return new LoadData<>(new UriFetcher(uri),
                ThumbnailStreams.openVideoThumbnail(appContext, uri));
    }

    @Override
    public boolean handles(Uri uri) {
        // Only video uris are accepted. Size and options are checked later, in buildLoadData.
        return UriUtils.isVideoUri(uri);
    }

    /**
     * The default factory for creating {@link ThumbnailUriLoader}s that load {@link InputStream}s
     * from video thumbnails.
     */
    public static class Factory implements LoaderFactory<Uri, InputStream> {

        private final Context appContext;

        public Factory(Context appContext) {
            this.appContext = appContext;
        }

        @Override
        public Loader<Uri, InputStream> build(LoaderRegistry multiFactory) {
            return new ThumbnailUriLoader(appContext);
        }
    }
}
