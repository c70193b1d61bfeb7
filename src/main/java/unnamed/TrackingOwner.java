package unnamed;

/** The owner of an ActivityHelper kind 14, which tracks objects by identity for it. */
public final class TrackingOwner {
}
