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
        FocusOwnerNode node;
        switch (kind) {
            case 0:
                return owner.cachedValue;
            default:
                node = owner;
                Token focusNode = node.focusNode;
                if (!((Config) focusNode).node.attached) {
                    return null;
                }

                FocusStatus status = focusNode.focusState();
                if (!status.hasFocus()) {
                    return null;
                }

                if (status.isFocused()) {
                    return focusNode.boundsIn(null);
                }
                BoundsRect none = null;
                Token active = ((FocusManagerImpl) ((OwnerView) SupportUtils.requireOwner(focusNode)).getFocusOwner()).activeTarget();
                BoundsRect bounds = none;
                if (active != null) {
                    bounds = active.boundsIn(SupportUtils.requireCoordinates(focusNode));
                }

                return bounds;
        }
    }
}
