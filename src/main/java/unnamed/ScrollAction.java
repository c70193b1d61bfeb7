package unnamed;

/** The scroll-by action of a semantics node; the walks only check that a node has one. */
public final class ScrollAction {
}
