package unnamed;

/** An alignment line (e.g. a baseline); identity is all the callers use. */
public final class AlignmentLine {
}
