package unnamed;

/** A scrollable node found by MixedHelpers.traverseScrollables, with its depth and bounds in the root. */
public final class ScrollableInfo {
    public final SemanticNode node;
    public final int depth;
    public final BoundsRect bounds;
    public final LayoutCoordinator coordinator;

    public ScrollableInfo(SemanticNode node, int depth, BoundsRect bounds, LayoutCoordinator coordinator) {
        this.node = node;
        this.depth = depth;
        this.bounds = bounds;
        this.coordinator = coordinator;
    }
}
