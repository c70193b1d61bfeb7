/*
 * Grows the byte buffer to the larger of the request and double its length, so a request of 10 on
 * 8 bytes gives 16. build copies the first position bytes.
 */
package unnamed;

import java.util.Arrays;

public final class UnsignedBytesBuilder extends ArrayBuilders {
    public byte[] buffer;

    @Override
    public void ensureCapacity(int requiredCapacity) {
        if (buffer.length < requiredCapacity) {
            buffer = Arrays.copyOf(buffer, Math.max(requiredCapacity, buffer.length * 2));
        }
    }

    @Override
    public Object build() {
        return new UnsignedBytes(Arrays.copyOf(buffer, position));
    }
}
