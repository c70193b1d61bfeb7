package unnamed;

/** Read-only view of a MutableSource: reads give its current value, it has no setter. */
public final class MutableSourceWrapper extends LazyValue {
    public final MutableSource source;

    public MutableSourceWrapper(MutableSource source) {
        super(null);
        this.source = source;
    }

    @Override
    public Object getValue() {
        return source.getValue();
    }
}
