package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import java.util.Map;
import java.util.Set;

/** A database over Android's SQLite whose tables come from its open delegate. */
public abstract class RoomDatabase {
    public SQLiteDatabase db;
    public InvalidationTracker invalidationTracker;

    /** Opens (creating when new) the named database file: tables are created once, then checked at each open. */
    public void open(Context context, String name) {
        db = context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
        invalidationTracker = createInvalidationTracker();
        RoomOpenDelegate delegate = createOpenDelegate();
        DbConnection connection = new DbConnection(db);
        if (db.getVersion() == 0) {
            delegate.createAllTables(connection);
            db.setVersion(delegate.version);
        }
        delegate.validateSchema(connection);
    }

    /** Deletes every row of the tables in one transaction, then tells the tracker. */
    public void performClear(boolean hasForeignKeys, String... tableNames) {
        db.beginTransaction();
        try {
            if (hasForeignKeys) {
                // rows that reference each other are checked only at the commit
                db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            }
            for (String table : tableNames) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        invalidationTracker.notifyInvalidated(tableNames);
    }

    public abstract void clearAllTables();

    public abstract List createAutoMigrations(Map autoMigrationSpecs);

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract RoomOpenDelegate createOpenDelegate();

    public abstract Set getRequiredAutoMigrationSpecClasses();

    public abstract Map getRequiredTypeConverterClasses();
}
