package unnamed;

/** Creates a database's tables when it is new and checks them at each open. */
public abstract class RoomOpenDelegate {
    public final int version;

    public RoomOpenDelegate(int version) {
        this.version = version;
    }

    public abstract void createAllTables(DbConnection connection);

    /** Throws IllegalStateException when a table differs from what the code expects. */
    public abstract void validateSchema(DbConnection connection);
}
