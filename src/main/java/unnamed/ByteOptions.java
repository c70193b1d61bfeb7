package unnamed;

/** The encoded forms of a fixed list of strings; entry i is the encoding of the i-th string. */
public final class ByteOptions {
    public final ByteSequence[] entries;

    public ByteOptions(ByteSequence[] entries) {
        this.entries = entries;
    }

    public static ByteOptions of(ByteSequence... entries) {
        return new ByteOptions(entries.clone());
    }
}
