package unnamed;

/** Receives a value from the web page (a file chooser or capture result); held, not yet called. */
public final class ValueReceiver {
}
