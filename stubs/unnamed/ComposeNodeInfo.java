package unnamed;

// Stand-in for a layout node: it keeps what the composer's setters put on it.
public final class ComposeNodeInfo {
    /** The holder of the node's constructor and setters. */
    public static final NodeSetters COMPANION = new NodeSetters();

    public LayoutPolicy measurePolicy;
    public LocalsMap locals;
    public int compositeKeyHash;
    public UiModifier modifier = UiModifier.EMPTY;
}
