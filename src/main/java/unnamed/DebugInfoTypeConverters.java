package unnamed;

/** The type converters registered for DebugInfoDao; the table's columns need none. */
public final class DebugInfoTypeConverters {
    public static final DebugInfoTypeConverters INSTANCE = new DebugInfoTypeConverters();
}
