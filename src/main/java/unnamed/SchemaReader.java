package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The parts of readTableSchema that read foreign-key columns and indices. */
public final class SchemaReader {

    /** Every row of a PRAGMA foreign_key_list statement, in the order read. */
    public static List readForeignKeyColumns(DbStatement statement) {
        // Columns are looked up by name once, before stepping; indexOf gives -1 for a name the
        // result lacks.
        int idColumn = StatementColumns.indexOf(statement, "id");
        int seqColumn = StatementColumns.indexOf(statement, "seq");
        int fromColumn = StatementColumns.indexOf(statement, "from");
        int toColumn = StatementColumns.indexOf(statement, "to");
        ArrayList columns = new ArrayList();
        while (statement.step()) {
            // id and seq are read as longs and narrowed to int.
            columns.add(new ForeignKeyColumn((int) statement.getLong(idColumn), (int) statement.getLong(seqColumn), statement.getText(fromColumn), statement.getText(toColumn)));
        }
        return columns;
    }

    /** A read-only copy. */
    public static SchemaSet freeze(SchemaSet set) {
        return new SchemaSet(Collections.unmodifiableSet(set.items));
    }

    /** The index's key columns in order; null when it has none with a name (an expression index). */
    public static IndexSchema readIndex(DbConnection connection, String name, boolean unique) {
        DbStatement statement = connection.prepare("PRAGMA index_xinfo(`" + name + "`)");
        try {
            int seqnoColumn = StatementColumns.indexOf(statement, "seqno");
            int nameColumn = StatementColumns.indexOf(statement, "name");
            int descColumn = StatementColumns.indexOf(statement, "desc");
            int keyColumn = StatementColumns.indexOf(statement, "key");
            ArrayList rows = new ArrayList();
            while (statement.step()) {
                // Rows with key 0 are auxiliary columns that index_xinfo adds, such as the rowid,
                // not key columns, so they are skipped.
                if (statement.getLong(keyColumn) == 0L) {
                    continue;
                }
                // A key column with a null name is an expression, so the whole index is reported
                // as null rather than partly read.
                if (statement.isNull(nameColumn)) {
                    return null;
                }
                // Each row is kept as {seqno, name, order}; a desc value above 0 gives DESC,
                // anything else ASC.
                rows.add(new Object[]{statement.getLong(seqnoColumn), statement.getText(nameColumn), statement.getLong(descColumn) > 0L ? "DESC" : "ASC"});
            }
            // An index that yields no key columns at all also gives null.
            if (rows.isEmpty()) {
                return null;
            }
            // Sorting by seqno puts the columns in key order: rows (1, b) and (0, a) give columns
            // [a, b].
            rows.sort((first, second) -> Long.compare((Long) ((Object[]) first)[0], (Long) ((Object[]) second)[0]));
            ArrayList columns = new ArrayList();
            ArrayList orders = new ArrayList();
            for (Object row : rows) {
                columns.add(((Object[]) row)[1]);
                orders.add(((Object[]) row)[2]);
            }
            return new IndexSchema(name, unique, columns, orders);
        } finally {
            // The finally block closes the statement on every exit, including the early null
            // returns and any exception.
            statement.close();
        }
    }
}
