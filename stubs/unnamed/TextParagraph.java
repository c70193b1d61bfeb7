package unnamed;

/**
 * One laid-out paragraph (stand-in). Constraints are packed with the maximum width in the high 32
 * bits and the maximum height in the low 32 bits; the text wraps at the width, character by
 * character, and stops at maxLines; overflow is not drawn here.
 */
public final class TextParagraph {
    public final LineLayout layout;

    public TextParagraph(ParagraphMeasurer measurer, int maxLines, int overflow, long constraints) {
        int maxWidth = (int) (constraints >> 32);
        int charsPerLine = Math.max(1, (int) (maxWidth / measurer.charWidth));
        this.layout = new LineLayout(measurer.text.length(), charsPerLine, measurer.charWidth, maxLines);
    }
}
