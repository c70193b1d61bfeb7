package unnamed;

public final class ByteArraySerializer extends ArraySerializerBase {
    public static final ByteArraySerializer INSTANCE = new ByteArraySerializer(UnsignedByteSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object obj) {
        byte[] bytes;
        UnsignedBytes builder = (UnsignedBytes) obj;
        bytes = builder.storage;
        return bytes.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int i, Object obj) {
        UnsignedBytesBuilder builder = (UnsignedBytesBuilder) obj;
        byte y = decoder.inlineElement(descriptor, i).readByte();
        ArrayBuilders.ensureCapacityDefault(builder);
        byte[] buffer = builder.buffer;
        int position = builder.position;
        builder.position = position + 1;
        buffer[position] = y;
    }

    @Override
    public final Object toBuilder(Object obj) {
        byte[] bytes;
        UnsignedBytes builder = (UnsignedBytes) obj;
        bytes = builder.storage;
        UnsignedBytesBuilder builder2 = new UnsignedBytesBuilder();
        builder2.buffer = bytes;
        builder2.position = bytes.length;
        builder2.ensureCapacity(10);
        return builder2;
    }

    @Override
    public final Object empty() {
        return new UnsignedBytes(new byte[0]);
    }

    @Override
    public final void writeContent(kotlinx.serialization.json.internal.b encoder, Object obj, int i) {
        byte[] content = ((UnsignedBytes) obj).storage;
        for (int i2 = 0; i2 < i; i2++) {
            encoder.j(this.descriptor, i2).d(content[i2]);
        }
    }

    public ByteArraySerializer(ValueSerializer elementSerializer) {
        super(elementSerializer);
    }
}
