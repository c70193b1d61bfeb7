/*
 * Concrete Room database for the single table "debug_info". It builds the DAO on demand, supplies
 * the open delegate and invalidation tracker, registers the type converter, and declares no
 * auto-migrations.
 */
package com.evrodex.feature_debugger_reporting.debug_screen.data.local;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DebugInfoDao;
import unnamed.DebugInfoDaoFactory;
import unnamed.DebugInfoOpenDelegate;
import unnamed.DebugInfoTypeConverters;
import unnamed.InvalidationTracker;
import unnamed.LazyProvider;
import unnamed.Reflection;
import unnamed.RoomOpenDelegate;

public final class DebugInfoDB_Impl extends DebugInfoDB {

    /**
     * DAO construction is handed to this provider, which wraps a DebugInfoDaoFactory bound to this
     * database.
     */
    public final LazyProvider daoProvider;

    public DebugInfoDB_Impl() {
        daoProvider = new LazyProvider(
                new DebugInfoDaoFactory(12, this)
        );
    }

    @Override
    public final DebugInfoDao getDebugInfoDao() {
        // Obtains the DAO from the provider instead of constructing it here.
        return (DebugInfoDao) daoProvider.getValue();
    }

    @Override
    public final void clearAllTables() {
        // Clears only "debug_info", the one table this database declares.
        performClear(false, "debug_info");
    }

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList<>();
    }

    /**
     * Both maps are left empty, so the tracker is given no shadow tables or view mappings and
     * registers only "debug_info".
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        Map countingMap = new LinkedHashMap<>();
        Map mappedTables = new LinkedHashMap<>();

        return new InvalidationTracker(
                this,
                countingMap,
                mappedTables,
                "debug_info"
        );
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {

        return new DebugInfoOpenDelegate(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        // Empty, matching the empty list from createAutoMigrations: no auto-migration specs are
        // required.
        return new LinkedHashSet<>();
    }

    @Override
    public final Map getRequiredTypeConverterClasses() {
        Map result = new LinkedHashMap<>();
        // Registers the DebugInfoTypeConverters singleton under the DAO's class as the one
        // required converter.
        result.put(Reflection.getOrCreateKotlinClass(DebugInfoDao.class), DebugInfoTypeConverters.INSTANCE);
        return result;
    }
}
