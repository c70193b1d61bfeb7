package unnamed;

/** Tracks page views; held by the controller. */
public final class PageTracker {
}
