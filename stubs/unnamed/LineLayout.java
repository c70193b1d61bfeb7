package unnamed;

/**
 * Line breaking stand-in: fixed-width characters, a new line every charsPerLine characters,
 * at most maxLines lines, left-to-right only (so the primary and secondary positions are the same).
 */
public final class LineLayout {
    public final int length;
    public final int charsPerLine;
    public final float charWidth;
    public final int lineCount;

    public LineLayout(int length, int charsPerLine, float charWidth, int maxLines) {
        this.length = length;
        this.charsPerLine = charsPerLine;
        this.charWidth = charWidth;
        this.lineCount = Math.max(1, Math.min(maxLines, (length + charsPerLine - 1) / charsPerLine));
    }

    /** An upstream offset at a line break belongs to the end of the line before it. */
    public int lineForOffset(int offset, boolean upstream) {
        int line = upstream && offset > 0 && offset % charsPerLine == 0 ? offset / charsPerLine - 1 : offset / charsPerLine;
        return Math.min(line, lineCount - 1);
    }

    public float primaryOffsetX(int offset, boolean upstream) {
        return (offset - lineForOffset(offset, upstream) * charsPerLine) * charWidth;
    }

    public float secondaryOffsetX(int offset, boolean upstream) {
        return primaryOffsetX(offset, upstream);
    }
}
