package unnamed;

/** How often the overlay permission was denied, read when the prompt opens. */
public final class OverlayRequestCount {
    public int count;
}
