package unnamed;

/** A node's autofill content type: the autofill hints it stands for. ContentTypes is its companion. */
public final class ContentTypeSpec {
    public static final ContentTypes COMPANION = new ContentTypes();

    public final String[] hints;

    public ContentTypeSpec(String[] hints) {
        this.hints = hints;
    }
}
