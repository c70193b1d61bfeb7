package unnamed;

/** A layout node (stand-in): its semantics id and configuration, children, owner and coordinator chain. */
public final class LayoutNodeImpl {
    public final int semanticsId;
    public final NodeConfig config;
    public final ChildList children = new ChildList(new GrowableArray(new Object[4]));
    public final NodeChain nodes;
    // The view that hosts the node once attached; null while detached.
    public Object owner;

    public LayoutNodeImpl(int semanticsId, NodeConfig config, LayoutCoordinator coordinator) {
        this.semanticsId = semanticsId;
        this.config = config;
        this.nodes = new NodeChain(coordinator);
    }

    public NodeConfig semanticsConfig() {
        return config;
    }

    public ChildList children() {
        return children;
    }

    public Object owner() {
        return owner;
    }
}
