package unnamed;

/** The snapshot current on each thread. */
public final class Snapshots {
    public static final ThreadLocal<StateSnapshot> CURRENT = new ThreadLocal<>();

    public static StateSnapshot current() {
        return CURRENT.get();
    }

    /** Makes snapshot current and returns the one it replaces. */
    public static StateSnapshot enter(StateSnapshot snapshot) {
        StateSnapshot previous = CURRENT.get();
        CURRENT.set(snapshot);
        return previous;
    }

    /** Puts previous back in place of snapshot; the observer stays with snapshot. */
    public static void restore(StateSnapshot snapshot, StateSnapshot previous, ReadObserver observer) {
        CURRENT.set(previous);
    }
}
