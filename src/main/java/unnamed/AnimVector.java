package unnamed;

/** A one-dimensional animation vector (a value or a velocity). */
public final class AnimVector {
    public float value;

    public AnimVector(float value) {
        this.value = value;
    }
}
