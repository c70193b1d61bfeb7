package unnamed;

/** Shares content from the page; held by the controller. */
public final class ShareHandler {
}
