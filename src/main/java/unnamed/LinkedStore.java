/*
 * Keeps elements in a doubly linked list threaded through two parallel arrays, so append and
 * unlink take constant time and iteration runs from head through next until NONE. Slots are taken
 * in order by used and are not reused after unlink, so both arrays only grow.
 */
package unnamed;

import java.util.Arrays;

/**
 * Elements in insertion order. links[i] holds the next element's index in bits 31 to 61 and the
 * previous one's in bits 0 to 30; Integer.MAX_VALUE stands for none.
 */
public final class LinkedStore {
    /**
     * Integer.MAX_VALUE is 31 one-bits, so it fits either 31-bit link field.
     */
    public static final int NONE = Integer.MAX_VALUE;

    public Object[] elements = new Object[8];
    public long[] links = new long[8];
    public int head = NONE;
    public int tail = NONE;
    public int used;

    public int indexOf(Object element) {
        for (int index = head; index != NONE; index = next(index)) {
            if (Checks.areEqual(elements[index], element)) {
                return index;
            }
        }
        return -1;
    }

    public int next(int index) {
        return (int) (links[index] >> 31 & 0x7fffffffL);
    }

    public int previous(int index) {
        return (int) (links[index] & 0x7fffffffL);
    }

    public void link(int index, int previous, int next) {
        // Both indices must be non-negative, or previous would sign-extend into the next field.
        links[index] = (long) next << 31 | previous;
    }

    public void append(Object element) {
        if (used == elements.length) {
            // Starting from 8, capacity doubles to 16, 32 and so on; both arrays grow together, so
            // an index stays valid in each.
            elements = Arrays.copyOf(elements, 2 * used);
            links = Arrays.copyOf(links, 2 * used);
        }
        int index = used++;
        elements[index] = element;
        link(index, tail, NONE);
        if (tail == NONE) {
            head = index;
        } else {
            link(tail, previous(tail), index);
        }
        tail = index;
    }

    public void unlink(int index) {
        int previous = previous(index);
        int next = next(index);
        if (previous == NONE) {
            head = next;
        } else {
            link(previous, previous(previous), next);
        }
        if (next == NONE) {
            tail = previous;
        } else {
            link(next, previous, next(next));
        }
        // Only the element is cleared; the slot's links and used stay as they are, so indexOf
        // cannot reach it and append never fills it again.
        elements[index] = null;
    }
}
