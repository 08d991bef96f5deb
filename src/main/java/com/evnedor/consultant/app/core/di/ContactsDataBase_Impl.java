/*
 * Backs ContactsDataBase with SQLite through Room, holding one table, ComingNotificationDto.
 * createOpenHelper builds the open helper, and its delegate creates, validates and drops that
 * table. createInvalidationTracker names the table Room watches for changes. contactsDao hands out
 * one shared ComingNotificationDaoImpl. The delegate's onOpen stores the opened connection in
 * mDatabase before any registered callback runs.
 */
package com.evnedor.consultant.app.core.di;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.features.notificationstore.ComingNotificationDao;
import app.features.notificationstore.ComingNotificationDaoImpl;

/**
 * Room's generated database for ContactsDataBase, written by hand in the form room-compiler 2.2.5
 * gives it (Room.databaseBuilder loads it by name): one table, ComingNotificationDto, read and
 * written by ComingNotificationDaoImpl.
 */
public final class ContactsDataBase_Impl extends ContactsDataBase {
    /**
     * Passed to RoomOpenHelper as both the identity hash and the legacy hash. Room compares it
     * with the hash written into the database file when the file was created, and refuses to open
     * a file whose stored hash matches neither.
     */
    private static final String IDENTITY_HASH = "6d2b0e6f0c6c8b3e1d6c2a3a9e0f4b71";

    /**
     * Volatile so that the unlocked read in contactsDao sees a DAO that another thread has fully
     * built.
     */
    private volatile ComingNotificationDao _comingNotificationDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // All three columns are TEXT NOT NULL and id is the primary key, so a second row
                // with an existing id conflicts. IF NOT EXISTS keeps a repeated call harmless.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ComingNotificationDto` (`id` TEXT NOT NULL, `data` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `ComingNotificationDto`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stored before the invalidation tracker and the callbacks run, so that they
                // already work on this connection.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected shape of the table. The third Column argument marks NOT NULL, and the
                // fourth is the primary key position: 1 for id and 0 for columns outside the key.
                final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(3);
                _columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _info = new TableInfo("ComingNotificationDto", _columns,
                        new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existing = TableInfo.read(_db, "ComingNotificationDto");
                if (!_info.equals(_existing)) {
                    // Room turns a false result into an exception carrying this text, which prints
                    // both the expected and the found table descriptions so the differing column
                    // can be spotted.
                    return new RoomOpenHelper.ValidationResult(false, "ComingNotificationDto(com.evnedor.consultant.app.features.firebaseNotification.ComingNotificationDto).\n"
                            + " Expected:\n" + _info + "\n"
                            + " Found:\n" + _existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only ComingNotificationDto is tracked, so observers of queries on it are notified after
        // writes through this database.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ComingNotificationDto");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `ComingNotificationDto`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction has ended. The full WAL checkpoint writes the deletion
            // into the main file, and VACUUM, which SQLite refuses inside a transaction, runs only
            // when no outer transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ComingNotificationDao contactsDao() {
        // Fast path without the lock once the DAO exists. The synchronized block checks again, so
        // two threads racing on the first call still create only one instance.
        if (_comingNotificationDao != null) {
            return _comingNotificationDao;
        }
        synchronized (this) {
            if (_comingNotificationDao == null) {
                _comingNotificationDao = new ComingNotificationDaoImpl(this);
            }
            return _comingNotificationDao;
        }
    }
}
