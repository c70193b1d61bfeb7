package unnamed;

/** Text as the editing and semantics code hands it around. */
public final class RichText {
    public final String text;

    public RichText(String text) {
        this.text = text;
    }
}
