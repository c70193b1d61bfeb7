/*
 * Rounds each RectF edge to the nearest int, with halves rounded up, into a BoundsRect.
 */
package unnamed;

import android.graphics.RectF;

public final class RectUtils {

    public static BoundsRect roundToBounds(RectF rect) {
        return new BoundsRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }
}
