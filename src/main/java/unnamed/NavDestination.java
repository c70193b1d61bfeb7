/*
 * Holds a destination's route, the string a NavEntry is built from.
 */
package unnamed;

public final class NavDestination {
    public final String route;

    public NavDestination(String route) {
        this.route = route;
    }
}
