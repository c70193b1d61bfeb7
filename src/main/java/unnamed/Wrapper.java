package unnamed;

/** Something that wraps a tree node. */
public interface Wrapper {
}
