package unnamed;

/** Stand-in for a state snapshot (no isolation engine): it only carries its read observer. */
public final class StateSnapshot {
    public final ReadObserver observer;

    public StateSnapshot(ReadObserver observer) {
        this.observer = observer;
    }

    public ReadObserver readObserver() {
        return observer;
    }
}
