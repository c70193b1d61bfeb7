package unnamed;

/** EmptyMapping under the name the schema reader uses. */
public final class NoEntries extends EmptyMapping {
}
