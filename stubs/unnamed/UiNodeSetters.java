package unnamed;

/**
 * Stand-in for the composition engine's node setters: the node constructor and the setters the
 * composer applies to a ComposeNodeInfo, by kind.
 */
public final class UiNodeSetters implements BinaryFunction {
    public static final NodeFactory factory = ComposeNodeInfo::new;
    public static final UiNodeSetters setPolicy = new UiNodeSetters(0);
    public static final UiNodeSetters setLocals = new UiNodeSetters(1);
    public static final UiNodeSetters setKeyHash = new UiNodeSetters(2);
    public static final UiNodeSetters setModifier = new UiNodeSetters(3);
    public static final UiNodeSetters checkDeactivated = new UiNodeSetters(4);

    public final int kind;

    public UiNodeSetters(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target, Object value) {
        ComposeNodeInfo node = (ComposeNodeInfo) target;
        switch (kind) {
            case 0:
                node.measurePolicy = (LayoutPolicy) value;
                break;
            case 1:
                node.locals = (LocalsMap) value;
                break;
            case 2:
                node.compositeKeyHash = (Integer) value;
                break;
            case 3:
                node.modifier = (UiModifier) value;
                break;
            default:
                // The stand-in composer never deactivates a node, so the check always passes.
                break;
        }
        return Unit.INSTANCE;
    }
}
