package unnamed;

/** Reads the elements of a JSON array of numbers, such as "[1,2,255]". */
public final class ElementDecoder {
    public final String[] elements;
    public int current;

    public ElementDecoder(String json) {
        String inner = json.trim();
        inner = inner.substring(1, inner.length() - 1).trim();
        elements = inner.isEmpty() ? new String[0] : inner.split(",");
    }

    public int size() {
        return elements.length;
    }

    /** The decoder placed on the element at index. */
    public ElementDecoder inlineElement(String descriptor, int index) {
        current = index;
        return this;
    }

    /** Signed and unsigned (up to 255) values both give their low eight bits. */
    public byte readByte() {
        return (byte) Integer.parseInt(elements[current].trim());
    }
}
