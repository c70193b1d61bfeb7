package unnamed;

public final class StatementColumns {

    /** The index of the named result column, or -1. */
    public static int indexOf(DbStatement statement, String name) {
        return statement.cursor.getColumnIndex(name);
    }
}
