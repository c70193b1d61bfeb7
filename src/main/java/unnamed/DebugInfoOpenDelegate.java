/*
 * Creates and checks the single debug_info table, whose id is a non-null INTEGER primary key and
 * whose info is a nullable TEXT. createAllTables uses IF NOT EXISTS, so running it on a database
 * that already has the table leaves the table as it is. validateSchema builds the expected table
 * description and compares it with the one MixedHelpers reads from the connection.
 */
package unnamed;

import java.util.Map;

import com.evrodex.feature_debugger_reporting.debug_screen.data.local.DebugInfoDB_Impl;

public final class DebugInfoOpenDelegate extends RoomOpenDelegate {
    public final DebugInfoDB_Impl database;

    public DebugInfoOpenDelegate(DebugInfoDB_Impl database) {
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(DbConnection connection) {
        connection.db.execSQL("CREATE TABLE IF NOT EXISTS `debug_info` (`id` INTEGER NOT NULL, `info` TEXT, PRIMARY KEY(`id`))");
    }

    @Override
    public void validateSchema(DbConnection connection) {
        MapBuilder columns = new MapBuilder();
        columns.put("id", new ColumnSchema(1, 1, "id", "INTEGER", null, true));
        columns.put("info", new ColumnSchema(0, 1, "info", "TEXT", null, false));
        Map expectedColumns = columns.build();
        TableSchema expected = new TableSchema("debug_info", expectedColumns, new SchemaSet(), new SchemaSet());
        TableSchema found = MixedHelpers.readTableSchema("debug_info", connection);
        // A mismatch throws with both descriptions, so the database is not used with a table that
        // differs.
        if (!expected.equals(found)) {
            throw new IllegalStateException("debug_info does not have the expected schema.\n Expected: " + expected + "\n Found: " + found);
        }
    }
}
