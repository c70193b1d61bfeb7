package unnamed;

import java.util.Map;
import java.util.Objects;

/** A table's columns by name, its foreign keys and its indices (null when they could not be read). */
public final class TableSchema {
    public final String name;
    public final Map columns;
    public final SchemaSet foreignKeys;
    public final SchemaSet indices;

    public TableSchema(String name, Map columns, SchemaSet foreignKeys, SchemaSet indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** Indices are compared only when both sides could read them. */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TableSchema)) {
            return false;
        }
        TableSchema table = (TableSchema) other;
        return name.equals(table.name) && columns.equals(table.columns) && foreignKeys.equals(table.foreignKeys)
                && (indices == null || table.indices == null || indices.equals(table.indices));
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableSchema(" + name + ", columns=" + columns.values() + ", foreignKeys=" + foreignKeys + ", indices=" + indices + ")";
    }
}
