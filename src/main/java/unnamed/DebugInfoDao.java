package unnamed;

/** Access to the debug_info table of its database. */
public final class DebugInfoDao {
    public final RoomDatabase database;

    public DebugInfoDao(RoomDatabase database) {
        this.database = database;
    }
}
