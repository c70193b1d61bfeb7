package unnamed;

public final class NodeUtils {

    /** The node that places the element; the kind is the flag it is looked up for. */
    public static TreeNode coordinatorOf(PositionAwareNode node, int kind) {
        TreeNode coordinator = ((ChainNode) node).coordinator;
        if (coordinator == null) {
            throw new IllegalStateException("Could not find coordinator");
        }
        return coordinator;
    }

    /** Removes and returns the last element of stack, or null when it is null or empty. */
    public static ChainNode pop(ItemVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        return (ChainNode) stack.removeAt(stack.size - 1);
    }
}
