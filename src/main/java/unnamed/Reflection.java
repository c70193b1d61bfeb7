/*
 * Wraps a Java class in a ClassRef; getOrCreateKotlinClass only forwards to classOf.
 */
package unnamed;

public final class Reflection {

    public static ClassRef classOf(Class javaClass) {
        return new ClassRef(javaClass);
    }

    public static ClassRef getOrCreateKotlinClass(Class javaClass) {
        return classOf(javaClass);
    }
}
