/*
 * Backs a set with the Set it is given, and add, iterator and size go straight to it. A set built
 * over an unmodifiable Set, as SchemaReader.freeze makes, therefore throws
 * UnsupportedOperationException on add.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** A set of schema entries; once frozen it refuses changes. */
public final class SchemaSet extends AbstractSet {
    public final Set items;

    public SchemaSet() {
        // LinkedHashSet keeps entries in insertion order.
        this(new LinkedHashSet());
    }

    public SchemaSet(Set items) {
        this.items = items;
    }

    @Override
    public boolean add(Object item) {
        return items.add(item);
    }

    @Override
    public Iterator iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
