/*
 * Keeps its items in the first size slots of the array. add and addAll grow the array through
 * ensureCapacity before they write. Neither removeAt nor addAll checks the index against size.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** A growable array whose items and size are read directly. GrowableArray is the same vector. */
public class ItemVector {
    public Object[] items;
    public int size;

    public ItemVector(Object[] items) {
        this.items = items;
    }

    public final void add(Object item) {
        ensureCapacity(size + 1);
        items[size++] = item;
    }

    public final void addAll(int index, List list) {
        int count = list.size();
        ensureCapacity(size + count);
        // Shifts the tail right by count to open a gap. For example, with size 3, index 1 and
        // count 2, items 1 and 2 move to slots 3 and 4.
        System.arraycopy(items, index, items, index + count, size - index);
        for (int offset = 0; offset < count; offset++) {
            items[index + offset] = list.get(offset);
        }
        size += count;
    }

    public final Object removeAt(int index) {
        Object item = items[index];
        System.arraycopy(items, index + 1, items, index, size - index - 1);
        // Clears the freed last slot so the array keeps no stale reference.
        items[--size] = null;
        return item;
    }

    public final void clear() {
        Arrays.fill(items, 0, size, null);
        size = 0;
    }

    public final void ensureCapacity(int capacity) {
        if (items.length < capacity) {
            // Grows to the larger of the needed size and double the length. For example, length 4
            // and capacity 5 give 8, while length 4 and capacity 10 give 10.
            items = Arrays.copyOf(items, Math.max(capacity, items.length * 2));
        }
    }
}
