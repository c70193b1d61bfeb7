/*
 * Wraps one String as a text value, stored as passed.
 */
package unnamed;

public final class AnnotatedText {
    public final String value;

    public AnnotatedText(String value) {
        this.value = value;
    }
}
