package unnamed;

import java.util.Map;

/** An immutable set of values by key; two sets are equal when their values are. */
public final class KeyValueSet {
    public static final KeyValueSet EMPTY = new KeyValueSet(EmptyMapping.INSTANCE);

    public final Map values;

    public KeyValueSet(Map values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyValueSet && ((KeyValueSet) other).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
