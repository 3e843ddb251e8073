/*
 * Keeps an in-memory index of download tasks by key. It is filled once from DownloadDao on a
 * background thread and then updated through putTask and removeTask. The public methods lock on
 * the class, and the loader thread relies on Hashtable's own synchronization instead. Lookups made
 * before loading finishes can miss tasks that have not been read yet.
 */
package com.ixtero.android.common.download;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import app.task.DownloadTask;

public class TaskRegistry {
    /**
     * The flag is set before the loader starts, so later calls never reload, even if the first
     * load found nothing.
     */
    private static boolean initialized;
    private static Hashtable<String, DownloadTask> tasks = new Hashtable<>();

    public static synchronized DownloadTask getTask(String taskKey) {
        if (!TextUtils.isEmpty(taskKey) && tasks != null) {
            return tasks.get(taskKey);
        }
        return null;
    }

    public static synchronized void loadTasks() {
        if (initialized) {
            return;
        }
        initialized = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                tasks.clear();
                List<DownloadTask> list = DownloadDao.getInstance().query2(null, null, null);
                if (list != null && list.size() > 0) {
                    for (DownloadTask task : list) {
                        // Loaded rows are keyed by file hash; rows lacking a hash or URL are
                        // deleted from storage instead of being indexed.
                        if (!TextUtils.isEmpty(task.getFileHash()) && !TextUtils.isEmpty(task.getUrl())) {
                            tasks.put(task.getFileHash(), task);
                        } else {
                            DownloadDao.getInstance().deleteById(task.getId()); // 清除无效数据
                        }
                    }
                }
            }
        }).start();
    }

    public static synchronized void putTask(String taskKey, DownloadTask task) {
        if (tasks != null && !TextUtils.isEmpty(taskKey) && task != null) {
            tasks.put(taskKey, task);
        }
    }

    /**
     * The argument is compared with each task's package name; with an empty registry the result is
     * false.
     */
    public static synchronized boolean containsFilePath(String filePath) {
        boolean flag = false;
        Enumeration enumeration = tasks.keys();
        while (enumeration.hasMoreElements()) {
            DownloadTask task = tasks.get(enumeration.nextElement());
            if (task != null && TextUtils.equals(filePath, task.getPackageName())) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    public static synchronized void removeTask(String taskKey) {
        if (!TextUtils.isEmpty(taskKey) && tasks != null) {
            tasks.remove(taskKey);
        }
    }

    /**
     * Returns a new list, so callers may change it without touching the registry; the order
     * follows the Hashtable's enumeration, not insertion order.
     */
    public static synchronized ArrayList<DownloadTask> getAllTasks() {
        Enumeration enumeration = tasks.keys();
        ArrayList<DownloadTask> list = new ArrayList<>();
        while (enumeration.hasMoreElements()) {
            DownloadTask task = tasks.get(enumeration.nextElement());
            if (task != null) {
                list.add(task);
            }
        }
        return list;
    }
}
