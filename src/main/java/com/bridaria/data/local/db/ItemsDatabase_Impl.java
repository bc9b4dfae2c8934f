/*
 * Opens and manages a Room database at schema version 4 with a single table, address_door.
 * createOpenHelper wraps a RoomOpenHelper delegate in the configured SQLite open helper; the
 * delegate creates, drops and validates that table and forwards lifecycle events to registered
 * callbacks. The invalidation tracker watches the same table, so observers hear about writes, and
 * clearAllTables empties it inside a transaction. The one AddressDao is built on first request and
 * cached in a volatile field shared by all threads.
 */
package com.bridaria.data.local.db;

import androidx.annotation.NonNull;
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

import com.bridaria.data.local.dao.AddressDao;
import com.bridaria.data.local.dao.AddressDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemsDatabase_Impl extends ItemsDatabase {
  // Cached DAO, filled on the first itemDao call; volatile so another thread that reads it as
  // non-null also sees the finished object.
  private volatile AddressDao _addressDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 4 is the schema version that RoomOpenHelper compares with the file's version to choose
    // between create, migrate and destructive rebuild; the first hash passed after the delegate
    // must equal the one written into room_master_table below.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every column is NOT NULL and id is an autoincrement primary key; this DDL must match the
        // TableInfo built in onValidateSchema or every open fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `address_door` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `deviceId` INTEGER NOT NULL, `flatId` INTEGER NOT NULL, `entranceId` INTEGER NOT NULL, `deviceType` TEXT NOT NULL, `entranceType` TEXT NOT NULL, `state` TEXT NOT NULL, `appWidgetId` INTEGER NOT NULL)");
        // room_master_table holds one row with id 42, and INSERT OR REPLACE keeps it to one row,
        // so the stored identity hash can be checked against the expected one on later opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '923ab8d9d8cd72549a2b418560acb0f8')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the data table is dropped; callbacks then get onDestructiveMigration, after the
        // data is already gone.
        db.execSQL("DROP TABLE IF EXISTS `address_door`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The handle is stored and the invalidation tracker set up before user callbacks run, so
        // those callbacks see a database that is already usable and tracked.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Clears any full-text-search sync triggers before a migration changes the tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty because this schema declares no FTS tables whose triggers would need
      // recreating.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Expected shape of address_door: ten columns, no foreign keys and no indices; in each
        // Column the fourth argument is the primary-key position (1 for id, 0 for the rest) and
        // null means no default value.
        final HashMap<String, TableInfo.Column> _columnsaddressDoor = new HashMap<String, TableInfo.Column>(10);
        _columnsaddressDoor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaddressDoor.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaddressDoor.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaddressDoor.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaddressDoor.put("flatId", new TableInfo.Column("flatId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaddressDoor.put("entranceId", new TableInfo.Column("entranceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaddressDoor.put("deviceType", new TableInfo.Column("deviceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaddressDoor.put("entranceType", new TableInfo.Column("entranceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaddressDoor.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaddressDoor.put("appWidgetId", new TableInfo.Column("appWidgetId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysaddressDoor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesaddressDoor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoaddressDoor = new TableInfo("address_door", _columnsaddressDoor, _foreignKeysaddressDoor, _indicesaddressDoor);
        // Reads the real table from the file; any difference in columns, keys or indices returns a
        // failed result whose message prints both the expected and the found form.
        final TableInfo _existingaddressDoor = TableInfo.read(db, "address_door");
        if (!_infoaddressDoor.equals(_existingaddressDoor)) {
          return new RoomOpenHelper.ValidationResult(false, "address_door(com.bridaria.data.local.entity.AddressDoorEntity).\n"
                  + " Expected:\n" + _infoaddressDoor + "\n"
                  + " Found:\n" + _existingaddressDoor);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "923ab8d9d8cd72549a2b418560acb0f8", "7b69a813b43b909c643dcbd2e053d98e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // With no FTS shadow tables and no views, both maps stay empty, and address_door is the only
    // tracked table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "address_door");
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming block the caller, so a call from the main thread is rejected here.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction so it happens as one step and tracked observers are told
      // once the transaction ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `address_door`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block ends the transaction even when the delete throws; the WAL checkpoint
      // then writes pending pages into the main file, and VACUUM runs only outside a transaction
      // because SQLite refuses VACUUM inside one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO class to the type converters it needs, so Room can check them against the
    // converters supplied when the database was built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AddressDao.class, AddressDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared, so both this set and the list below
    // are returned empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public AddressDao itemDao() {
    // Double-checked locking: the fast path reads the volatile field without a lock, and the
    // second check under the lock makes sure only one AddressDao_Impl is ever created for this
    // database.
    if (_addressDao != null) {
      return _addressDao;
    } else {
      synchronized(this) {
        if(_addressDao == null) {
          _addressDao = new AddressDao_Impl(this);
        }
        return _addressDao;
      }
    }
  }
}
