package unnamed;

/** The bundled pages: rootPath is the site path they are served under. */
public final class ZipBundle {
    public final String rootPath;

    public ZipBundle(String rootPath) {
        this.rootPath = rootPath;
    }
}
