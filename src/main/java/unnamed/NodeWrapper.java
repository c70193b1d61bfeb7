package unnamed;

public final class NodeWrapper implements Wrapper {
    public final Config node;

    public NodeWrapper(Config node) {
        this.node = node;
    }
}
