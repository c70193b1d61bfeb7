package unnamed;

/** Checks under the name that the walks and helpers use. */
public final class Equality extends Checks {
}
