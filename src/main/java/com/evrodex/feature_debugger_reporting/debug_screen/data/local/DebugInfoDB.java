/*
 * Abstract Room database whose single DAO accessor is implemented by the concrete subclass.
 */
package com.evrodex.feature_debugger_reporting.debug_screen.data.local;

import unnamed.DebugInfoDao;
import unnamed.RoomDatabase;

public abstract class DebugInfoDB extends RoomDatabase {
    public abstract DebugInfoDao getDebugInfoDao();
}
