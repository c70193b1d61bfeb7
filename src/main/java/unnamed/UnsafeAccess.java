/*
 * Gets the JVM's Unsafe object once, by reflection on its private theUnsafe field, when the class
 * initialises. getObject and putObject read and write a reference field of the target at a given
 * offset. A failed lookup throws IllegalStateException out of static initialisation, so the class
 * cannot be used.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/** Reads and writes object fields by their offset (Unsafe.objectFieldOffset). */
public final class UnsafeAccess {
    public static final Unsafe UNSAFE = load();

    private static Unsafe load() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object getObject(long offset, Object target) {
        return UNSAFE.getObject(target, offset);
    }

    public static void putObject(long offset, Object target, Object value) {
        UNSAFE.putObject(target, offset, value);
    }
}
