package unnamed;

/** StringOps under the name its callers use. */
public final class TextOps extends StringOps {
}
