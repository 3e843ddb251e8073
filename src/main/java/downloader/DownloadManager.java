package downloader;

import java.io.File;
import java.io.InputStream;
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

import app.task.Connection;
import app.task.DownloadListener;
import app.task.DownloadTask;
import app.task.FileDownloader;
import app.task.RequestPolicy;
import app.task.TaskFilter;
import app.util.Logger;
import model.DownloadRequest;
import task.DownloadSettings;

/**
 * The download engine owned by the download service (BaseDownloadService). Tasks are known by
 * their key (the app's file hash, or the URL for startDownload), kept in memory and in the
 * TaskFilter store (DownloadDataSource: getCost inserts, isAllowed updates, findTasks queries,
 * isSupported deletes by key). Each task runs on a worker thread: a request through
 * app.task.DownloadManager.createConnection, resumed with a Range header from the bytes already read
 * when the policy is resumable, its body written into the task's file by app.task.FileDownloader.
 * Listeners hear every state change (DownloadTask states) through onTaskState, again with the
 * downloading state at each whole-percent progress step, and a failure through onTaskProgress; the
 * service Listener hears how many tasks are running and failed.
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
            worker.cancel();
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

    /** True while the task's transfer runs (as the app's buttons read it: downloading). */
    public boolean isDownloading(String key) {
        Worker worker = key == null ? null : workers.get(key);
        return worker != null && worker.started;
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

    /** Deletes the task: stops it, forgets it, deletes its stored row and, with file set, its file. */
    public void updateTaskInfo(DownloadTask task, boolean file) {
        if (task == null || task.getKey() == null) {
            return;
        }
        String key = task.getKey();
        Worker worker = workers.remove(key);
        if (worker != null) {
            worker.cancel();
        }
        synchronized (tasks) {
            tasks.remove(key);
        }
        if (store != null) {
            store.isSupported(key);
        }
        if (file && task.getFilePath() != null) {
            new File(task.getFilePath()).delete();
        }
        task.setIsDelete(1);
        changeState(task, DownloadTask.STATE_PAUSED);
        taskListeners.remove(key);
    }

    /** Takes a task that waits for its turn out of the queue; it stays, paused. */
    public void cancelTask(String key) {
        Worker worker = workers.get(key);
        if (worker != null && !worker.started) {
            pauseTask(key);
        }
    }

    /** True while the task waits in the queue for its turn (as the app's buttons read it: waiting). */
    public boolean hasTask(String key) {
        Worker worker = key == null ? null : workers.get(key);
        return worker != null && !worker.started;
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

    /** A failed task: listeners hear onTaskProgress with the error code (the failed state). */
    private void fail(DownloadTask task) {
        changeState(task, DownloadTask.STATE_FAILED);
        DownloadListener own = taskListeners.get(task.getKey());
        if (own != null) {
            own.onTaskProgress(task, DownloadTask.STATE_FAILED);
        }
        for (DownloadListener l : listeners) {
            if (l != own) {
                l.onTaskProgress(task, DownloadTask.STATE_FAILED);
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

    private final class Worker implements Runnable, DownloadListener, FileDownloader.ProgressListener {
        final DownloadTask task;
        volatile boolean cancelled;
        /** Set once the worker thread has taken the task: it is no longer waiting. */
        volatile boolean started;
        private FileDownloader writer;
        private Connection connection;
        private long offset;
        private long startTime;
        private int lastPercent;

        Worker(DownloadTask task) {
            this.task = task;
        }

        /** Stops the transfer: the writer stops and the connection closes, so a stalled read ends too. */
        void cancel() {
            FileDownloader w;
            Connection c;
            synchronized (this) {
                cancelled = true;
                w = writer;
                writer = null;
                c = connection;
            }
            if (w != null) {
                w.setCancelled(true);
            }
            if (c != null) {
                c.close();
            }
        }

        @Override
        public void run() {
            started = true;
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
                fail(task);
            }
        }

        /** One request through createConnection, its body written into the task's file by FileDownloader. */
        private void transfer(RequestPolicy p) throws Exception {
            File file = new File(task.getFilePath());
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            changeState(task, DownloadTask.STATE_CONNECTING);
            if (cancelled) {
                changeState(task, DownloadTask.STATE_PAUSED);
                return;
            }
            long from = file.exists() ? Math.min(file.length(), task.getHaveRead()) : 0;
            Connection connection = app.task.DownloadManager.createConnection(p != null && p.isResumable());
            synchronized (this) {
                if (cancelled) {
                    return;
                }
                this.connection = connection;
            }
            try {
                InputStream in = connection.open(task.getResUrl(), from, p == null ? null : p.getHeaders());
                offset = connection.getStart();
                if (offset == 0) {
                    // a fresh copy: no byte of an earlier one stays behind its end
                    file.delete();
                }
                if (connection.getTotalLength() > 0) {
                    task.setFileSize(connection.getTotalLength());
                }
                task.setHaveRead(offset);
                FileDownloader w = new FileDownloader(task, this, p != null && p.getBufferSize() > 0 ? p.getBufferSize() : 16384);
                synchronized (this) {
                    if (cancelled) {
                        in.close();
                        return;
                    }
                    writer = w;
                }
                changeState(task, DownloadTask.STATE_DOWNLOADING);
                startTime = System.currentTimeMillis();
                lastPercent = -1;
                long written = offset > 0 ? w.downloadFrom(in, offset, this) : w.download(in, this);
                in.close();
                if (written < 0 && !cancelled) {
                    throw new java.io.IOException("writing " + file + " failed");
                }
            } finally {
                connection.close();
            }
            if (task.getFileSize() <= 0) {
                task.setFileSize(task.getHaveRead());
            }
        }

        @Override
        public void onProgress(long bytes) {
            if (cancelled) {
                return;
            }
            task.setHaveRead(task.getHaveRead() + bytes);
            long elapsed = Math.max(1, System.currentTimeMillis() - startTime);
            task.getDownloadInfo().setDownloadTime(elapsed);
            task.getDownloadInfo().setSpeed((int) ((task.getHaveRead() - offset) * 1000 / 1024 / elapsed));
            int percent = task.getFileSize() > 0 ? (int) (task.getHaveRead() * 100 / task.getFileSize()) : 0;
            if (percent != lastPercent) {
                lastPercent = percent;
                task.getDownloadInfo().setProgress(percent);
                onTaskState(task, DownloadTask.STATE_DOWNLOADING);
            }
        }

        @Override
        public void onTaskState(DownloadTask t, int state) {
            changeState(t, state);
        }

        @Override
        public void onTaskProgress(DownloadTask t, int error) {
            fail(t);
        }
    }
}
