package unnamed;

/** Decides which elements a TrackedSet drops, and which elements share a key. */
public interface SetTrimPolicy {
    void trim(TrackedSet set);

    boolean sameKey(Object first, Object second);
}
