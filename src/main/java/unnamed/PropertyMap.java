package unnamed;

import java.util.Arrays;

/**
 * Open-addressed map in the slot layout the semantics scans read: keys[i] and values[i] are slot
 * i; metadata holds one control byte per slot, eight per long, low byte first. A byte below 0x80
 * marks a filled slot (its value is the key's 7-bit hash), 0x80 an empty one, and the byte just
 * past the last slot is the 0xFF sentinel; the last long only pads the end.
 */
public final class PropertyMap {
    private static final long ALL_EMPTY = 0x8080808080808080L;

    public Object[] keys;
    public Object[] values;
    public long[] metadata;
    public int size;

    public PropertyMap() {
        init(7);
    }

    // capacity is 8 * n - 1, so the sentinel closes the last scanned group.
    private void init(int capacity) {
        keys = new Object[capacity];
        values = new Object[capacity];
        metadata = new long[(capacity + 1) / 8 + 1];
        Arrays.fill(metadata, ALL_EMPTY);
        setControl(capacity, 0xFF);
        size = 0;
    }

    private int control(int index) {
        return (int) (metadata[index >> 3] >>> ((index & 7) << 3)) & 0xFF;
    }

    private void setControl(int index, long value) {
        int shift = (index & 7) << 3;
        metadata[index >> 3] = metadata[index >> 3] & ~(0xFFL << shift) | value << shift;
    }

    public boolean isFilled(int index) {
        return control(index) < 0x80;
    }

    private int indexOf(Object key) {
        int capacity = keys.length;
        int index = Math.floorMod(key.hashCode(), capacity);
        for (int probe = 0; probe < capacity; probe++) {
            if (control(index) == 0x80) {
                return -1;
            }
            if (Checks.areEqual(keys[index], key)) {
                return index;
            }
            index = (index + 1) % capacity;
        }
        return -1;
    }

    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    public Object get(Object key) {
        int index = indexOf(key);
        return index < 0 ? null : values[index];
    }

    public void put(Object key, Object value) {
        int index = indexOf(key);
        if (index < 0) {
            if (size == keys.length) {
                Object[] oldKeys = keys;
                Object[] oldValues = values;
                long[] oldMetadata = metadata;
                init(keys.length * 2 + 1);
                for (int i = 0; i < oldKeys.length; i++) {
                    if ((oldMetadata[i >> 3] >>> ((i & 7) << 3) & 0xFF) < 0x80) {
                        put(oldKeys[i], oldValues[i]);
                    }
                }
            }
            index = Math.floorMod(key.hashCode(), keys.length);
            while (isFilled(index)) {
                index = (index + 1) % keys.length;
            }
            keys[index] = key;
            setControl(index, key.hashCode() & 0x7F);
            size++;
        }
        values[index] = value;
    }
}
