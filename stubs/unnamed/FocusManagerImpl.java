package unnamed;

// Stand-in: the focus engine is not rebuilt; it only holds the focused target.
public final class FocusManagerImpl {
    public Token active;

    public Token activeTarget() {
        return active;
    }
}
