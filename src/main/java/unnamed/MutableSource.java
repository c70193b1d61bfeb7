package unnamed;

/** MutableValue under the name the source wrappers use. */
public final class MutableSource extends MutableValue {
    public MutableSource(Object value) {
        super(value);
    }
}
