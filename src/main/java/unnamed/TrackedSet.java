/*
 * Gives set behaviour over a LinkedStore. add appends an element only when indexOf finds it
 * absent, and remove unlinks it at the index found. Each returns whether the store changed.
 */
package unnamed;

/** A set that keeps its elements in insertion order. */
public final class TrackedSet {
    public final LinkedStore store = new LinkedStore();

    public boolean add(Object element) {
        if (store.indexOf(element) >= 0) {
            return false;
        }
        store.append(element);
        return true;
    }

    public boolean remove(Object element) {
        int index = store.indexOf(element);
        if (index < 0) {
            return false;
        }
        store.unlink(index);
        return true;
    }
}
