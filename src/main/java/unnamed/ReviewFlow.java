package unnamed;

/** An in-app review flow; held by the controller. */
public final class ReviewFlow {
}
