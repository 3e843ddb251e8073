/*
 * Stores and reads download task records in the "Download" table of a SQLite database reached
 * through DownloadDatabase. One shared instance is created lazily. Writes go through insert2,
 * update2 and delete2, which run the SQL and then notify the optional row callback, while the
 * key-, id- and flag-based helpers only build a where clause or values and delegate to them. Reads
 * run query2, whose cursor parseCursor turns into DownloadTask objects, and queryFirst and
 * getByKey take the first item of that list.
 */
package com.ixtero.android.common.download;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.core.AppBootstrap;
import app.database.BaseDao;
import app.database.RowCallback;
import app.task.DownloadTask;

public class DownloadDao extends BaseDao<DownloadTask> {
	
	/**
	 * Shared instance, created by whichever getter runs first; both getters are synchronized on
	 * the class, so only one is ever built.
	 */
	private static DownloadDao instance;
	
	/**
	 * Called after each insert, update and delete when set; when null the writes proceed without
	 * any notice.
	 */
	private RowCallback<DownloadTask> observer;
	
	/**
	 * Maps every row of the cursor to a DownloadTask, reading each column by name, and closes the
	 * cursor when done, so callers must not reuse it. A null cursor gives null, while a cursor
	 * with zero rows gives an empty list. If the table lacks one of these columns,
	 * getColumnIndexOrThrow throws and the cursor is left open.
	 */
	public static List<DownloadTask> parseCursor(Cursor cursor) {
    	
    	if(cursor != null) {
    		
    		// Sized from the row count so the list does not have to grow while rows are added.
    		List<DownloadTask> tasks = new ArrayList<DownloadTask>(cursor.getCount());
    		// The cursor starts before the first row, so it must be moved there first; on a cursor
    		// with zero rows isAfterLast is already true and the loop is skipped.
    		cursor.moveToFirst();
    		
    		while(!cursor.isAfterLast()) {
    			
    			DownloadTask task = new DownloadTask();
    			task.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
    			task.setResUrl(cursor.getString(cursor.getColumnIndexOrThrow("resUrl")));  		
    			task.setFilePath(cursor.getString(cursor.getColumnIndexOrThrow("filePath")));
    			task.setFileName(cursor.getString(cursor.getColumnIndexOrThrow("fileName")));
    			task.setFileSize(cursor.getLong(cursor.getColumnIndexOrThrow("fileSize")));
    			
    			task.setHaveRead(cursor.getLong(cursor.getColumnIndexOrThrow("haveRead")));
    			
    			task.setMimeType(cursor.getString(cursor.getColumnIndexOrThrow("mimeType")));
    			task.setState(cursor.getInt(cursor.getColumnIndexOrThrow("state")));
    			task.setKey(cursor.getString(cursor.getColumnIndexOrThrow("key")));
    			task.setClassId(cursor.getInt(cursor.getColumnIndexOrThrow("classid")));
    			task.setIsDelete(cursor.getInt(cursor.getColumnIndexOrThrow("isDelete")));
    			
    			task.setExt1(cursor.getString(cursor.getColumnIndexOrThrow("ext1")));
    			task.setExt2(cursor.getString(cursor.getColumnIndexOrThrow("ext2")));
    			task.setExt3(cursor.getString(cursor.getColumnIndexOrThrow("ext3")));
    			task.setExt4(cursor.getString(cursor.getColumnIndexOrThrow("ext4")));
    			task.setExt5(cursor.getString(cursor.getColumnIndexOrThrow("ext5")));
    			task.setExt6(cursor.getString(cursor.getColumnIndexOrThrow("ext6")));
    			task.setExt7(cursor.getString(cursor.getColumnIndexOrThrow("ext7")));
    			task.setExt8(cursor.getString(cursor.getColumnIndexOrThrow("ext8")));
    			task.setExt9(cursor.getString(cursor.getColumnIndexOrThrow("ext9")));
    			task.setExt10(cursor.getString(cursor.getColumnIndexOrThrow("ext10")));
    			task.setExt11(cursor.getString(cursor.getColumnIndexOrThrow("ext11")));
    			task.setExt12(cursor.getString(cursor.getColumnIndexOrThrow("ext12")));
    			task.setExt13(cursor.getString(cursor.getColumnIndexOrThrow("ext13")));
    			task.setExt14(cursor.getString(cursor.getColumnIndexOrThrow("ext14")));
    			task.setExt15(cursor.getString(cursor.getColumnIndexOrThrow("ext15")));
    			task.setExt16(cursor.getString(cursor.getColumnIndexOrThrow("ext16")));
    			
    			tasks.add(task);
    			cursor.moveToNext();
    		}
    		
    		cursor.close();
    		
    		return tasks;
    	}
    	
    	return null;
    }
	
	/**
	 * Uses the context from AppBootstrap; once created, every later call of either getter returns
	 * the same object.
	 */
	public synchronized static  DownloadDao getInstance() {
        if (instance == null) {
        	instance = new DownloadDao(AppBootstrap.getInstance().getContext());
        }
        return instance;
    }
	/**
	 * The context argument only matters on the very first call of either getter. A null context
	 * falls back to the AppBootstrap context; otherwise the application context is kept, so an
	 * activity passed in is not held by the singleton.
	 */
	public synchronized static   DownloadDao getInstanceWithContext(Context context) {
		if (instance == null) {
			instance = new DownloadDao(null == context ? AppBootstrap.getInstance().getContext() : context.getApplicationContext());
		}
		return instance;
	}
	
	public long deleteById(long id){
		// Goes through delete2 so the callback is notified as for any other delete.
		return this.delete2("_id = ? ", new String[] {String.valueOf(id)});
	}
	
	/**
	 * Returns the number of rows removed; SQLiteDatabase.delete removes every row when whereClause
	 * is null. The callback gets a null row, so a listener learns only that a delete happened, not
	 * which row.
	 */
	public long delete2(String whereClause, String[] whereArgs){
		
		long num = this.getWriteDb().delete(
				"Download", whereClause, whereArgs);
		
		if(observer != null){
			observer.onRow(null, 18);
		}
		
		return num;
	}
	
	/**
	 * If several rows share the key, all of them are removed.
	 */
	public long deleteByKey(String key){
		return this.delete2("key = ? ", new String[] {key});
	}
	
	/**
	 * Copies every field except the id, so SQLite assigns _id itself; the returned value is that
	 * new row id, or -1 if the insert failed. Null strings from the task are stored as NULL.
	 */
	public long insert2(DownloadTask task){
    	
        ContentValues values = new ContentValues();
        values.put("resUrl", task.getResUrl());       
        values.put("filePath", task.getFilePath());
        values.put("fileName", task.getFileName());
        values.put("fileSize", task.getFileSize());
        values.put("mimeType", task.getMimeType());
        values.put("haveRead", task.getHaveRead());
        values.put("state", task.getState());
        values.put("key", task.getKey());
        values.put("classid", task.getClassId());
        values.put("isDelete", task.getIsDelete());
        values.put("ext1", task.getExt1());
        values.put("ext2", task.getExt2());
        values.put("ext3", task.getExt3());
        values.put("ext4", task.getExt4());
        values.put("ext5", task.getExt5());
        values.put("ext6", task.getExt6());
        values.put("ext7", task.getExt7());
        values.put("ext8", task.getExt8());
        values.put("ext9", task.getExt9());
        values.put("ext10", task.getExt10());
        values.put("ext11", task.getExt11());
        values.put("ext12", task.getExt12());
        values.put("ext13", task.getExt13());
        values.put("ext14", task.getExt14());
        values.put("ext15", task.getExt15());
        values.put("ext16", task.getExt16());
        
        long id = this.getWriteDb().insert("Download", null, values);
        if(observer != null){
			observer.onRow(task, 16);
		}
        return id;
    }
	
	/**
	 * Passing null for the columns selects all of them, which parseCursor needs since it reads
	 * every field by name; a null selection returns every row.
	 */
	public List<DownloadTask> query2(String selection, String[] selectionArgs, String sortOrder){
    	
    	return parseCursor(this.getReadDb().query(
    			"Download",  
                null,   
                selection,  
                selectionArgs,  
                null,
                null,
                sortOrder));
    }
	
	/**
	 * 仅查找第一个
	 */
	public DownloadTask queryFirst(String selection,  
            String[] selectionArgs){
		// Loads every matching row and keeps only the first; with no sort order, which row comes
		// first is up to the database.
		List<DownloadTask> tasks= query2(selection, selectionArgs, null);
		
		if(null != tasks && tasks.size()>0){
			return tasks.get(0) ;
		}
		return null ;
	}
	
	
	
	/**
	 * Sets isDelete to 1 only on rows whose key matches and whose state column equals 5; the rows
	 * stay in the table. Returns the number of rows changed, 0 when none match.
	 */
	public long markDeletedByKey(String key){
		String[] whereArgs=new String[]{String.valueOf(5),key  };
        ContentValues values = new ContentValues();
        values.put("isDelete",1);
		return update2(values ,"state = ? AND key = ? " ,
        	whereArgs);
	}
	
	/**
	 * Returns the number of rows changed; like delete2 it notifies the callback with a null row
	 * after the update.
	 */
	public long update2(ContentValues values,String selection,String[] selectionArgs){
		
		long num =this.getWriteDb().update("Download", values, selection, selectionArgs);
		if(observer != null){
			observer.onRow(null, 17);
		}
		return num ;
	}
	
	/**
	 * Overwrites every stored field of the rows having this key with the task's values but leaves
	 * key and _id as they were, so task.getKey() is never written. Returns 0 when no row has the
	 * key.
	 */
	public long updateByKey(DownloadTask task,String key){
		String[] whereArgs=new String[]{key};
        ContentValues values = new ContentValues();
        values.put("resUrl", task.getResUrl());       
        values.put("filePath", task.getFilePath());
        values.put("fileName", task.getFileName());
        values.put("fileSize", task.getFileSize());
        
        values.put("mimeType", task.getMimeType());
        values.put("haveRead", task.getHaveRead());
        values.put("state", task.getState());
        values.put("classid", task.getClassId());
        values.put("isDelete", task.getIsDelete());
        values.put("ext1", task.getExt1());
        values.put("ext2", task.getExt2());
        values.put("ext3", task.getExt3());
        values.put("ext4", task.getExt4());
        values.put("ext5", task.getExt5());
        values.put("ext6", task.getExt6());
        values.put("ext7", task.getExt7());
        values.put("ext8", task.getExt8());
        values.put("ext9", task.getExt9());
        values.put("ext10", task.getExt10());
        values.put("ext11", task.getExt11());
        values.put("ext12", task.getExt12());
        values.put("ext13", task.getExt13());
        values.put("ext14", task.getExt14());
        values.put("ext15", task.getExt15());
        values.put("ext16", task.getExt16());
        
        return update2(values , "key = ? " ,
        	whereArgs);
        
    }
	
	/**
	 * Returns null when no row has the key; with duplicate keys the first row the database returns
	 * wins.
	 */
	public DownloadTask getByKey(String key){
		return queryFirst("key = ? " ,new String[]{key});
		
	}



	/**
	 * Private so the instance can only come from the two synchronized getters.
	 */
	private DownloadDao(Context context) {
		super(context);
	}

	@Override
	protected SQLiteDatabase getReadDb() {
		// Both database getters look up DownloadDatabase by this DAO's context on every call
		// instead of keeping a handle.
		return DownloadDatabase.getInstance(this.getContext()).getReadableDb() ;
	}

	@Override
	protected SQLiteDatabase getWriteDb() {
		return DownloadDatabase.getInstance(this.getContext()).getWritableDb() ;
	}
	
	
}
