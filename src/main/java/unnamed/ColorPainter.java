/*
 * Paints its whole draw area with one solid color, applying the alpha and color filter handed to
 * it. Returning true from applyAlpha and applyColorFilter tells the caller the painter handles
 * them itself.
 */
package unnamed;

public final class ColorPainter extends PainterBase {
    public final long color;
    public float alpha = 1.0f;
    public ColorFilterValue colorFilter;

    public ColorPainter(long color) {
        this.color = color;
    }

    @Override
    public final boolean applyAlpha(float alpha) {
        this.alpha = alpha;
        return true;
    }


    @Override
    public final boolean applyColorFilter(ColorFilterValue colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    /**
     * Equality and hashing use only the color, so painters differing in alpha or filter compare
     * equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorPainter)) {
            return false;
        }
        ColorPainter colorPainter = (ColorPainter) other;
        return UnsignedLongs.equal(this.color, colorPainter.color);
    }

    @Override
    public final long intrinsicSize() {
        return 9205357640488583168L;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.color);
    }

    @Override
    public final void onDraw(DrawingScope scope) {
        // Each draw uses the current alpha and filter, so changes take effect on the next draw.
        DrawingScope.drawRectDefault(scope, this.color, 0L, 0L, this.alpha, this.colorFilter, 86);
    }

    public final String toString() {
        return "ColorPainter(color=" + ColorValues.toText(this.color) + ')';
    }
}
