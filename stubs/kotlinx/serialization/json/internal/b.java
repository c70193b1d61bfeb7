package kotlinx.serialization.json.internal;

/**
 * Stand-in for an outside class: kotlinx.serialization's JSON encoder, which no served package
 * holds. It has only the members the app calls: j picks the element to write next, d writes it.
 * Output goes to out as JSON numbers separated by commas; the caller writes the brackets.
 */
public final class b {
    public final StringBuilder out = new StringBuilder();

    /** The encoder for the element at index of the array described by descriptor. */
    public b j(String descriptor, int index) {
        if (index > 0) {
            out.append(',');
        }
        return this;
    }

    /** Writes a byte element as its unsigned value: the app writes only unsigned bytes. */
    public void d(byte value) {
        out.append(value & 0xFF);
    }
}
