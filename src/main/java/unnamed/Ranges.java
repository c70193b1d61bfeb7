/*
 * Clamps int or float values into an inclusive range.
 */
package unnamed;

public final class Ranges {

    public static int coerceIn(int value, int minimum, int maximum) {
        // min is applied before max, so when minimum exceeds maximum the result is minimum:
        // coerceIn(5, 10, 3) gives 10.
        return Math.max(minimum, Math.min(value, maximum));
    }

    public static float coerceIn(float value, float minimum, float maximum) {
        return Math.max(minimum, Math.min(value, maximum));
    }
}
