package unnamed;

/** Connectivity checker used when the system's one can't be: without the network-state permission. */
public final class FallbackConnectivityChecker {
    public static final FallbackConnectivityChecker INSTANCE = new FallbackConnectivityChecker();
}
