package app.loader;

import model.Loader;
import model.LoaderFactory;
import model.LoaderRegistry;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import key.UriFetcher;

import options.Options;

import thumbnail.ThumbnailStreams;
import thumbnail.UriUtils;

/**
 * Loads thumbnail streams for local uris.
 */
public class LocalUriLoader implements Loader<Uri, InputStream> {

    private final Context appContext;

    public LocalUriLoader(Context context) {
        // Keeping the application context means the loader never holds on to a short-lived context
        // such as an Activity.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
        // Only thumbnail-sized requests get load data. Any other size returns null, which means
        // this loader does not serve that request.
        boolean isThumbnailSize = UriUtils.isValidDimensions(width, height);
        if (!isThumbnailSize) {
            return null;
        }
        // The key wraps the uri. The thumbnail stream is opened now, while the load data is built,
        // rather than later.
        return new LoadData<>(new UriFetcher(uri),
                ThumbnailStreams.openThumbnail(appContext, uri));
    }

    @Override
    public boolean handles(Uri uri) {
        return UriUtils.isLocalUri(uri);
    }

    /**
     * Factory for loading {@link InputStream}s from Uris.
     */
    public static class Factory implements LoaderFactory<Uri, InputStream> {
        private final Context appContext;

        public Factory(Context appContext) {
            // Stored as given. The loader constructor converts it to the application context.
            this.appContext = appContext;
        }

        @Override
        public Loader<Uri, InputStream> build(LoaderRegistry multiFactory) {
            return new LocalUriLoader(appContext);
        }
    }
}
