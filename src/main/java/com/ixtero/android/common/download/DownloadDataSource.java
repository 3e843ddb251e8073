/*
 * Maps a task-filter interface onto the DownloadDao table. Each overridden method makes one DAO
 * call: delete by key, insert, query, column update or update by key. Row counts are turned into
 * booleans that are true only when at least one row was affected. The DAO is obtained once in the
 * constructor from the given Context and shared by every method.
 */
package com.ixtero.android.common.download;

import android.content.ContentValues;
import android.content.Context;

import app.task.DownloadTask;
import app.task.NoOpTaskFilter;

import java.util.HashMap;
import java.util.List;

public class DownloadDataSource extends NoOpTaskFilter {

    private Context context;
    private DownloadDao downloadDb;

    public DownloadDataSource(Context context) {
        this.context = context;
        // The DAO comes from getInstanceWithContext, so a Context is needed at construction, and
        // all later calls go through this one instance.
        downloadDb = DownloadDao.getInstanceWithContext(context);
    }

    @Override
    public boolean isSupported(String key) {
        // Deletes the rows whose key matches and returns true only if at least one row was
        // removed, so an unknown key gives false.
        return downloadDb.deleteByKey(key) > 0;
    }

    @Override
    public long getCost(DownloadTask dlInfo) {
        // Stores the task as a new row and returns the long that insert2 reports, unchanged.
        return downloadDb.insert2(dlInfo);
    }

    @Override
    public List<DownloadTask> findTasks(String where, String[] whereArgs) {
        // The selection and its arguments are passed through unchanged, with null as the third
        // argument.
        return downloadDb.query2(where, whereArgs, null);
    }

    @Override
    public boolean isAllowed(HashMap<String, Object> values, String where, String[] whereArgs) {
        boolean updated = false;

        // A null or empty map never reaches the database and the method returns false.
        if (values != null && values.size() > 0) {
            //按列名把要更新的值放入ContentValues
            ContentValues value = new ContentValues();
            // Only the column names listed below are copied; any other key is ignored. Each value
            // is cast to its column's type, so a wrong boxed type throws ClassCastException, e.g.
            // an Integer under fileSize or haveRead, which are cast to Long.
            for (String key : values.keySet()) {
                if ("key".equals(key)) {
                    value.put("key", (String) values.get(key));
                } else if ("classid".equals(key)) {
                    value.put("classid", (Integer) values.get(key));
                } else if ("fileName".equals(key)) {
                    value.put("fileName", (String) values.get(key));
                } else if ("filePath".equals(key)) {
                    value.put("filePath", (String) values.get(key));
                } else if ("fileSize".equals(key)) {
                    value.put("fileSize", (Long) values.get(key));
                } else if ("resUrl".equals(key)) {
                    value.put("resUrl", (String) values.get(key));
                } else if ("haveRead".equals(key)) {
                    value.put("haveRead", (Long) values.get(key));
                } else if ("mimeType".equals(key)) {
                    value.put("mimeType", (String) values.get(key));
                } else if ("state".equals(key)) {
                    value.put("state", (Integer) values.get(key));
                } else if ("isDelete".equals(key)) {
                    value.put("isDelete", (Integer) values.get(key));
                } else if ("ext1".equals(key)) {
                    value.put("ext1", (String) values.get(key));
                } else if ("ext2".equals(key)) {
                    value.put("ext2", (String) values.get(key));
                } else if ("ext3".equals(key)) {
                    value.put("ext3", (String) values.get(key));
                } else if ("ext4".equals(key)) {
                    value.put("ext4", (String) values.get(key));
                } else if ("ext5".equals(key)) {
                    value.put("ext5", (String) values.get(key));
                } else if ("ext6".equals(key)) {
                    value.put("ext6", (String) values.get(key));
                } else if ("ext7".equals(key)) {
                    value.put("ext7", (String) values.get(key));
                } else if ("ext8".equals(key)) {
                    value.put("ext8", (String) values.get(key));
                } else if ("ext9".equals(key)) {
                    value.put("ext9", (String) values.get(key));
                } else if ("ext10".equals(key)) {
                    value.put("ext10", (String) values.get(key));
                } else if ("ext11".equals(key)) {
                    value.put("ext11", (String) values.get(key));
                } else if ("ext12".equals(key)) {
                    value.put("ext12", (String) values.get(key));
                } else if ("ext13".equals(key)) {
                    value.put("ext13", (String) values.get(key));
                } else if ("ext14".equals(key)) {
                    value.put("ext14", (String) values.get(key));
                } else if ("ext15".equals(key)) {
                    value.put("ext15", (String) values.get(key));
                } else if ("ext16".equals(key)) {
                    value.put("ext16", (String) values.get(key));
                }
            }

            // True only when update2 reports at least one changed row.
            updated = downloadDb.update2(value, where, whereArgs) > 0;
        }

        return updated;
    }

    @Override
    public boolean shouldRetry(DownloadTask failedTask) {
        // Rewrites the stored row whose key equals the task's own key; returns true when at least
        // one row changed.
        return downloadDb.updateByKey(failedTask, failedTask.getKey()) > 0;
    }
}
