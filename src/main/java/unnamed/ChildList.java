package unnamed;

/** A node's children, kept in a GrowableArray. */
public final class ChildList {
    public final GrowableArray vector;

    public ChildList(GrowableArray vector) {
        this.vector = vector;
    }

    public boolean isEmpty() {
        return vector.size == 0;
    }
}
