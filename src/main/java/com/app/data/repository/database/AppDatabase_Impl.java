/*
 * Concrete AppDatabase backed by Room, with a version-1 schema of two tables, packages and
 * m3u_movies. createOpenHelper wires a RoomOpenHelper delegate that creates, drops and validates
 * those tables and forwards lifecycle events to registered callbacks. The configuration's
 * open-helper factory then builds the SQLite helper. The invalidation tracker watches the same two
 * tables. The DAO getters lazily create one shared instance each per database.
 */
package com.app.data.repository.database;

import app.data.dao.MovieDao;
import app.data.dao.MovieDaoImpl;
import app.data.dao.PackageDao;
import app.data.dao.PackageDao_Impl;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  public volatile PackageDao _packageDao;

  public volatile MovieDao _movieDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with version 1; the first string after the delegate is the same hash
    // that createAllTables writes into room_master_table, so the two must change together.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Text columns are nullable, integer columns other than id are NOT NULL, and id
        // autoincrements; onValidateSchema expects exactly these definitions.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `packages` (`name` TEXT, `uri` TEXT, `api_key` TEXT, `sha1` TEXT, `is_m3u8` INTEGER NOT NULL, `version_code` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `m3u_movies` (`name` TEXT, `img` TEXT, `uri` TEXT, `group_title` TEXT, `duration` INTEGER NOT NULL, `bundle_id` INTEGER NOT NULL, `created_date` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under that id when the tables are created again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '455ce3fa058f30724ac06e93bbaf9e70')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `packages`");
        _db.execSQL("DROP TABLE IF EXISTS `m3u_movies`");
        // Callbacks get onDestructiveMigration only after both tables are dropped; mCallbacks is
        // null-checked because it may be null.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the opened database and starts change tracking on it before user callbacks run,
        // so those callbacks already see a tracked database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before migrating; onPostMigrate stays empty because neither
        // table here is an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of packages and compares it with what TableInfo.read finds; a
        // mismatch returns an invalid result naming the entity class and both shapes. Column
        // arguments give type, notNull, and primary-key position, which is 1 only for id.
        final HashMap<String, TableInfo.Column> _columnsPackages = new HashMap<String, TableInfo.Column>(7);
        _columnsPackages.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsPackages.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, 1));
        _columnsPackages.put("api_key", new TableInfo.Column("api_key", "TEXT", false, 0, null, 1));
        _columnsPackages.put("sha1", new TableInfo.Column("sha1", "TEXT", false, 0, null, 1));
        _columnsPackages.put("is_m3u8", new TableInfo.Column("is_m3u8", "INTEGER", true, 0, null, 1));
        _columnsPackages.put("version_code", new TableInfo.Column("version_code", "INTEGER", true, 0, null, 1));
        _columnsPackages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPackages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPackages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPackages = new TableInfo("packages", _columnsPackages, _foreignKeysPackages, _indicesPackages);
        final TableInfo _existingPackages = TableInfo.read(_db, "packages");
        if (!_infoPackages.equals(_existingPackages)) {
          return new RoomOpenHelper.ValidationResult(false, "packages(com.app.data.repository.database.model.LocalPackageModel).\n"
                  + " Expected:\n" + _infoPackages + "\n"
                  + " Found:\n" + _existingPackages);
        }
        // Same check for m3u_movies; it runs only after packages has passed.
        final HashMap<String, TableInfo.Column> _columnsM3uMovies = new HashMap<String, TableInfo.Column>(8);
        _columnsM3uMovies.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsM3uMovies.put("img", new TableInfo.Column("img", "TEXT", false, 0, null, 1));
        _columnsM3uMovies.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, 1));
        _columnsM3uMovies.put("group_title", new TableInfo.Column("group_title", "TEXT", false, 0, null, 1));
        _columnsM3uMovies.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsM3uMovies.put("bundle_id", new TableInfo.Column("bundle_id", "INTEGER", true, 0, null, 1));
        _columnsM3uMovies.put("created_date", new TableInfo.Column("created_date", "TEXT", false, 0, null, 1));
        _columnsM3uMovies.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysM3uMovies = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesM3uMovies = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoM3uMovies = new TableInfo("m3u_movies", _columnsM3uMovies, _foreignKeysM3uMovies, _indicesM3uMovies);
        final TableInfo _existingM3uMovies = TableInfo.read(_db, "m3u_movies");
        if (!_infoM3uMovies.equals(_existingM3uMovies)) {
          return new RoomOpenHelper.ValidationResult(false, "m3u_movies(com.app.data.repository.database.model.LocalM3uModel).\n"
                  + " Expected:\n" + _infoM3uMovies + "\n"
                  + " Found:\n" + _existingM3uMovies);
        }
        // Reached only when both tables match their expected shapes.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "455ce3fa058f30724ac06e93bbaf9e70", "c98b3d40f5d22d9c972321aa4f8aaf61");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the factory in the configuration, so the SQLite implementation can be
    // swapped without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Fails if called on the main thread; both deletes then run inside one transaction, so either
    // both tables are cleared or neither is.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `packages`");
      _db.execSQL("DELETE FROM `m3u_movies`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even if a delete throws, and only then is the WAL checkpointed; VACUUM
      // is skipped while an outer transaction is still open, because SQLite refuses VACUUM inside
      // a transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public androidx.room.InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these two tables are tracked, with no shadow tables and no views.
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "packages","m3u_movies");
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto migrations are declared, and the required spec set below is empty to match.
    return new ArrayList<Migration>();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecs;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO interface to the converter classes its implementation reports needing.
    _typeConvertersMap.put(PackageDao.class, PackageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MovieDao.class, MovieDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public PackageDao getPackageDao() {
    // Double-checked lazy creation: the volatile field lets the unlocked read see a fully built
    // DAO, and the recheck under the lock stops two threads from creating two instances.
    if (_packageDao != null) {
      return _packageDao;
    } else {
      synchronized(this) {
        if(_packageDao == null) {
          _packageDao = new PackageDao_Impl(this);
        }
        return _packageDao;
      }
    }
  }

  @Override
  public MovieDao getMovieDao() {
    // Same double-checked pattern as getPackageDao, locking on this database.
    if (_movieDao != null) {
      return _movieDao;
    } else {
      synchronized(this) {
        if(_movieDao == null) {
          _movieDao = new MovieDaoImpl(this);
        }
        return _movieDao;
      }
    }
  }
}
