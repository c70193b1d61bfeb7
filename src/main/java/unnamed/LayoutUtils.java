package unnamed;

import android.graphics.RectF;

public final class LayoutUtils {

    /** The box in root coordinates; with clipBounds, cut to every ancestor's box (it may end up empty or inverted). */
    public static RectF boundsInRoot(LayoutCoordinator coordinator, boolean clipBounds) {
        float left = 0.0f;
        float top = 0.0f;
        float right = coordinator.width;
        float bottom = coordinator.height;
        for (LayoutCoordinator current = coordinator; current.parent != null; current = current.parent) {
            left += current.left;
            right += current.left;
            top += current.top;
            bottom += current.top;
            if (clipBounds) {
                left = Math.max(left, 0.0f);
                top = Math.max(top, 0.0f);
                right = Math.min(right, current.parent.width);
                bottom = Math.min(bottom, current.parent.height);
            }
        }
        return new RectF(left, top, right, bottom);
    }
}
