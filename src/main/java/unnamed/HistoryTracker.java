package unnamed;

/** The pages visited; the controller makes one and holds it. */
public final class HistoryTracker {
}
