/*
 * Wraps an SQLiteDatabase; prepare runs the SQL as a raw query with no bind arguments and hands
 * back its cursor as a DbStatement.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** A connection over Android's SQLite. */
public final class DbConnection {
    public final SQLiteDatabase db;

    public DbConnection(SQLiteDatabase db) {
        this.db = db;
    }

    public DbStatement prepare(String sql) {
        return new DbStatement(db.rawQuery(sql, null));
    }
}
