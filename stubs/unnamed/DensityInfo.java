package unnamed;

/** Stand-in: pixels per dp (and per sp) for the text stand-ins. */
public final class DensityInfo {
    public final float density;

    public DensityInfo(float density) {
        this.density = density;
    }
}
