package unnamed;

import java.util.List;

/** Shared checks. */
public class Checks {

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void checkNonNegative(String name, long value) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " (" + value + ") must be >= 0");
        }
    }

    /** Throws when a rounding was needed but the mode was UNNECESSARY. */
    public static void checkRoundingUnnecessary(boolean exact) {
        if (!exact) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }

    /** Index of the paragraph whose [startIndex, endIndex) range holds the offset. */
    public static int paragraphIndexFor(int offset, List paragraphs) {
        int low = 0;
        int high = paragraphs.size() - 1;
        while (low <= high) {
            int middle = (low + high) >>> 1;
            ParagraphEntry entry = (ParagraphEntry) paragraphs.get(middle);
            if (offset < entry.startIndex) {
                high = middle - 1;
            } else if (offset >= entry.endIndex) {
                low = middle + 1;
            } else {
                return middle;
            }
        }
        return -(low + 1);
    }

    /** Marks a branch the data never reaches. */
    public static void unexpected() {
        throw new IllegalStateException("Unexpected state");
    }

    public static void throwUninitialized(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }
}
