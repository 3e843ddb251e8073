/*
 * Manages the download.db SQLite file at schema version 1, which holds one Download table of task
 * rows with generic ext1 to ext16 text columns and integer createAt and modifiedAt columns.
 * DatabaseHelper calls the overrides here to get the name and version and to create the table.
 */
package com.ixtero.android.common.download;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseHelper;

public class DownloadDatabase extends DatabaseHelper {
    private final String databaseName = "download.db";
    private final int databaseVersion = 1;

    private static DownloadDatabase instance;

    private DownloadDatabase(Context context) {
        super(context);
    }

    /**
     * Synchronized so that concurrent first calls build only one instance; later calls ignore
     * their context and return the first instance.
     */
    public synchronized static DownloadDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadDatabase(context);
        }
        return instance;
    }

    @Override
    protected String getDatabaseName() {
        return databaseName;
    }

    @Override
    protected int getDatabaseVersion() {
        return databaseVersion;
    }

    @Override
    protected void onCreateTables(SQLiteDatabase database) {
        // IF NOT EXISTS makes this statement harmless if it runs against a database where the
        // table already exists.
        database.execSQL("CREATE TABLE IF NOT EXISTS Download (_id INTEGER PRIMARY KEY,key TEXT,resUrl TEXT,filePath TEXT,fileName TEXT,fileSize INTEGER,haveRead INTEGER,mimeType TEXT,state INTEGER,classid INTEGER,isDelete INTEGER,ext1 TEXT,ext2 TEXT,ext3 TEXT,ext4 TEXT,ext5 TEXT,ext6 TEXT,ext7 TEXT,ext8 TEXT,ext9 TEXT,ext10 TEXT,ext11 TEXT,ext12 TEXT,ext13 TEXT,ext14 TEXT,ext15 TEXT,ext16 TEXT,createAt INTEGER,modifiedAt INTEGER);");
    }

    @Override
    protected void onUpgradeTables(SQLiteDatabase database, int oldVersion, int newVersion) {

    }
}
