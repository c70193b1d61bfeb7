/*
 * Describes one table column so that the expected schema can be compared with the one read from
 * the database. equals matches the name exactly, the type ignoring case, the default value,
 * nullability and primary-key position, and ignores createdFrom. hashCode uses the same fields
 * except the default, and uppercases the type in Locale.US so that columns which are equal hash
 * alike.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;

public final class ColumnSchema {
    /** 0 when not in the primary key, else the 1-based position in it */
    public final int primaryKeyPosition;
    /** 1 when built from the code's expectations, 2 when read from the database; not compared */
    public final int createdFrom;
    public final String name;
    public final String type;
    public final String defaultValue;
    public final boolean notNull;

    public ColumnSchema(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        this.primaryKeyPosition = primaryKeyPosition;
        this.createdFrom = createdFrom;
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
        this.notNull = notNull;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ColumnSchema)) {
            return false;
        }
        ColumnSchema column = (ColumnSchema) other;
        // String.valueOf turns a null type into "null", so two null types are equal. For example,
        // "integer" matches "INTEGER".
        return primaryKeyPosition == column.primaryKeyPosition && notNull == column.notNull && name.equals(column.name)
                && String.valueOf(type).equalsIgnoreCase(String.valueOf(column.type)) && Objects.equals(defaultValue, column.defaultValue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, String.valueOf(type).toUpperCase(Locale.US), notNull, primaryKeyPosition);
    }

    @Override
    public String toString() {
        // For example, this prints as "id INTEGER NOT NULL PK1" with no default.
        return name + " " + type + (notNull ? " NOT NULL" : "") + (primaryKeyPosition > 0 ? " PK" + primaryKeyPosition : "") + (defaultValue != null ? " DEFAULT " + defaultValue : "");
    }
}
