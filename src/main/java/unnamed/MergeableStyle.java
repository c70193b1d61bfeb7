package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Named style properties; a merge fills in only those this style does not set yet. */
public final class MergeableStyle {
    public final Map properties = new LinkedHashMap();

    /** A null style (a name with no mapping) leaves this one as it is. */
    public MergeableStyle merge(MergeableStyle other) {
        if (other != null) {
            for (Object entry : other.properties.entrySet()) {
                Map.Entry property = (Map.Entry) entry;
                properties.putIfAbsent(property.getKey(), property.getValue());
            }
        }
        return this;
    }
}
