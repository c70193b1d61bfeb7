package unnamed;

/** Picks the key an element is grouped under. */
public interface KeySelector {
    Object keyOf(Object element);
}
