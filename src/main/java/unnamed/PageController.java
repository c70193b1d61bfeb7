package unnamed;

/** The controller's per-page control, made on first use by getPageController. */
public final class PageController {
    public final WebViewController controller;

    public PageController(WebViewController controller) {
        this.controller = controller;
    }
}
