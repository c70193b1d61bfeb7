package unnamed;

/** The node owning a focus target, with the last value it computed. */
public final class FocusOwnerNode {
    public Object cachedValue;
    public Token focusNode;
}
