package unnamed;

/** Told of each state read made inside a snapshot. */
public interface ReadObserver {
    void onRead(Object state);
}
