package unnamed;

import kotlinx.serialization.json.internal.b;

/** Writes an array as a JSON array of its elements and reads it back through a builder. */
public abstract class ArraySerializerBase implements ValueSerializer {
    public final ValueSerializer elementSerializer;
    /** the serial name of the array: its element's name + "Array" */
    public final String descriptor;

    public ArraySerializerBase(ValueSerializer elementSerializer) {
        this.elementSerializer = elementSerializer;
        this.descriptor = elementSerializer.serialName() + "Array";
    }

    @Override
    public String serialName() {
        return descriptor;
    }

    public abstract int collectionSize(Object value);

    public abstract void readElement(ElementDecoder decoder, int index, Object builder);

    public abstract Object toBuilder(Object value);

    public abstract Object empty();

    public abstract void writeContent(b encoder, Object value, int size);

    public void serialize(b encoder, Object value) {
        encoder.out.append('[');
        writeContent(encoder, value, collectionSize(value));
        encoder.out.append(']');
    }

    public Object deserialize(ElementDecoder decoder) {
        Object builder = toBuilder(empty());
        int size = decoder.size();
        for (int index = 0; index < size; index++) {
            readElement(decoder, index, builder);
        }
        return ((ArrayBuilders) builder).build();
    }
}
