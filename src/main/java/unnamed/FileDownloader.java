package unnamed;

/** Downloads files for the controller's pages; made and held by the controller. */
public final class FileDownloader {
    public final WebViewController controller;

    public FileDownloader(WebViewController controller) {
        this.controller = controller;
    }
}
