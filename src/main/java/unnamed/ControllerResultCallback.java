package unnamed;

/**
 * Gets the result of a screen the controller launched (kind 3: the settings screen). Nothing is
 * kept from it: what the screen changed is read again when it is next needed.
 */
public final class ControllerResultCallback implements UnaryFunction {
    public final int kind;
    public final WebViewController controller;

    public ControllerResultCallback(int kind, WebViewController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public Object invoke(Object result) {
        return Unit.INSTANCE;
    }
}
