package unnamed;

/** A node's autofill data type, as a View.AUTOFILL_TYPE_* value. */
public final class DataType {
    public final int type;

    public DataType(int type) {
        this.type = type;
    }
}
