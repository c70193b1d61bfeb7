/*
 * Returns the content type's own hint array, not a copy.
 */
package unnamed;

public final class ContentTypeHints {

    public static String[] hintsOf(ContentTypeSpec contentType) {
        return contentType.hints;
    }
}
