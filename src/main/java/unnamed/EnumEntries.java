/*
 * Backs the list directly with the array passed in, without copying it. AbstractList supplies the
 * other read methods and rejects changes.
 */
package unnamed;

import java.util.AbstractList;

/** The constants of an enum as a read-only list, in declaration order. */
public final class EnumEntries extends AbstractList {
    public final Enum[] entries;

    public EnumEntries(Enum[] entries) {
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }

    @Override
    public int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        // The ordinal is taken as the index, so the array must be in declaration order. The
        // identity check rejects a constant of another enum that has the same ordinal.
        int ordinal = ((Enum) element).ordinal();
        return ordinal < entries.length && entries[ordinal] == element ? ordinal : -1;
    }
}
