/*
 * The shared, immutable empty map behind KeyValueSet.EMPTY.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public class EmptyMapping {
    public static final Map INSTANCE = Collections.emptyMap();
}
