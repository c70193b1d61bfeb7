package unnamed;

/** The page counted as home; a url starting with "/" is a path in the bundled pages. */
public final class HomePage {
    public final String url;

    public HomePage(String url) {
        this.url = url;
    }
}
