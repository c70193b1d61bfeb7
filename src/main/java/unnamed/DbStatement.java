package unnamed;

import android.database.Cursor;

/** A query's rows, read one step at a time. */
public final class DbStatement implements AutoCloseable {
    public final Cursor cursor;

    public DbStatement(Cursor cursor) {
        this.cursor = cursor;
    }

    /** Moves to the next row; false when there is none. */
    public boolean step() {
        return cursor.moveToNext();
    }

    /** Back to before the first row. */
    public void reset() {
        cursor.moveToPosition(-1);
    }

    public String getText(int column) {
        return cursor.getString(column);
    }

    public long getLong(int column) {
        return cursor.getLong(column);
    }

    public boolean isNull(int column) {
        return cursor.isNull(column);
    }

    @Override
    public void close() {
        cursor.close();
    }
}
