package unnamed;

import java.util.ArrayList;

/**
 * Multi-paragraph layout stand-in: the text is split into paragraphs after each '\n', each laid
 * out by TextParagraph; lines are numbered across paragraphs and all have the same height.
 */
public final class MultiParagraphLayout {
    public final ParagraphMeasurer intrinsics;
    public final ArrayList paragraphInfos = new ArrayList();
    public final int lineCount;

    public MultiParagraphLayout(ParagraphMeasurer intrinsics, long constraints, int maxLines) {
        this.intrinsics = intrinsics;
        String text = intrinsics.text;
        int lines = 0;
        int start = 0;
        while (true) {
            int end = text.indexOf('\n', start);
            String part = end == -1 ? text.substring(start) : text.substring(start, end);
            ParagraphMeasurer measurer = new ParagraphMeasurer(part, intrinsics.style, NoItems.INSTANCE, NoItems.INSTANCE, intrinsics.fontResolver, intrinsics.density);
            TextParagraph paragraph = new TextParagraph(measurer, maxLines, 1, constraints);
            // The '\n' belongs to the paragraph it ends.
            paragraphInfos.add(new ParagraphEntry(start, end == -1 ? text.length() : end + 1, paragraph));
            lines += paragraph.layout.lineCount;
            if (end == -1) {
                break;
            }
            start = end + 1;
        }
        this.lineCount = Math.min(lines, maxLines);
    }

    /** The line across all paragraphs; it can be lineCount or more when maxLines cut the text. */
    public int lineForOffset(int offset) {
        int length = intrinsics.text.length();
        int index = offset >= length ? paragraphInfos.size() - 1 : offset <= 0 ? 0 : Checks.paragraphIndexFor(offset, paragraphInfos);
        int line = 0;
        for (int i = 0; i < index; i++) {
            line += ((ParagraphEntry) paragraphInfos.get(i)).paragraph.layout.lineCount;
        }
        ParagraphEntry entry = (ParagraphEntry) paragraphInfos.get(index);
        return line + entry.paragraph.layout.lineForOffset(entry.toLocalOffset(offset), false);
    }

    public void checkOffset(int offset) {
        int length = intrinsics.text.length();
        if (offset < 0 || offset > length) {
            Errors.fail("offset(" + offset + ") is out of bounds [0, " + length + "]");
        }
    }

    public float lineBottom(int line) {
        return (line + 1) * intrinsics.lineHeight;
    }
}
