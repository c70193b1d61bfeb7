package unnamed;

/** ItemVector under the name the semantics walks use. */
public final class GrowableArray extends ItemVector {

    public GrowableArray(Object[] items) {
        super(items);
    }
}
