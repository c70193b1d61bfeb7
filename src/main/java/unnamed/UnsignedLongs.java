/*
 * Compares two unsigned longs for equality by their bit patterns.
 */
package unnamed;

public final class UnsignedLongs {

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
