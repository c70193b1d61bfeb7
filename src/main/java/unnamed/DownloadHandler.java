package unnamed;

/** Handles a download the page starts; held by the controller. */
public final class DownloadHandler {
}
