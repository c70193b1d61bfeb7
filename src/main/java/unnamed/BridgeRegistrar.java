package unnamed;

/** Makes the controller's JS bridge, which updateJavascriptInterface adds and removes. */
public final class BridgeRegistrar {
    public final WebViewController controller;

    public BridgeRegistrar(WebViewController controller) {
        this.controller = controller;
        controller.nativeInterface = new WebToNativeBridge(controller);
    }
}
