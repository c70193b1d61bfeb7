package unnamed;

/** Hands each event on to its callback. */
public final class CallbackObserver {
    public final UnaryFunction callback;
    public final int kind;

    public CallbackObserver(UnaryFunction callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    public void onChanged(Object value) {
        callback.invoke(value);
    }
}
