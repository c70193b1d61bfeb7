package unnamed;

/** HandlerReset under the name the web-back path uses. */
public final class DeferredAction extends HandlerReset {

    public DeferredAction(int kind, BackPressHandler handler) {
        super(kind, handler);
    }
}
