package unnamed;

/** A shared instance told apart by its index: a lock monitor (14) or an edit-command factory (15). */
public final class IndexedInstance {
    public final int index;

    public IndexedInstance(int index) {
        this.index = index;
    }
}
