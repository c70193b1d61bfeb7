package unnamed;

/** The result an ActivityHelper kind 20 hands back for every animation step. */
public final class StoredResult {
}
