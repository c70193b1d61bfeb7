/*
 * Creates a MutableValue that starts at the given value.
 */
package unnamed;

public final class States {

    public static MutableValue mutableOf(Object value) {
        return new MutableValue(value);
    }
}
