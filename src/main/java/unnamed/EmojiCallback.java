package unnamed;

/** Receives each emoji found in a text, then hands back what it built. */
public interface EmojiCallback {
    boolean handleEmoji(CharSequence sequence, int start, int end, EmojiInfo info);

    Object getResult();
}
