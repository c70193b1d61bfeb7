/*
 * Static helpers that build, copy and query lists and arrays with java.util. The copying helpers
 * return new ArrayLists, while listOf and listOfSingle return views.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** The collection helpers. Basics adds the close that the schema reader needs. */
public class Lists {

    public static List listOf(Object[] items) {
        // The list is fixed-size and backed by items, so a write through either one shows in the
        // other.
        return Arrays.asList(items);
    }

    public static List listOfSingle(Object item) {
        return Collections.singletonList(item);
    }

    public static ArrayList listOfNotNull(Object[] items) {
        ArrayList list = new ArrayList<>();
        for (Object item : items) {
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    public static List plus(Collection first, Iterable second) {
        // first is copied before second is appended, so neither input is changed.
        ArrayList list = new ArrayList<>(first);
        second.forEach(list::add);
        return list;
    }

    public static List toList(Collection items) {
        return new ArrayList<>(items);
    }

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static Object firstOrNull(Object[] items) {
        return items.length == 0 ? null : items[0];
    }

    public static boolean contains(Object[] items, Object item) {
        return Arrays.asList(items).contains(item);
    }

    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    public static int lastIndex(List list) {
        // Gives -1 for an empty list.
        return list.size() - 1;
    }

    public static int collectionSizeOrDefault(Iterable items, int fallback) {
        // Only a Collection knows its size without iterating; any other Iterable gets fallback.
        return items instanceof Collection ? ((Collection) items).size() : fallback;
    }

    /** A HashMap capacity that holds the expected size without rehashing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        // Keeps expectedSize within the 0.75 load factor: 12 gives (int)(16 + 1) = 17. Below 3 it
        // is just one more, and from 2^30 up it is Integer.MAX_VALUE.
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }
}
