package unnamed;

/** A value made by its initializer on first read, then kept. */
public class LazyValue {
    public NullaryFunction initializer;
    public Object value;

    public LazyValue(NullaryFunction initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
