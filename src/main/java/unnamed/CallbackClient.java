package unnamed;

/** A client that reports its state to its callback. */
public final class CallbackClient {
    public final HelperCallback callback;

    public CallbackClient(HelperCallback callback) {
        this.callback = callback;
    }
}
