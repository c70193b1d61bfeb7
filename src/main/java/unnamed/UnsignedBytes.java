package unnamed;

/** Bytes read as unsigned values 0..255. */
public final class UnsignedBytes {
    public final byte[] storage;

    public UnsignedBytes(byte[] storage) {
        this.storage = storage;
    }
}
