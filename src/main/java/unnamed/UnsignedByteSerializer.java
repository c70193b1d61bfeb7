/*
 * A shared serializer known by the serial name kotlin.UByte.
 */
package unnamed;

public final class UnsignedByteSerializer implements ValueSerializer {
    public static final UnsignedByteSerializer INSTANCE = new UnsignedByteSerializer();

    @Override
    public String serialName() {
        return "kotlin.UByte";
    }
}
