package unnamed;

public final class NodeChecks {

    /** A node drawn hidden is left out of the walks, with its subtree. */
    public static boolean isExcluded(SemanticNode node) {
        LayoutCoordinator coordinator = node.coordinator();
        return coordinator != null && coordinator.isHidden();
    }
}
