package unnamed;

/** Guards the screen (capture and keep-awake flags); held by the controller. */
public final class ScreenGuard {
}
