package unnamed;

/** Watches the network for the controller; held, not yet started. */
public final class NetworkObserver {
}
