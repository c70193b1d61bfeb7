/*
 * Converts dp to pixels by multiplying by the density: at density 2.5, 16dp gives 40px.
 */
package unnamed;

/** Pixels per density-independent pixel. */
public final class ScreenDensity {
    public final float density;

    public ScreenDensity(float density) {
        this.density = density;
    }

    public float toPx(float dp) {
        return dp * density;
    }
}
