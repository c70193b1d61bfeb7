package unnamed;

/** One screen on the back stack. */
public final class NavEntry {
    public final NavDestination destination;

    public NavEntry(String route) {
        this.destination = new NavDestination(route);
    }
}
