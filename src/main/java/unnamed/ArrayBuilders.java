package unnamed;

/** Base of the builders that arrays are read into: elements go at position, which grows. */
public abstract class ArrayBuilders {
    public int position;

    public abstract void ensureCapacity(int requiredCapacity);

    /** The array of the elements read so far. */
    public abstract Object build();

    /** Room for one more element. */
    public static void ensureCapacityDefault(ArrayBuilders builder) {
        builder.ensureCapacity(builder.position + 1);
    }
}
