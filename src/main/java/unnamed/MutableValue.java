package unnamed;

/** A value holder that can be set. */
public class MutableValue extends LazyValue {

    public MutableValue(Object value) {
        super(null);
        this.value = value;
    }

    public synchronized void setValue(Object value) {
        this.value = value;
    }
}
