package cache;

import android.content.Context;
import android.net.Uri;
import android.util.LruCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Comparator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Disk cache for media the app plays (made by {@code ThisApplication.getCache} and the video
 * player screen). {@link #getProxyUrl} hands out the local copy of a URL when one is on disk;
 * otherwise it returns the URL itself, so the player streams it, and downloads a copy in the
 * background for the next time. Answers are kept in a small memory cache of
 * {@code memoryCacheSize} entries; after each download the oldest files are removed until the
 * folder fits {@code diskCacheSize} bytes.
 */
public class DataCache {

    private final File cacheDir;
    private final long diskCacheSize;
    private final LruCache<String, String> memoryCache;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private DataCache(Builder builder) {
        this.cacheDir = new File(builder.context.getCacheDir(), "data-cache");
        this.diskCacheSize = builder.diskCacheSize;
        this.memoryCache = new LruCache<>(Math.max(1, builder.memoryCacheSize));
    }

    /** The local file URI of a cached copy of url, or url itself (a copy is then fetched). */
    public String getProxyUrl(final String url) {
        if (url == null) {
            return null;
        }
        String cached = memoryCache.get(url);
        final File file = new File(cacheDir, name(url));
        if (cached != null && file.isFile()) {
            return cached;
        }
        if (file.isFile() && file.length() > 0) {
            file.setLastModified(System.currentTimeMillis());
            String local = Uri.fromFile(file).toString();
            memoryCache.put(url, local);
            return local;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                download(url, file);
            }
        });
        return url;
    }

    private static String name(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return String.valueOf(url.hashCode());
        }
    }

    private void download(String url, File file) {
        File part = new File(cacheDir, file.getName() + ".part");
        try {
            if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
                return;
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                connection.disconnect();
            }
            if (part.renameTo(file)) {
                trim();
            }
        } catch (Exception e) {
            part.delete();
        }
    }

    private synchronized void trim() {
        File[] files = cacheDir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        for (int i = 0; i < files.length && total > diskCacheSize; i++) {
            total -= files[i].length();
            files[i].delete();
        }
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
