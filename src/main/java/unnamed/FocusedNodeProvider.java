/*
 * Supplies either a cached value from its focus owner node or the bounds of whatever is focused
 * within that node, chosen by kind.
 */
package unnamed;

public final class FocusedNodeProvider implements NullaryFunction {
    public final FocusOwnerNode owner;
    public final int kind;

    public FocusedNodeProvider(FocusOwnerNode owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return owner.cachedValue;
            default:
                Token focusNode = owner.focusNode;
                // Returns null when the node is detached or holds no focus; if the node itself is
                // focused its own bounds are returned, else the active focus target's bounds
                // measured in this node's coordinates, or null with no active target.
                if (!((ModifierNode) focusNode).node.attached) {
                    return null;
                }

                FocusStatus status = focusNode.focusState();
                if (!status.hasFocus()) {
                    return null;
                }

                if (status.isFocused()) {
                    return focusNode.boundsIn(null);
                }
                Token active = SupportUtils.requireOwner(focusNode).getFocusOwner().activeTarget();
                BoundsRect bounds = null;
                if (active != null) {
                    bounds = active.boundsIn(SupportUtils.requireCoordinates(focusNode));
                }

                return bounds;
        }
    }
}
