package unnamed;

/** Lists under the name its callers use. */
public final class CollectionsKt extends Lists {
}
