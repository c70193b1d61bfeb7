package unnamed;

/** A source of items, read in order each time it is iterated. */
public interface BaseSource extends Iterable {
}
