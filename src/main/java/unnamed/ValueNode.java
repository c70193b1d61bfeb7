package unnamed;

/** The node a ValueNodeWrapper creates; it holds the wrapper's source. */
public final class ValueNode extends ModifierNode {
    public NodeSource source;
}
