package unnamed;

/** Asks for runtime permissions for the page; held by the controller. */
public final class PermissionHelper {
}
