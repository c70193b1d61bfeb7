package unnamed;

/** Picks files for a page's file input; held by the controller. */
public final class FileChooser {
}
