package unnamed;

/** A pending web permission request (geolocation, media) the controller holds. */
public final class RequestHandler {
}
