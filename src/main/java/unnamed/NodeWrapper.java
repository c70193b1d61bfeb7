/*
 * Wraps one ModifierNode as a Wrapper, holding it unchanged.
 */
package unnamed;

public final class NodeWrapper implements Wrapper {
    public final ModifierNode node;

    public NodeWrapper(ModifierNode node) {
        this.node = node;
    }
}
