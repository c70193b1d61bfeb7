/*
 * Describes one index for schema comparison: its name, whether it is unique, its columns and their
 * sort orders. equals and hashCode use the same four fields, and the lists are compared in order.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class IndexSchema {
    public final String name;
    public final boolean unique;
    public final List columns;
    /** "ASC" or "DESC" for each column */
    public final List orders;

    public IndexSchema(String name, boolean unique, List columns, List orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        this.orders = orders;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IndexSchema)) {
            return false;
        }
        IndexSchema index = (IndexSchema) other;
        return unique == index.unique && name.equals(index.name) && columns.equals(index.columns) && orders.equals(index.orders);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, unique, columns, orders);
    }

    @Override
    public String toString() {
        // For example, this gives Index(idx_name UNIQUE [name][ASC]).
        return "Index(" + name + (unique ? " UNIQUE " : " ") + columns + orders + ")";
    }
}
