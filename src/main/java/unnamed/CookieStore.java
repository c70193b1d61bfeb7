package unnamed;

/** The web views' cookies; the controller makes one and holds it. */
public final class CookieStore {
}
