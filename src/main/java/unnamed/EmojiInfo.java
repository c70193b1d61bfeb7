package unnamed;

/** What is known of one emoji; flag 4 means it is left as plain text. */
public final class EmojiInfo {
    public final int flags;

    public EmojiInfo(int flags) {
        this.flags = flags;
    }
}
