package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapBuilder extends LinkedHashMap {

    /** A read-only map of the entries put, in order. */
    public Map build() {
        return Collections.unmodifiableMap(new LinkedHashMap(this));
    }
}
