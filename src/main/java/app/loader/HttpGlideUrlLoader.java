package app.loader;

import model.DownloadManager;
import model.Loader;
import model.LoaderFactory;
import model.LoaderRegistry;
import model.ModelCache;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import java.io.InputStream;

import options.Option;
import options.Options;

/**
 * Loads InputStreams for DownloadManager models. It accepts every model and keeps equal models
 * mapped to a single shared instance when a cache is present.
 */
public class HttpGlideUrlLoader implements Loader<DownloadManager, InputStream> {

    public static final Option<Integer> TIMEOUT =
            Option.create("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    @Nullable
    private final ModelCache<DownloadManager, DownloadManager> modelCache;


    public HttpGlideUrlLoader(ModelCache<DownloadManager, DownloadManager> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public LoadData<InputStream> buildLoadData(DownloadManager model, int width, int height,
                                               Options options) {
        // Reuse a cached url instance if one is present, otherwise cache this one.
        DownloadManager url = model;
        // Without a cache the model is used as given. The cache is keyed with 0x0 dimensions, so
        // equal models share one entry whatever size is requested, and the first instance stored
        // is reused.
        if (modelCache != null) {
            url = modelCache.get(model, 0, 0);
            if (url == null) {
                modelCache.put(model, 0, 0, model);
                url = model;
            }
        }
        // The Option is unboxed to an int here before it is passed to the fetcher.
        int timeout = options.get(TIMEOUT);
        return new LoadData<>(url, new HttpUrlFetcher(url, timeout));
    }

    @Override
    public boolean handles(DownloadManager model) {
        // Accepts every model.
        return true;
    }

    /**
     * The default factory for {@link HttpGlideUrlLoader}s.
     */
    public static class Factory implements LoaderFactory<DownloadManager, InputStream> {
        /**
         * One cache per factory, so every loader this factory builds shares the same entries.
         */
        private final ModelCache<DownloadManager, DownloadManager> modelCache =
                new ModelCache<>(500L);

        @Override
        public Loader<DownloadManager, InputStream> build(LoaderRegistry multiFactory) {
            return new HttpGlideUrlLoader(modelCache);
        }

    }
}
