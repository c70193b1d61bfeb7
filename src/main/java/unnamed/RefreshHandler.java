package unnamed;

/** Pull-to-refresh for the controller's pages; made and held by the controller. */
public final class RefreshHandler {
    public final WebViewController controller;

    public RefreshHandler(WebViewController controller) {
        this.controller = controller;
    }
}
