package unnamed;

/** A serializer, known by the name of the values it writes. */
public interface ValueSerializer {
    String serialName();
}
