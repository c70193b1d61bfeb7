package unnamed;

import java.util.ArrayList;

/**
 * The screens' back stack and the UI events: events gets each route navigated to, barChanges and
 * colorChanges ask for the system bars to be shown or hidden and recoloured.
 */
public final class NavigationState {
    public final ArrayList backStack = new ArrayList();
    public final EventSource events = new EventSource();
    public final EventSource barChanges = new EventSource();
    public final EventSource colorChanges = new EventSource();

    public Object currentEntry() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }
}
