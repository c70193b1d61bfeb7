package unnamed;

/** Gives the page the device location; the controller holds one once assigned. */
public final class AppLocationManager {
}
