package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** An in-memory byte queue: text is written as UTF-8 at the end and bytes are read from the front. */
public final class DataBuffer {
    public byte[] data = new byte[64];
    public int start;
    public int size;

    public void writeByte(int value) {
        if (data.length < start + size + 1) {
            // Unread bytes move to the front of a larger array.
            data = Arrays.copyOfRange(data, start, start + Math.max(64, 2 * (size + 1)));
            start = 0;
        }
        data[start + size++] = (byte) value;
    }

    /** Writes value's characters from begin to end (exclusive). */
    public void writeRange(int begin, String value, int end) {
        for (byte b : value.substring(begin, end).getBytes(StandardCharsets.UTF_8)) {
            writeByte(b);
        }
    }

    public void writeText(String value) {
        writeRange(0, value, value.length());
    }

    public byte readByte() {
        if (size == 0) {
            throw new IllegalStateException("buffer is empty");
        }
        size--;
        return data[start++];
    }

    public ByteSequence readBytes(int count) {
        if (count > size) {
            throw new IllegalStateException("only " + size + " bytes left");
        }
        byte[] bytes = Arrays.copyOfRange(data, start, start + count);
        start += count;
        size -= count;
        return new ByteSequence(bytes);
    }
}
