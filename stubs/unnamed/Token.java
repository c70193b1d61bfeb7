package unnamed;

// Stand-in: the UI engine's tree node, reduced to what its callers read (owner, focus, bounds).
/** A node of the UI tree, told apart by its key. */
public class Token {
    public final int key;
    public OwnerView owner;
    public FocusStatus focusStatus = FocusStatus.INACTIVE;
    /** Bounds in the root, or null before layout. */
    public BoundsRect bounds;

    public Token(int key) {
        this.key = key;
    }

    public FocusStatus focusState() {
        return focusStatus;
    }

    /** These bounds relative to the origin of the given bounds, or in the root when null. */
    public BoundsRect boundsIn(BoundsRect reference) {
        if (bounds == null || reference == null) {
            return bounds;
        }
        return new BoundsRect(bounds.left - reference.left, bounds.top - reference.top,
                bounds.right - reference.left, bounds.bottom - reference.top);
    }
}
