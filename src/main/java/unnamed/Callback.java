package unnamed;

/** A callback the controller holds for a page event; nothing in the app calls one yet. */
public final class Callback {
}
