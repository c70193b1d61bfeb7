package unnamed;

/** Checks under the name that the controller uses. */
public final class RuntimeChecks extends Checks {
}
