/*
 * Robolectric tests for text and geometry helpers: extracted text for input methods, paragraph
 * layout under a width constraint, cursor positions, picking the largest or smallest alignment
 * value, and hit tests against a path or an ellipse. pack puts two float bit patterns in one long,
 * x high and y low; WIDTH_40 puts 40 in the high half and 100 in the low half, and the paragraph
 * test shows lines wrap at 40.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Path;
import android.view.inputmethod.ExtractedText;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class TextLayoutHelpersTest {

    private static final long WIDTH_40 = 40L << 32 | 100L;

    private static long pack(float x, float y) {
        // The mask stops a negative y's sign bits from spilling into x's half.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    @Test
    public void toExtractedTextGivesFullTextSelectionAndLineFlag() {
        // The selection packs start 1 in the high half and end 3 in the low half.
        ExtractedText multi = MixedHelpers.toExtractedText(new EditorState(new RichText("ab\ncd"), 1L << 32 | 3L));
        assertEquals("ab\ncd", multi.text);
        // Start -1 with an end at the full length 5 sends the whole text rather than a partial
        // change.
        assertEquals(-1, multi.partialStartOffset);
        assertEquals(5, multi.partialEndOffset);
        assertEquals(1, multi.selectionStart);
        assertEquals(3, multi.selectionEnd);
        assertEquals(0, multi.flags);
        // Text without a newline gets flag 1, while ab\ncd got 0.
        assertEquals(1, MixedHelpers.toExtractedText(new EditorState(new RichText("abc"), 0L)).flags);
    }

    @Test
    public void createParagraphWrapsAtTheConstraintWidth() {
        TextParagraph paragraph = MixedHelpers.createParagraph("abcdefghij", new TextStyleSpec(10f), WIDTH_40, new DensityInfo(1f), new FontResolver(), Integer.MAX_VALUE, 0);
        // Ten characters 10 wide in width 40 give lines of 4, 4 and 2.
        assertEquals(3, paragraph.layout.lineCount);
        assertEquals(10f, paragraph.layout.primaryOffsetX(5, false), 0f);
        // Offset 4 is a wrap point: with true it reads as the end of line one at x 40, while
        // offset 5 is x 10 on line two.
        assertEquals(40f, paragraph.layout.primaryOffsetX(4, true), 0f);
        // A limit of one line leaves a single line.
        assertEquals(1, MixedHelpers.createParagraph("abcdefghij", new TextStyleSpec(10f), WIDTH_40, new DensityInfo(1f), new FontResolver(), 1, 0).layout.lineCount);
    }

    @Test
    public void getCursorPositionFindsLineAndClampsToSize() {
        ParagraphMeasurer measurer = new ParagraphMeasurer("abcdef\ngh", new TextStyleSpec(10f), NoItems.INSTANCE, NoItems.INSTANCE, new FontResolver(), new DensityInfo(1f));
        LayoutResult layout = new LayoutResult(new MultiParagraphLayout(measurer, WIDTH_40, 3), 15L << 32 | 25L);
        // The layout size packs 15 wide and 25 tall; offset 5 lands on the second line and comes
        // back as x 10, y 20.
        assertEquals(pack(10f, 20f), MixedHelpers.getCursorPosition(layout, 5, true, false));
        // past the last character: the last paragraph; y clamped to the height
        assertEquals(pack(15f, 25f), MixedHelpers.getCursorPosition(layout, 9, false, false));
        // Offset 3 would be x 30 on the first line, but x is clamped to the width 15.
        assertEquals(pack(15f, 10f), MixedHelpers.getCursorPosition(layout, 3, true, false));
        LayoutResult cut = new LayoutResult(new MultiParagraphLayout(measurer, WIDTH_40, 2), 40L << 32 | 100L);
        // With only two lines kept, offset 8 lies in the dropped text and the result is this fixed
        // packed constant.
        assertEquals(9205357640488583168L, MixedHelpers.getCursorPosition(cut, 8, true, false));
    }

    @Test
    public void selectExtremeValuePicksMaxOrMinOrFallback() {
        AlignmentLine first = new AlignmentLine();
        AlignmentLine second = new AlignmentLine();
        AlignmentLine third = new AlignmentLine();
        Map<AlignmentLine, Float> values = Map.of(first, 3f, second, 7f, third, 5f);
        AlignmentLine[] lines = {first, second, third};
        // Max picks 7 from second, min picks 3 from first, and with no lines the fallback -1 comes
        // back.
        assertEquals(7f, MixedHelpers.selectExtremeValue(values::get, true, lines, -1f), 0f);
        assertEquals(3f, MixedHelpers.selectExtremeValue(values::get, false, lines, -1f), 0f);
        assertEquals(-1f, MixedHelpers.selectExtremeValue(values::get, true, new AlignmentLine[0], -1f), 0f);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void hitTestsAgainstShapeAndEllipse() {
        // Native graphics mode lets the path hold real circle geometry for the hit test.
        PathHolder circle = PathPool.obtain();
        circle.path.addCircle(50f, 50f, 10f, Path.Direction.CW);
        // (55,50) is 5 from the centre, inside radius 10; (59,59) is about 12.7 away, outside.
        assertTrue(MixedHelpers.rectIntersectsShape(55f, 50f, circle));
        assertFalse(MixedHelpers.rectIntersectsShape(59f, 59f, circle));
        long radii = pack(4f, 2f);
        // Radii 4 and 2 around (10,10): (13,11) gives 9/16 + 1/4 = 0.8125, inside; (10,12.5) gives
        // 1.5625, outside; a zero x radius rejects even the centre.
        assertTrue(MixedHelpers.isPointInEllipse(13f, 11f, 10f, 10f, radii));
        assertFalse(MixedHelpers.isPointInEllipse(10f, 12.5f, 10f, 10f, radii));
        assertFalse(MixedHelpers.isPointInEllipse(10f, 10f, 10f, 10f, pack(0f, 2f)));
    }
}
