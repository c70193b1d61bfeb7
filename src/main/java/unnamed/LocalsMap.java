package unnamed;

import java.util.HashMap;

/** The values provided to a part of the composition, by key. */
public final class LocalsMap extends HashMap<Object, Object> {

    /** A copy with key set to value. */
    public LocalsMap with(Object key, Object value) {
        LocalsMap copy = new LocalsMap();
        copy.putAll(this);
        copy.put(key, value);
        return copy;
    }
}
