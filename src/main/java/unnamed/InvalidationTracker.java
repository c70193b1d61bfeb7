/*
 * Lower-cases the known table names at construction, so later lookups ignore case.
 * notifyInvalidated checks each given name against them, then passes the set of changed names to
 * every observer in the order the observers were added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** Knows a database's tables and tells its observers which of them changed. */
public final class InvalidationTracker {
    public final RoomDatabase database;
    public final Map shadowTablesMap;
    public final Map viewTables;
    /** lower-case names */
    public final Set tableNames = new LinkedHashSet();
    /** each gets the set of changed table names */
    public final ArrayList observers = new ArrayList();

    public InvalidationTracker(RoomDatabase database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        this.database = database;
        this.shadowTablesMap = shadowTablesMap;
        this.viewTables = viewTables;
        for (String name : tableNames) {
            // Locale.US keeps case folding the same whatever the device locale is, for example
            // with the Turkish dotted i.
            this.tableNames.add(name.toLowerCase(Locale.US));
        }
    }

    public void notifyInvalidated(String... tables) {
        // Drops duplicates and keeps the order names were given in: ("Users", "users", "logs")
        // gives [users, logs].
        Set changed = new LinkedHashSet();
        for (String table : tables) {
            String name = table.toLowerCase(Locale.US);
            if (!tableNames.contains(name)) {
                // An unknown name throws before any observer runs, so a call with a bad name
                // notifies no one.
                throw new IllegalArgumentException("There is no table with name " + table);
            }
            changed.add(name);
        }
        for (Object observer : observers) {
            ((UnaryFunction) observer).invoke(changed);
        }
    }
}
