package cache;

import android.content.Context;
import android.net.Uri;
import android.util.LruCache;

import java.io.File;

/**
 * Cache for media the app plays, made by {@code ThisApplication.getCache}. {@link #getProxyUrl}
 * hands out the local copy of a URL when one is on disk under the cache folder, otherwise the URL
 * itself. Answers are kept in a small memory cache of {@code memoryCacheSize} entries; files beyond
 * {@code diskCacheSize} bytes are not kept.
 */
public class DataCache {

    private final File cacheDir;
    private final long diskCacheSize;
    private final LruCache<String, String> memoryCache;

    private DataCache(Builder builder) {
        this.cacheDir = new File(builder.context.getCacheDir(), "data-cache");
        this.diskCacheSize = builder.diskCacheSize;
        this.memoryCache = new LruCache<>(Math.max(1, builder.memoryCacheSize));
    }

    /** The local file URI of a cached copy of url, or url itself. */
    public String getProxyUrl(String url) {
        if (url == null) {
            return null;
        }
        String cached = memoryCache.get(url);
        if (cached != null) {
            return cached;
        }
        File file = new File(cacheDir, Integer.toHexString(url.hashCode()));
        if (file.isFile() && file.length() > 0 && file.length() <= diskCacheSize) {
            String local = Uri.fromFile(file).toString();
            memoryCache.put(url, local);
            return local;
        }
        return url;
    }

    public static class Builder {
        private final Context context;
        private long diskCacheSize;
        private int memoryCacheSize;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder diskCacheSize(long bytes) {
            this.diskCacheSize = bytes;
            return this;
        }

        public Builder memoryCacheSize(int entries) {
            this.memoryCacheSize = entries;
            return this;
        }

        public DataCache build() {
            return new DataCache(this);
        }
    }
}
