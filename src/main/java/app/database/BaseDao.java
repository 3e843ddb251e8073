package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Base for DAOs of one table-entity type. It only holds the context.
 */
public abstract class BaseDao<TableEntity> {

    private Context context;

    public BaseDao(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** The database reads go to. */
    protected abstract SQLiteDatabase getReadDb();

    /** The database writes go to. */
    protected abstract SQLiteDatabase getWriteDb();
}
