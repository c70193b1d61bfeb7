package unnamed;

/** StringOps under the name its callers use. */
public final class StringHelpers extends StringOps {
}
