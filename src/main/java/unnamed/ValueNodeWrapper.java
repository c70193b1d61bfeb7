/*
 * Modifier element that creates a ValueNode holding its source and, on update, hands the new
 * source to an existing node. Equality and hashing by source let an equal element be recognised as
 * unchanged.
 */
package unnamed;

final class ValueNodeWrapper extends ModifierElement {
    public final NodeSource source;

    public ValueNodeWrapper(NodeSource source) {
        this.source = source;
    }

    @Override
    public final ModifierNode create() {
        ValueNode node = new ValueNode();
        node.source = source;

        return node;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ValueNodeWrapper)) return false;

        return ((ValueNodeWrapper) other).source.equals(this.source);
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        ValueNode node = (ValueNode) modifierNode;
        // Invalidates the node only when the source actually differs, avoiding needless work.
        if (!source.equals(node.source)) {
            node.source = source;
            node.invalidateNode();
        }
    }

    @Override
    public final int hashCode() {
        return source.hashCode();
    }
}
