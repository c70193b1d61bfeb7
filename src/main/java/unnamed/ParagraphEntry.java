package unnamed;

/** One paragraph of a multi-paragraph layout and the range of text offsets it covers. */
public final class ParagraphEntry {
    public final int startIndex;
    public final int endIndex;

    public ParagraphEntry(int startIndex, int endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}
