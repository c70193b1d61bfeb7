package unnamed;

/** One paragraph of a multi-paragraph layout and the range of text offsets it covers. */
public final class ParagraphEntry {
    public final int startIndex;
    public final int endIndex;
    public final TextParagraph paragraph;

    public ParagraphEntry(int startIndex, int endIndex) {
        this(startIndex, endIndex, null);
    }

    public ParagraphEntry(int startIndex, int endIndex, TextParagraph paragraph) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.paragraph = paragraph;
    }

    /** The offset within this paragraph, clamped to its range. */
    public int toLocalOffset(int offset) {
        return Ranges.coerceIn(offset, startIndex, endIndex) - startIndex;
    }
}
