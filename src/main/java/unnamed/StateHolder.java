package unnamed;

/** A mutable slot holding one value. */
public final class StateHolder {
    public Object value;
}
