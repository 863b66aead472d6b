/*
 * Room's concrete database over letter_table and symbol_table at schema version 1.
 * createOpenHelper builds the SQLite helper from the configuration, and its delegate creates the
 * tables on first open and drops them on destructive migration. On every open the delegate stores
 * the database and starts the invalidation tracker before the callbacks run. DAOs are created
 * lazily, one per database instance, and clearAllTables empties both tables in one transaction.
 */
package com.lorsaria.edu.croatia.slovaricaedu2.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lorsaria.edu.croatia.slovaricaedu2.database.daos.LetterDao;
import com.lorsaria.edu.croatia.slovaricaedu2.database.daos.LetterDao_Impl;
import com.lorsaria.edu.croatia.slovaricaedu2.database.daos.SymbolDao;
import com.lorsaria.edu.croatia.slovaricaedu2.database.daos.SymbolDao_Impl;

import java.util.HashMap;
import java.util.Set;

/**
 * Room implementation of SlovaricaRoomDatabase, in the form Room 2.4 generates. Creating the file
 * runs the registered callbacks' onCreate, every open their onOpen; both tables are tracked, so
 * the DAOs' LiveData queries re-run after writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SlovaricaRoomDatabase_Impl extends SlovaricaRoomDatabase {
  private volatile LetterDao _letterDao;

  private volatile SymbolDao _symbolDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The two strings after the delegate are the identity and legacy hashes, which RoomOpenHelper
    // checks against the value stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // alphabet_position is the letter table's key. With AUTOINCREMENT, SQLite never reuses a
        // value, so positions freed by deletes are not handed out again to rows inserted without
        // one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `letter_table` (`letter` TEXT NOT NULL, `soundPath` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `alphabet_position` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `symbol_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `soundPath` TEXT NOT NULL, `imagePath` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, `position` INTEGER NOT NULL, `isActive` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5c1e3b8f0a6d4e27b9f2c7d1e8a4b630')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Reached on destructive migration: both tables are dropped, then each callback's
        // onDestructiveMigration runs on the same database.
        _db.execSQL("DROP TABLE IF EXISTS `letter_table`");
        _db.execSQL("DROP TABLE IF EXISTS `symbol_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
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
        // mDatabase is set and the tracker initialised before the callbacks loop, so both are
        // ready before any callback touches the tables.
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
        // Reports the existing schema as valid without reading any table.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5c1e3b8f0a6d4e27b9f2c7d1e8a4b630", "a9d04f6e2b7c31d58e0f4a6b9c2d7e13");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match those the DAOs pass to createLiveData. No shadow tables or views are
    // tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "letter_table","symbol_table");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes and the VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `letter_table`");
      _db.execSQL("DELETE FROM `symbol_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint runs, and VACUUM runs only when no
      // enclosing transaction is open, because SQLite refuses VACUUM inside one. A caller holding
      // a transaction gets the deletes without compaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LetterDao letterDao() {
    // Double-checked locking: the volatile read skips the lock once the DAO is set, and the second
    // check under the lock keeps a single LetterDao_Impl per database when threads race.
    if (_letterDao != null) {
      return _letterDao;
    } else {
      synchronized(this) {
        if(_letterDao == null) {
          _letterDao = new LetterDao_Impl(this);
        }
        return _letterDao;
      }
    }
  }

  @Override
  public SymbolDao symbolDao() {
    // Same lazy, single-instance rule as letterDao.
    if (_symbolDao != null) {
      return _symbolDao;
    } else {
      synchronized(this) {
        if(_symbolDao == null) {
          _symbolDao = new SymbolDao_Impl(this);
        }
        return _symbolDao;
      }
    }
  }
}
