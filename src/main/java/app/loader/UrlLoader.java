package app.loader;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.net.URL;

import com.bumptech.glide.load.Options;

/**
 * A wrapper class that uses a {@link ModelLoader} for {@link GlideUrl}s to load
 * data for {@link URL}s.
 */
public class UrlLoader implements ModelLoader<URL, InputStream> {
    private final ModelLoader<GlideUrl, InputStream> urlLoader;

    public UrlLoader(ModelLoader<GlideUrl, InputStream> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public LoadData<InputStream> buildLoadData(URL model, int width, int height,
                                               Options options) {
        // A new GlideUrl wraps the URL on every call. Width, height and options go to the
        // delegate unchanged.
        GlideUrl glideUrl = new GlideUrl(model);
        return urlLoader.buildLoadData(glideUrl, width, height, options);
    }

    @Override
    public boolean handles(URL model) {
        // Always true. Whether the URL can actually load is left to the delegate.
        return true;
    }

    /**
     * A  {@link ModelLoaderFactory}
     * for constructing {@link UrlLoader}s using the registered loader for {@link GlideUrl}s.
     */
    public static class Factory implements ModelLoaderFactory<URL, InputStream> {

        @Override
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // The delegate is looked up in the registry once, at build time, as the
            // GlideUrl to InputStream loader.
            return new UrlLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {}
    }
}
