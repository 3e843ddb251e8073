package cache;

import android.content.Context;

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
 * Disk cache for played videos (in the app cache dir, folder "video-cache"). getProxyUrl returns
 * the cached file when the video was fetched before; otherwise it returns the URL itself, so the
 * player streams it, and downloads a copy in the background for the next time. After each
 * download the oldest files are removed until the folder fits cacheSize bytes.
 */
public class DownloadManager {

    private final File dir;
    private final long cacheSize;
    private final ExecutorService executor;

    private DownloadManager(Builder builder) {
        dir = new File(builder.context.getCacheDir(), "video-cache");
        cacheSize = builder.cacheSize;
        executor = Executors.newFixedThreadPool(Math.max(1, builder.threadCount));
    }

    public String getProxyUrl(final String url) {
        final File file = new File(dir, name(url));
        if (file.isFile() && file.length() > 0) {
            file.setLastModified(System.currentTimeMillis());
            return file.getAbsolutePath();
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
        File part = new File(dir, file.getName() + ".part");
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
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
        File[] files = dir.listFiles();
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
        for (int i = 0; i < files.length && total > cacheSize; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }

    public static class Builder {
        private final Context context;
        private long cacheSize;
        private int threadCount = 1;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setCacheSize(long cacheSize) {
            this.cacheSize = cacheSize;
            return this;
        }

        public Builder setThreadCount(int threadCount) {
            this.threadCount = threadCount;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
