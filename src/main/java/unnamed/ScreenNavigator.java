package unnamed;

/**
 * Moves between the app's screens ("splashScreen", "mainScreen", "noInternetScreen"). The splash
 * and offline screens are replaced by the next screen rather than kept on the back stack.
 */
public final class ScreenNavigator {
    public final NavigationState navController;

    public ScreenNavigator(NavigationState navController, String startRoute) {
        this.navController = navController;
        navController.backStack.add(new NavEntry(startRoute));
    }

    public static void navigate(ScreenNavigator navigator, String route) {
        NavEntry current = (NavEntry) navigator.navController.currentEntry();
        if (current != null && (current.destination.route.equals("splashScreen") || current.destination.route.equals("noInternetScreen"))) {
            navigator.navController.backStack.remove(current);
        }
        navigator.navController.backStack.add(new NavEntry(route));
        navigator.navController.events.post(route);
    }

    /** Returns to the previous screen; on the first screen there is nowhere to go. */
    public void goBack() {
        if (navController.backStack.size() > 1) {
            navController.backStack.remove(navController.backStack.size() - 1);
            navController.events.post(((NavEntry) navController.currentEntry()).destination.route);
        }
    }
}
