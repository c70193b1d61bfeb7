package unnamed;

/** Marks the range of one emoji in a text (stand-in: it draws nothing itself). */
public final class EmojiSpanImpl {
    public final EmojiInfo info;

    public EmojiSpanImpl(EmojiInfo info) {
        this.info = info;
    }
}
