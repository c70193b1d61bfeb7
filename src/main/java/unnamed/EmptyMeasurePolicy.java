package unnamed;

/** The policy of a node with no content to place. */
public final class EmptyMeasurePolicy extends LayoutPolicy {
    public static final EmptyMeasurePolicy INSTANCE = new EmptyMeasurePolicy();

    private EmptyMeasurePolicy() {
        super(null, false);
    }
}
