package unnamed;

/** Makes a lazy part of the controller: kind 6 its page controller, else its web view's settings. */
public final class ControllerSupplier implements NullaryFunction {
    public final WebViewController controller;
    public final int kind;

    public ControllerSupplier(WebViewController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 6) {
            return new PageController(controller);
        }
        return controller.getWebView().getSettings();
    }
}
