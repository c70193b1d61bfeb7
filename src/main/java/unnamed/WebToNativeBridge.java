package unnamed;

/** The object the page reaches as WebToNativeInterface while the bridge is added. */
public final class WebToNativeBridge {
    public final WebViewController controller;

    public WebToNativeBridge(WebViewController controller) {
        this.controller = controller;
    }
}
