/*
 * Room's implementation of the template database, which holds one table, TemplateEntity.
 * createOpenHelper pairs a RoomOpenHelper with the nested delegate, which creates, validates and
 * drops that table and passes create, open and destructive-migration events to the builder's
 * callbacks. On open the delegate stores the live database and starts the invalidation tracker
 * before any callback runs. templateDao builds one DAO per database on first use, and
 * clearAllTables empties the table inside a transaction and then compacts the file.
 */
package com.minebex.collagemaker.aiphoto.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.minebex.collagemaker.aiphoto.data.database.dao.TemplateDao;
import com.minebex.collagemaker.aiphoto.data.database.dao.TemplateDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The implementation of CollageDatabase that Room.databaseBuilder loads by name.
 */
public final class CollageDatabase_Impl extends CollageDatabase {
    /**
     * Volatile so the unlocked read in templateDao sees a fully built DAO that another thread
     * published under the lock.
     */
    private volatile TemplateDao _templateDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // This hash must stay identical to the one createAllTables writes, or every open of an
        // existing file fails.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, new CollageDatabaseDelegate(this),
                "1131200f8898d82f5dab18714f3cf8e8");
        // The file name and context come from the builder's configuration; the configured factory
        // decides how the file is opened.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps declare no shadow tables and no views, so TemplateEntity is the only
        // table the tracker watches.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "TemplateEntity");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the delete, checkpoint and vacuum are
        // blocking disk work.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction is begun through Room rather than on db, so the invalidation tracker
            // can tell observers of TemplateEntity about the delete once it commits.
            super.beginTransaction();
            db.execSQL("DELETE FROM `TemplateEntity`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even when the delete throws; without setTransactionSuccessful the delete is
            // rolled back.
            super.endTransaction();
            // Flushes the write-ahead log into the main file so the following VACUUM can shrink
            // it.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM fails inside a transaction, so it is skipped when the caller was already in
            // an outer transaction.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> result = new HashMap<>();
        // Room checks that every converter class listed for a DAO was given to the builder; the
        // list comes from the DAO implementation.
        result.put(TemplateDao.class, TemplateDao_Impl.getRequiredConverters());
        return result;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs or auto-migrations exist at schema version 1.
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public TemplateDao templateDao() {
        // Fast path: after the first build, callers return without taking the lock.
        if (_templateDao != null) {
            return _templateDao;
        }
        synchronized (this) {
            // Checked again under the lock, so two threads that both saw null still create only
            // one TemplateDao_Impl.
            if (_templateDao == null) {
                _templateDao = new TemplateDao_Impl(this);
            }
            return _templateDao;
        }
    }

    /**
     * The open-helper delegate: creates, drops and checks the TemplateEntity table.
     */
    public static final class CollageDatabaseDelegate extends RoomOpenHelper.Delegate {
        public final CollageDatabase_Impl database;

        public CollageDatabaseDelegate(CollageDatabase_Impl collageDatabase_Impl) {
            // Schema version 1. Changing the table without changing this version and the identity hash
            // makes opening fail.
            super(1);
            this.database = collageDatabase_Impl;
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
            // Column types, nullability and the primary key must match onValidateSchema exactly, or
            // validation fails. Only trending may be null.
            supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `TemplateEntity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `download` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `premium` INTEGER NOT NULL, `trending` INTEGER, `preview` TEXT NOT NULL, `template` TEXT NOT NULL, `page` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // Room keeps the schema identity hash in row 42. It is compared on open to detect schema
            // changes made without a version change.
            supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1131200f8898d82f5dab18714f3cf8e8')");
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
            // Callbacks are told afterwards, so they learn the data was wiped.
            supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `TemplateEntity`");
            // mCallbacks is null when the builder was given no callbacks, so each loop over it is
            // guarded.
            List list = this.database.mCallbacks;
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ((RoomDatabase.Callback) it.next()).onDestructiveMigration(supportSQLiteDatabase);
                }
            }
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
            // Called only when the file is first created, after createAllTables has built the
            // table.
            List list = this.database.mCallbacks;
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ((RoomDatabase.Callback) it.next()).onCreate(supportSQLiteDatabase);
                }
            }
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
            CollageDatabase_Impl collageDatabase_Impl = this.database;
            // mDatabase is set before the invalidation tracker starts and before callbacks run, so
            // both see the open database.
            collageDatabase_Impl.mDatabase = supportSQLiteDatabase;
            // Starts tracking table changes on this connection; observers get no notifications
            // before this call.
            collageDatabase_Impl.internalInitInvalidationTracker(supportSQLiteDatabase);
            List list = this.database.mCallbacks;
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ((RoomDatabase.Callback) it.next()).onOpen(supportSQLiteDatabase);
                }
            }
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            // Drops Room's full-text sync triggers before a migration runs; with only
            // TemplateEntity in the schema, none exist to drop.
            DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
            // Capacity 9 matches the nine columns.
            HashMap hashMap = new HashMap(9);
            // The arguments are name, type, notNull, primary-key position (1 only for id), default
            // value (none), and the created-from flag.
            hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
            hashMap.put("download", new TableInfo.Column("download", "INTEGER", true, 0, null, 1));
            hashMap.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, 1));
            hashMap.put("premium", new TableInfo.Column("premium", "INTEGER", true, 0, null, 1));
            // The only column with notNull false, matching the nullable trending column in
            // createAllTables.
            hashMap.put("trending", new TableInfo.Column("trending", "INTEGER", false, 0, null, 1));
            hashMap.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, null, 1));
            hashMap.put("template", new TableInfo.Column("template", "TEXT", true, 0, null, 1));
            hashMap.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, 1));
            // No foreign keys and no indices are expected.
            TableInfo tableInfo = new TableInfo("TemplateEntity", hashMap, new HashSet(0), new HashSet(0));
            // Reads the live table's columns, foreign keys and indices from the database itself.
            TableInfo read = TableInfo.read(supportSQLiteDatabase, "TemplateEntity");
            // For example, a trending column created as INTEGER NOT NULL differs in notNull and
            // fails this check, and the open is rejected.
            if (tableInfo.equals(read)) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
            // Gives the expected and found table layouts side by side, to show which column differs.
            return new RoomOpenHelper.ValidationResult(false, "TemplateEntity(com.minebex.collagemaker.aiphoto.data.database.entity.TemplateEntity).\n Expected:\n" + tableInfo + "\n" + " Found:\n" + read);
        }
}
}
