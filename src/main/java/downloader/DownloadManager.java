package downloader;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.task.DownloadListener;
import app.task.DownloadTask;
import app.task.RequestPolicy;
import app.task.TaskFilter;
import app.util.Logger;
import model.DownloadRequest;
import task.DownloadSettings;

/**
 * The download engine owned by the download service (BaseDownloadService). Tasks are known by
 * their key (the app's file hash, or the URL for startDownload), kept in memory and in the
 * TaskFilter store (DownloadDataSource: getCost inserts, isAllowed updates, findTasks queries,
 * isSupported deletes by key). Each task runs on a worker thread: an HTTP GET, resumed with a Range
 * header from the bytes already read when the policy allows it, written to the task's file.
 * Listeners hear every state change (DownloadTask states) and each whole-percent progress step;
 * the service Listener hears how many tasks are running and failed.
 */
public class DownloadManager {

    /** Told after each state change: running and failed task counts, and a notification icon id (0 = default). */
    public interface Listener {
        void onTaskUpdate(int id, int type, int exValue);
    }

    private final TaskFilter store;
    private final Logger logger;
    private final Map<String, DownloadTask> tasks = new LinkedHashMap<>();
    private final Map<String, Worker> workers = new ConcurrentHashMap<>();
    private final Map<String, DownloadListener> taskListeners = new ConcurrentHashMap<>();
    private final List<DownloadListener> listeners = new CopyOnWriteArrayList<>();
    private final ThreadPoolExecutor executor =
            new ThreadPoolExecutor(3, 3, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    private volatile RequestPolicy policy;
    private volatile Listener listener;

    public DownloadManager(TaskFilter store, Logger logger) {
        this.store = store;
        this.logger = logger;
        executor.allowCoreThreadTimeOut(true);
        List<DownloadTask> saved = store == null ? null : store.findTasks(null, null);
        if (saved != null) {
            for (DownloadTask task : saved) {
                // A transfer cut off by the process ending counts as paused.
                if (task.getState() == DownloadTask.STATE_WAITING || task.getState() == DownloadTask.STATE_CONNECTING
                        || task.getState() == DownloadTask.STATE_DOWNLOADING) {
                    task.setState(DownloadTask.STATE_PAUSED);
                }
                if (task.getKey() != null) {
                    tasks.put(task.getKey(), task);
                }
            }
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setRequestPolicy(RequestPolicy policy) {
        this.policy = policy;
    }

    /** Downloads url into the file saveDir (a full path), known by the url. False when it is already queued. */
    public boolean startDownload(String url, String saveDir, DownloadListener l) {
        DownloadTask task = new DownloadTask();
        task.setKey(url);
        task.setResUrl(url);
        task.setFilePath(saveDir);
        task.setFileName(new File(saveDir).getName());
        return add(task, l);
    }

    /** Queues the request's task; an existing task with the same key is resumed instead. */
    public boolean enqueueTask(DownloadRequest request, DownloadListener l) {
        return add(request.toTask(), l);
    }

    private boolean add(DownloadTask task, DownloadListener l) {
        DownloadTask existing;
        synchronized (tasks) {
            existing = tasks.get(task.getKey());
            if (existing == null) {
                tasks.put(task.getKey(), task);
            }
        }
        if (l != null) {
            taskListeners.put(task.getKey(), l);
        }
        if (existing != null) {
            if (existing.getState() != DownloadTask.STATE_COMPLETED && !workers.containsKey(existing.getKey())) {
                schedule(existing);
            }
            return false;
        }
        if (store != null) {
            task.setId(store.getCost(task));
        }
        schedule(task);
        return true;
    }

    private void schedule(DownloadTask task) {
        Worker worker = new Worker(task);
        workers.put(task.getKey(), worker);
        changeState(task, DownloadTask.STATE_WAITING);
        executor.execute(worker);
    }

    public void pauseTask(String key) {
        Worker worker = workers.remove(key);
        if (worker != null) {
            worker.cancelled = true;
            changeState(worker.task, DownloadTask.STATE_PAUSED);
        }
    }

    /** Starts every paused or failed task again; l hears about them. */
    public void resumeTask(DownloadListener l) {
        for (DownloadTask task : getAllTasks()) {
            int state = task.getState();
            if ((state == DownloadTask.STATE_PAUSED || state == DownloadTask.STATE_FAILED || state == DownloadTask.STATE_NEW)
                    && !workers.containsKey(task.getKey())) {
                if (l != null) {
                    taskListeners.put(task.getKey(), l);
                }
                schedule(task);
            }
        }
    }

    /** True while the task is waiting for or making its transfer. */
    public boolean isDownloading(String key) {
        return key != null && workers.containsKey(key);
    }

    public void addTask(DownloadListener l) {
        if (l != null && !listeners.contains(l)) {
            listeners.add(l);
        }
    }

    public void removeTask(DownloadListener l) {
        listeners.remove(l);
    }

    public ArrayList<DownloadTask> getAllTasks() {
        synchronized (tasks) {
            return new ArrayList<>(tasks.values());
        }
    }

    /** Stores the task as given; with file set, the in-memory task is replaced by it too. */
    public void updateTaskInfo(DownloadTask task, boolean file) {
        if (task == null || task.getKey() == null) {
            return;
        }
        if (file) {
            synchronized (tasks) {
                tasks.put(task.getKey(), task);
            }
        }
        if (store != null) {
            store.shouldRetry(task);
        }
    }

    /** Stops the task, forgets it, deletes its stored row and its file. */
    public void cancelTask(String key) {
        Worker worker = workers.remove(key);
        if (worker != null) {
            worker.cancelled = true;
        }
        DownloadTask task;
        synchronized (tasks) {
            task = tasks.remove(key);
        }
        if (store != null) {
            store.isSupported(key);
        }
        if (task != null) {
            if (task.getFilePath() != null && task.getState() != DownloadTask.STATE_COMPLETED) {
                new File(task.getFilePath()).delete();
            }
            task.setIsDelete(1);
            changeState(task, DownloadTask.STATE_PAUSED);
        }
        taskListeners.remove(key);
    }

    public boolean hasTask(String key) {
        synchronized (tasks) {
            return key != null && tasks.containsKey(key);
        }
    }

    public void setMaxConcurrent(int maxConcurrent) {
        if (maxConcurrent < 1) {
            return;
        }
        if (maxConcurrent >= executor.getCorePoolSize()) {
            executor.setMaximumPoolSize(maxConcurrent);
            executor.setCorePoolSize(maxConcurrent);
        } else {
            executor.setCorePoolSize(maxConcurrent);
            executor.setMaximumPoolSize(maxConcurrent);
        }
    }

    public DownloadTask getTaskInfo(String key) {
        synchronized (tasks) {
            return key == null ? null : tasks.get(key);
        }
    }

    /** Pauses every running task. */
    public void stopAll() {
        for (String key : new ArrayList<>(workers.keySet())) {
            pauseTask(key);
        }
    }

    private void changeState(DownloadTask task, int state) {
        task.setState(state);
        save(task);
        DownloadSettings.log("[download]" + task.getKey() + " state " + state);
        DownloadListener own = taskListeners.get(task.getKey());
        if (own != null) {
            own.onTaskState(task, state);
        }
        for (DownloadListener l : listeners) {
            if (l != own) {
                l.onTaskState(task, state);
            }
        }
        Listener service = listener;
        if (service != null) {
            int failed = 0;
            for (DownloadTask t : getAllTasks()) {
                if (t.getState() == DownloadTask.STATE_FAILED) {
                    failed++;
                }
            }
            service.onTaskUpdate(workers.size(), failed, 0);
        }
    }

    private void progress(DownloadTask task, int percent) {
        DownloadListener own = taskListeners.get(task.getKey());
        if (own != null) {
            own.onTaskProgress(task, percent);
        }
        for (DownloadListener l : listeners) {
            if (l != own) {
                l.onTaskProgress(task, percent);
            }
        }
    }

    private void save(DownloadTask task) {
        if (store == null || task.getKey() == null || task.getIsDelete() == 1) {
            return;
        }
        HashMap<String, Object> values = new HashMap<>();
        values.put("state", task.getState());
        values.put("haveRead", task.getHaveRead());
        values.put("fileSize", task.getFileSize());
        store.isAllowed(values, "key=?", new String[]{task.getKey()});
    }

    private final class Worker implements Runnable {
        final DownloadTask task;
        volatile boolean cancelled;

        Worker(DownloadTask task) {
            this.task = task;
        }

        @Override
        public void run() {
            RequestPolicy p = policy;
            int tries = p == null ? 1 : Math.max(1, p.getRetryCount());
            for (int attempt = 1; attempt <= tries && !cancelled; attempt++) {
                try {
                    transfer(p);
                    if (!cancelled) {
                        workers.remove(task.getKey());
                        task.getDownloadInfo().setProgress(100);
                        changeState(task, DownloadTask.STATE_COMPLETED);
                    }
                    return;
                } catch (Exception e) {
                    DownloadSettings.log("[download]" + task.getKey() + " try " + attempt + " failed: " + e);
                    if (logger != null) {
                        logger.logWarning("download %s try %d failed: %s", task.getKey(), attempt, e);
                    }
                }
            }
            if (!cancelled) {
                workers.remove(task.getKey());
                changeState(task, DownloadTask.STATE_FAILED);
            }
        }

        private void transfer(RequestPolicy p) throws Exception {
            File file = new File(task.getFilePath());
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            changeState(task, DownloadTask.STATE_CONNECTING);
            long offset = p != null && p.isResumable() && file.exists() ? Math.min(file.length(), task.getHaveRead()) : 0;
            HttpURLConnection connection = (HttpURLConnection) new URL(task.getResUrl()).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (p != null && p.getHeaders() != null) {
                for (Map.Entry<String, String> header : p.getHeaders().entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (offset > 0) {
                connection.setRequestProperty("Range", "bytes=" + offset + "-");
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                connection.disconnect();
                throw new java.io.IOException("HTTP " + code);
            }
            if (code == HttpURLConnection.HTTP_OK) {
                offset = 0;
            }
            long length = connection.getContentLengthLong();
            if (length > 0) {
                task.setFileSize(offset + length);
            }
            task.setHaveRead(offset);
            changeState(task, DownloadTask.STATE_DOWNLOADING);
            long start = System.currentTimeMillis();
            int bufferSize = p != null && p.getBufferSize() > 0 ? p.getBufferSize() : 16384;
            try (InputStream in = connection.getInputStream();
                 RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                if (offset == 0) {
                    out.setLength(0);
                }
                out.seek(offset);
                byte[] buffer = new byte[bufferSize];
                int lastPercent = -1;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    if (cancelled) {
                        return;
                    }
                    out.write(buffer, 0, n);
                    task.setHaveRead(task.getHaveRead() + n);
                    long elapsed = Math.max(1, System.currentTimeMillis() - start);
                    task.getDownloadInfo().setDownloadTime(elapsed);
                    task.getDownloadInfo().setSpeed((int) ((task.getHaveRead() - offset) * 1000 / 1024 / elapsed));
                    int percent = task.getFileSize() > 0 ? (int) (task.getHaveRead() * 100 / task.getFileSize()) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        task.getDownloadInfo().setProgress(percent);
                        progress(task, percent);
                    }
                }
            } finally {
                connection.disconnect();
            }
            if (task.getFileSize() <= 0) {
                task.setFileSize(task.getHaveRead());
            }
        }
    }
}
