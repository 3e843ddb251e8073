package app.loader;

import model.DownloadManager;
import model.Loader;
import model.LoaderFactory;
import model.LoaderRegistry;

import java.io.InputStream;
import java.net.URL;

import options.Options;

/**
 * A wrapper class that uses a {@link Loader} for {@link DownloadManager}s to load
 * data for {@link URL}s.
 */
public class UrlLoader implements Loader<URL, InputStream> {
    private final Loader<DownloadManager, InputStream> urlLoader;

    public UrlLoader(Loader<DownloadManager, InputStream> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public LoadData<InputStream> buildLoadData(URL model, int width, int height,
                                               Options options) {
        // A new DownloadManager wraps the URL on every call. Width, height and options go to the
        // delegate unchanged.
        DownloadManager glideUrl = new DownloadManager(model);
        return urlLoader.buildLoadData(glideUrl, width, height, options);
    }

    @Override
    public boolean handles(URL model) {
        // Always true. Whether the URL can actually load is left to the delegate.
        return true;
    }

    /**
     * A  {@link LoaderFactory}
     * for constructing {@link UrlLoader}s using the registered loader for {@link DownloadManager}s.
     */
    public static class Factory implements LoaderFactory<URL, InputStream> {

        @Override
        public Loader<URL, InputStream> build(LoaderRegistry multiFactory) {
            // The delegate is looked up in the registry once, at build time, as the
            // DownloadManager to InputStream loader.
            return new UrlLoader(multiFactory.build(DownloadManager.class, InputStream.class));
        }
    }
}
