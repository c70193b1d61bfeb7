/*
 * Robolectric tests of the generated debug database and the schema reader beneath it. Opening
 * creates the debug_info table and accepts it when opened again. A table with other column types
 * fails validation. MixedHelpers.readTableSchema reads the columns, foreign keys and indices of a
 * hand-made table. Each test uses its own database file name.
 */
package com.evrodex.feature_debugger_reporting.debug_screen.data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.ColumnSchema;
import unnamed.DbConnection;
import unnamed.ForeignKeySchema;
import unnamed.IndexSchema;
import unnamed.MixedHelpers;
import unnamed.TableSchema;
import unnamed.UnaryFunction;

@RunWith(RobolectricTestRunner.class)
public class DebugInfoDBTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void opensGivesItsDaoAndClearsItsTable() {
        DebugInfoDB_Impl database = new DebugInfoDB_Impl();
        database.open(context, "debug.db");
        // The DAO is created once and then reused.
        assertSame(database.getDebugInfoDao(), database.getDebugInfoDao());
        // A row is inserted directly, so clearing has something to remove.
        database.db.execSQL("INSERT INTO debug_info (id, info) VALUES (?, ?)", new Object[]{1, "x"});
        List changed = new ArrayList();
        // Records each set of table names the invalidation tracker reports.
        database.invalidationTracker.observers.add((UnaryFunction) changed::add);
        // Clearing must empty the table and notify exactly once, with the set holding only
        // debug_info.
        database.clearAllTables();
        assertEquals(0, DatabaseUtils.queryNumEntries(database.db, "debug_info"));
        assertEquals(List.of(Set.of("debug_info")), changed);
        // Closed, so the next open starts a fresh connection to the same file.
        database.db.close();
        // a second open finds the table made by the first and accepts it
        new DebugInfoDB_Impl().open(context, "debug.db");
    }

    @Test
    public void aTableOfAnotherSchemaFailsValidation() {
        SQLiteDatabase db = context.openOrCreateDatabase("bad.db", Context.MODE_PRIVATE, null);
        // Same table name and key, but info is declared INTEGER, which the expected schema
        // rejects.
        db.execSQL("CREATE TABLE debug_info (id INTEGER NOT NULL PRIMARY KEY, info INTEGER)");
        db.close();
        // Opening validates the existing table and throws instead of using it.
        IllegalStateException error = assertThrows(IllegalStateException.class, () -> new DebugInfoDB_Impl().open(context, "bad.db"));
        // The message includes the column as found, so the mismatch can be traced.
        assertTrue(error.getMessage().contains("info INTEGER"));
    }

    @Test
    public void readsColumnsForeignKeysAndIndicesOfARealTable() {
        SQLiteDatabase db = context.openOrCreateDatabase("schema.db", Context.MODE_PRIVATE, null);
        // A composite primary key, referenced below by a two-column foreign key.
        db.execSQL("CREATE TABLE parent (a INTEGER, b TEXT, PRIMARY KEY(a, b))");
        db.execSQL("CREATE TABLE child (id INTEGER PRIMARY KEY, pa INTEGER NOT NULL DEFAULT 0, pb TEXT, name TEXT UNIQUE,"
                + " FOREIGN KEY(pa, pb) REFERENCES parent(a, b) ON DELETE CASCADE)");
        // One plain index with a DESC column, and one built on an expression.
        db.execSQL("CREATE INDEX child_name_pa ON child (name DESC, pa)");
        db.execSQL("CREATE INDEX child_expr ON child (lower(name))");
        // Reads through a DbConnection over the raw SQLiteDatabase.
        TableSchema table = MixedHelpers.readTableSchema("child", new DbConnection(db));
        assertEquals(new ColumnSchema(0, 1, "pa", "integer", "0", true), table.columns.get("pa"));
        assertEquals(new ColumnSchema(1, 1, "id", "INTEGER", null, false), table.columns.get("id"));
        // Only ON DELETE is declared, so the update action reads as SQLite's default NO ACTION.
        // The columns keep their declared order, pa and pb to a and b.
        assertEquals(Set.of(new ForeignKeySchema("parent", "CASCADE", "NO ACTION", List.of("pa", "pb"), List.of("a", "b"))), table.foreignKeys);
        // an expression index can't be read, so the indices are unknown
        assertNull(table.indices);
        // With the expression index gone, the indices can be read.
        db.execSQL("DROP INDEX child_expr");
        TableSchema indexed = MixedHelpers.readTableSchema("child", new DbConnection(db));
        // Only the created index appears, not SQLite's automatic one for the UNIQUE name column.
        // pa, given no order, reads as ASC.
        assertEquals(Set.of(new IndexSchema("child_name_pa", false, List.of("name", "pa"), List.of("DESC", "ASC"))), indexed.indices);
        // The returned set of indices cannot be modified.
        assertThrows(UnsupportedOperationException.class, () -> indexed.indices.add(null));
    }
}
