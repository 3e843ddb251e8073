/*
 * Base class for one SQLite database: subclasses supply the name and version and create or migrate
 * the tables. An inner SQLiteOpenHelper forwards its create and upgrade callbacks to them, and the
 * get methods hand out its readable and writable databases.
 */
package app.database;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class DatabaseHelper {

    private Context context;
    private OpenHelper helper;

    public DatabaseHelper(Context context) {
        this.context = context;
        // The name and version are read in this constructor, before a subclass's own fields are
        // set, so they must not depend on those fields.
        helper = new OpenHelper(context, getDatabaseName(), getDatabaseVersion());
    }

    protected abstract String getDatabaseName();

    protected abstract int getDatabaseVersion();

    /**
     * 在该方法中创建所有表
     */
    protected abstract void onCreateTables(SQLiteDatabase db);

    /**
     * 在该方法中更新所有表
     */
    protected abstract void onUpgradeTables(SQLiteDatabase db, int oldVersion, int newVersion);

    private class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, int version) {
            super(context, name, null, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            onCreateTables(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            onUpgradeTables(db, oldVersion, newVersion);
        }

        @Override
        @SuppressLint("Override")
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }
    }

    /**
     * The first call opens the database, which runs onCreate or onUpgrade when needed.
     */
    public SQLiteDatabase getReadableDb() {
        return helper.getReadableDatabase();
    }

    public SQLiteDatabase getWritableDb() {
        return helper.getWritableDatabase();
    }

}
