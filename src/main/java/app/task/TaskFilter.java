package app.task;

import java.util.HashMap;
import java.util.List;

/** Where the download engine keeps its tasks (DownloadDataSource) and what it may do with them. */
public interface TaskFilter {
    boolean isAllowed(HashMap<String, Object> values, String where, String[] whereArgs);

    List<DownloadTask> findTasks(String where, String[] whereArgs);

    long getCost(DownloadTask task);

    boolean isSupported(String name);

    boolean shouldRetry(DownloadTask task);
}
