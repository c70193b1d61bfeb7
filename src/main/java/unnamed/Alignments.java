package unnamed;

/** Where content sits in its box: biases from -1 (start/top) to 1 (end/bottom). */
public final class Alignments {
    /** A box's default: top start. */
    public static final Alignments contentAlignment = new Alignments(-1f, -1f);

    public final float horizontalBias;
    public final float verticalBias;

    public Alignments(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
