package unnamed;

/** Stand-in for the font resolver: the monospace-like text stand-ins need no typeface. */
public final class FontResolver {
}
