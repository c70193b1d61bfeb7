/*
 * FLOAT maps any Number to a one-value AnimVector and back to a float.
 */
package unnamed;

public final class Converters {
    public static final ValueConverter FLOAT = new ValueConverter(
            value -> new AnimVector(((Number) value).floatValue()),
            vector -> ((AnimVector) vector).value);
}
