package unnamed;

/** Lists under the name its callers use. */
public final class ListHelpers extends Lists {
}
