package unnamed;

// Stand-in for the view that owns a UI tree: it gives its focus manager.
public final class OwnerView {
    public final FocusManagerImpl focusOwner = new FocusManagerImpl();

    public FocusManagerImpl getFocusOwner() {
        return focusOwner;
    }
}
