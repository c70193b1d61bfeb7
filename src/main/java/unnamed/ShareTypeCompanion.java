package unnamed;

/** The companion of ShareType; it holds nothing of its own. */
public final class ShareTypeCompanion {
}
