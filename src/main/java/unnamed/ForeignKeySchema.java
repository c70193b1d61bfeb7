/*
 * Describes one foreign key for schema comparison: the referenced table, its delete and update
 * actions, and the paired from and to column lists. equals compares all five fields, with the
 * column lists compared in order. hashCode uses the same fields, so equal keys hash alike.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ForeignKeySchema {
    public final String referenceTable;
    public final String onDelete;
    public final String onUpdate;
    public final List fromColumns;
    public final List toColumns;

    public ForeignKeySchema(String referenceTable, String onDelete, String onUpdate, List fromColumns, List toColumns) {
        this.referenceTable = referenceTable;
        this.onDelete = onDelete;
        this.onUpdate = onUpdate;
        this.fromColumns = fromColumns;
        this.toColumns = toColumns;
    }

    @Override
    public boolean equals(Object other) {
        // Any other type, including null, is unequal.
        if (!(other instanceof ForeignKeySchema)) {
            return false;
        }
        ForeignKeySchema key = (ForeignKeySchema) other;
        // This key's own fields must be non-null, since equals is called on them.
        return referenceTable.equals(key.referenceTable) && onDelete.equals(key.onDelete) && onUpdate.equals(key.onUpdate)
                && fromColumns.equals(key.fromColumns) && toColumns.equals(key.toColumns);
    }

    @Override
    public int hashCode() {
        return Objects.hash(referenceTable, onDelete, onUpdate, fromColumns, toColumns);
    }

    @Override
    public String toString() {
        // For example: ForeignKey([user_id] -> users[id] ON DELETE CASCADE ON UPDATE NO ACTION).
        return "ForeignKey(" + fromColumns + " -> " + referenceTable + toColumns + " ON DELETE " + onDelete + " ON UPDATE " + onUpdate + ")";
    }
}
