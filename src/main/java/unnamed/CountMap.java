package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/** A count per key; counts[indexOf(key)] is the key's count. */
public final class CountMap {
    public final ArrayList<Object> keys = new ArrayList<>();
    public int[] counts = new int[8];

    public void clear() {
        keys.clear();
    }

    /** The key's position, or -1 when it has no count. */
    public int indexOf(Object key) {
        return keys.indexOf(key);
    }

    public void put(int count, Object key) {
        int position = indexOf(key);
        if (position < 0) {
            position = keys.size();
            keys.add(key);
            if (counts.length <= position) {
                counts = Arrays.copyOf(counts, 2 * counts.length);
            }
        }
        counts[position] = count;
    }
}
