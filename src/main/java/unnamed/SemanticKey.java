package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A semantics property or action key. Accumulating keys (lists) join a merged child's values after the parent's. */
public final class SemanticKey {
    public final String name;
    public final boolean accumulates;

    public SemanticKey(String name, boolean accumulates) {
        this.name = name;
        this.accumulates = accumulates;
    }

    /** The value a merging parent keeps: its own, or the child's when it has none. */
    public Object merge(Object parentValue, Object childValue) {
        if (parentValue == null) {
            return childValue;
        }
        if (!accumulates) {
            return parentValue;
        }
        List merged = new ArrayList((List) parentValue);
        merged.addAll((List) childValue);
        return merged;
    }
}
