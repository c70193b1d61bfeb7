package unnamed;

import java.util.ArrayList;

/** The events a page has triggered. */
public final class StateList extends ArrayList {
}
