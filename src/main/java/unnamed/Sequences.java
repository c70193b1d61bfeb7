/*
 * Builds lazy chains in which each item is computed from the one before, ending at the first null.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class Sequences {

    /** seed, next(seed), next(next(seed)), ... up to the first null. */
    public static Iterable<Object> generate(Object seed, UnaryFunction next) {
        // Each iterator call starts again from the seed, and a null seed gives an empty sequence.
        return () -> new Iterator<Object>() {
            Object item = seed;

            @Override
            public boolean hasNext() {
                return item != null;
            }

            @Override
            public Object next() {
                if (item == null) {
                    throw new NoSuchElementException();
                }
                Object current = item;
                // The following item is computed when the current one is handed out, one step
                // ahead, so next runs before the caller sees current.
                item = next.invoke(current);
                return current;
            }
        };
    }
}
