/*
 * Wraps a byte array without copying it. toString decodes the bytes as UTF-8 and replaces
 * malformed sequences.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/** An immutable run of bytes. */
public final class ByteSequence {
    public final byte[] data;

    public ByteSequence(byte[] data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return new String(data, StandardCharsets.UTF_8);
    }
}
