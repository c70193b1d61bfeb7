package unnamed;

/** Converts an animated value to its vector form and back. */
public final class ValueConverter {
    public final UnaryFunction toVector;
    public final UnaryFunction fromVector;

    public ValueConverter(UnaryFunction toVector, UnaryFunction fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
