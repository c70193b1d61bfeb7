package unnamed;

/** Stand-in for a layout node (no measuring or layout engine): its flags, chain and children. */
public final class TreeNode {
    public int depth;
    public int attachCount;
    public boolean deactivated;
    public boolean placed;
    public boolean measurePending;
    public boolean layoutPending;
    public boolean positionPending;
    public final LayoutState layoutState = new LayoutState();
    public final Chain chain = new Chain();
    public final ItemVector childNodes = new ItemVector(new TreeNode[16]);

    public static final class LayoutState {
        public NodeStage stage = NodeStage.Idle;
    }

    public static final class Chain {
        // The chain always ends in an element of its own, so head is never null.
        public ChainNode head = new ChainNode();
    }

    public boolean hasPendingMeasure() {
        return measurePending;
    }

    public boolean hasPendingLayout() {
        return layoutPending;
    }

    public boolean isPlaced() {
        return placed;
    }

    public ItemVector children() {
        return childNodes;
    }
}
