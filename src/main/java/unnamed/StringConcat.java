package unnamed;

/** StringOps under the name its callers use. */
public final class StringConcat extends StringOps {
}
