package unnamed;

import java.nio.charset.StandardCharsets;

/** MixedHelpers over UTF-8: matchesBytes holds for a byte range that is well-formed UTF-8. */
public final class Utf8Codec extends MixedHelpers {

    /** Throws the error. */
    @Override
    public void onError(Exception error) {
        throw error instanceof RuntimeException ? (RuntimeException) error : new IllegalStateException(error);
    }

    /** Malformed bytes decode to U+FFFD. */
    @Override
    public String decodeBytes(byte[] bytes, int index, int length) {
        return new String(bytes, index, length, StandardCharsets.UTF_8);
    }

    /** Writes the text's UTF-8 bytes at index, within length bytes; returns the index after the last one. */
    @Override
    public int writeBytes(String text, byte[] buffer, int index, int length) {
        byte[] encoded = text.getBytes(StandardCharsets.UTF_8);
        if (encoded.length > length) {
            onError(new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string"));
            return index;
        }
        System.arraycopy(encoded, 0, buffer, index, encoded.length);
        return index + encoded.length;
    }

    /** Compares bytes[index, limit) with the encoding of its own decoded text: 0 when they are equal. */
    @Override
    public int compareRange(byte[] bytes, int index, int limit) {
        int length = limit - index;
        // A byte decodes to at most one U+FFFD, three bytes long.
        byte[] encoded = new byte[length * 3];
        int end = writeBytes(decodeBytes(bytes, index, length), encoded, 0, encoded.length);
        for (int i = 0; i < Math.min(length, end); i++) {
            if (bytes[index + i] != encoded[i]) {
                return (bytes[index + i] & 0xFF) - (encoded[i] & 0xFF);
            }
        }
        return length - end;
    }
}
