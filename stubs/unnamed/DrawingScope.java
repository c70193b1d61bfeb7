package unnamed;

import java.util.ArrayList;

// Stand-in for the drawing engine: a surface of a packed size that records the rectangles drawn.
public class DrawingScope {
    public record DrawnRect(long color, long topLeft, long size, float alpha, ColorFilterValue filter) {
    }

    public final long size;
    public final ArrayList<DrawnRect> rects = new ArrayList<>();

    public DrawingScope(long size) {
        this.size = size;
    }

    public void drawRect(long color, long topLeft, long size, float alpha, ColorFilterValue filter) {
        rects.add(new DrawnRect(color, topLeft, size, alpha, filter));
    }

    /** drawRect with defaults for the arguments flagged in mask: 2 topLeft (origin), 4 size (rest of the scope). */
    public static void drawRectDefault(DrawingScope scope, long color, long topLeft, long size, float alpha, ColorFilterValue filter, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        if ((mask & 4) != 0) {
            size = PackedSize.of(PackedSize.width(scope.size) - PackedSize.width(topLeft),
                    PackedSize.height(scope.size) - PackedSize.height(topLeft));
        }
        scope.drawRect(color, topLeft, size, alpha, filter);
    }
}
