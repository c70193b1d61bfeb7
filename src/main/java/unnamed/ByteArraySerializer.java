/*
 * Serializes UnsignedBytes by exposing its byte storage as a collection and rebuilding it through
 * a growable builder that tracks a buffer and a write position.
 */
package unnamed;

public final class ByteArraySerializer extends ArraySerializerBase {
    public static final ByteArraySerializer INSTANCE = new ByteArraySerializer(UnsignedByteSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object obj) {
        return ((UnsignedBytes) obj).storage.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int index, Object builderObject) {
        UnsignedBytesBuilder builder = (UnsignedBytesBuilder) builderObject;
        // Each element is decoded as one byte through the element descriptor, then appended at
        // position after making room, so position counts the bytes held.
        byte value = decoder.inlineElement(descriptor, index).readByte();
        ArrayBuilders.ensureCapacityDefault(builder);
        byte[] buffer = builder.buffer;
        int position = builder.position;
        builder.position = position + 1;
        buffer[position] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        byte[] bytes = ((UnsignedBytes) obj).storage;
        UnsignedBytesBuilder builder = new UnsignedBytesBuilder();
        // The builder starts on the same array reference with position at its end, so further
        // reads append after the existing bytes.
        builder.buffer = bytes;
        builder.position = bytes.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new UnsignedBytes(new byte[0]);
    }

    @Override
    public final void writeContent(kotlinx.serialization.json.internal.b encoder, Object obj, int size) {
        byte[] content = ((UnsignedBytes) obj).storage;
        // Writes only the first size bytes, each as its own indexed element.
        for (int index = 0; index < size; index++) {
            encoder.j(this.descriptor, index).d(content[index]);
        }
    }

    public ByteArraySerializer(ValueSerializer elementSerializer) {
        super(elementSerializer);
    }
}
