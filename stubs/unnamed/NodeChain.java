package unnamed;

/** The modifier chain of a layout node (stand-in): only its outermost coordinator is read. */
public final class NodeChain {
    public final LayoutCoordinator outerCoordinator;

    public NodeChain(LayoutCoordinator outerCoordinator) {
        this.outerCoordinator = outerCoordinator;
    }
}
