package unnamed;

/** A text layout and its size (width in the high 32 bits, height in the low). Left-to-right only. */
public final class LayoutResult {
    public static final int LTR = 0;

    public final MultiParagraphLayout multiParagraph;
    public final long size;

    public LayoutResult(MultiParagraphLayout multiParagraph, long size) {
        this.multiParagraph = multiParagraph;
        this.size = size;
    }

    /** The paragraph direction at the offset. */
    public int directionAt(int offset) {
        return LTR;
    }

    /** The direction of the bidi run holding the offset. */
    public int runDirectionAt(int offset) {
        return LTR;
    }
}
