package unnamed;

/** Tells whether a full-screen view is shown over the page, which keeps the system bars hidden. */
public interface ViewHelper {
    boolean isActive();
}
