package unnamed;

/** The work stack of a tree walk: children are pushed in order and taken from the end. */
public final class ChildStack extends ItemVector {

    public ChildStack(int capacity) {
        super(new Object[capacity]);
    }

    public void pushAll(ChildList children) {
        GrowableArray vector = children.vector;
        for (int index = 0; index < vector.size; index++) {
            add(vector.items[index]);
        }
    }

    public boolean isNotEmpty() {
        return size != 0;
    }
}
