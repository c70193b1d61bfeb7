package unnamed;

import java.util.Comparator;

/**
 * Orders nodes deepest first, ties by identity hash. ActivityHelper.dispatchSorted walks the
 * sorted list from its end, so parents run before their children.
 */
public final class DepthComparator implements Comparator<Object> {
    public static final DepthComparator INSTANCE = new DepthComparator();

    @Override
    public int compare(Object first, Object second) {
        int depthOrder = Integer.compare(((TreeNode) second).depth, ((TreeNode) first).depth);
        if (depthOrder != 0) {
            return depthOrder;
        }
        return Integer.compare(System.identityHashCode(first), System.identityHashCode(second));
    }
}
