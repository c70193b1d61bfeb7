package unnamed;

/** Layout stand-in: a box placed at (left, top) in its parent, and whether it is drawn hidden. */
public final class LayoutCoordinator {
    public final LayoutCoordinator parent;
    public final float left;
    public final float top;
    public final float width;
    public final float height;
    public boolean hidden;

    public LayoutCoordinator(LayoutCoordinator parent, float left, float top, float width, float height) {
        this.parent = parent;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public boolean isHidden() {
        return hidden;
    }
}
