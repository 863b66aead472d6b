/*
 * Implements data access for the symbol_table rows, turning each row into a Symbol object and each
 * Symbol back into statement parameters. The insert, update and delete methods run off the
 * caller's thread through coroutine execution, each wrapping its statement in a transaction that
 * commits only if no exception escapes. The read methods build a query once and return LiveData
 * that the invalidation tracker re-runs whenever symbol_table changes. getSymbolsBlocking is the
 * exception: it reads once, through a coroutine. All methods share the one database handle and the
 * prepared adapters built in the constructor.
 */
package com.lorsaria.edu.croatia.slovaricaedu2.database.daos;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorsaria.edu.croatia.slovaricaedu2.database.entities.Symbol;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SymbolDao_Impl implements SymbolDao {
  // Every adapter, transaction and query in this class goes through this one handle, so they all
  // share its connection and invalidation tracker.
  private final RoomDatabase db;

  // Reused for both single and list inserts. Each call binds the Symbol fields into the cached
  // INSERT statement.
  private final EntityInsertionAdapter<Symbol> insertionAdapterOfSymbol;

  // Binds only the id, so a Symbol is deleted by id alone. Its other fields may differ from the
  // stored row.
  private final EntityDeletionOrUpdateAdapter<Symbol> deletionAdapterOfSymbol;

  // Rewrites every column of the row whose id matches the Symbol's id.
  private final EntityDeletionOrUpdateAdapter<Symbol> updateAdapterOfSymbol;

  // Shared because DELETE FROM symbol_table has no parameters. One compiled statement can be
  // acquired and released on each call instead of being rebuilt.
  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  // Only builds the adapters and the shared statement here. No SQL runs until a DAO method uses
  // them.
  public SymbolDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfSymbol = new EntityInsertionAdapter<Symbol>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL rather than 0, while any other id is stored as
        // given. OR IGNORE makes a row that breaks a constraint get skipped with no error. For
        // example, a second insert with an existing id 5 leaves the old row untouched.
        return "INSERT OR IGNORE INTO `symbol_table` (`id`,`name`,`soundPath`,`imagePath`,`isDefault`,`position`,`isActive`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Symbol value) {
        // Parameter order must match the column list in createQuery: id, name, soundPath,
        // imagePath, isDefault, position, isActive.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getSoundPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSoundPath());
        }
        if (value.getImagePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImagePath());
        }
        // Booleans are stored as 1 or 0. The read methods turn them back with != 0.
        final int _tmp;
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getPosition());
        final int _tmp_1;
        _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
      }
    };
    this.deletionAdapterOfSymbol = new EntityDeletionOrUpdateAdapter<Symbol>(__db) {
      @Override
      public String createQuery() {
        // The statement is matched on id only. If no row has the id, nothing is deleted and no
        // error is raised.
        return "DELETE FROM `symbol_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Symbol value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapterOfSymbol = new EntityDeletionOrUpdateAdapter<Symbol>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement. The throw also
        // skips setTransactionSuccessful in update, so the transaction rolls back.
        return "UPDATE OR ABORT `symbol_table` SET `id` = ?,`name` = ?,`soundPath` = ?,`imagePath` = ?,`isDefault` = ?,`position` = ?,`isActive` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Symbol value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getSoundPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSoundPath());
        }
        if (value.getImagePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImagePath());
        }
        final int _tmp;
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getPosition());
        final int _tmp_1;
        _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        // Parameter 8 fills the WHERE clause with the same id as parameter 1. The SET id = ?
        // therefore never changes the key.
        stmt.bindLong(8, value.getId());
      }
    };
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of symbol_table is removed.
        final String _query = "DELETE FROM symbol_table";
        return _query;
      }
    };
  }

  // Returns through the continuation once the transaction ends. The true argument asks for the
  // write-transaction context.
  @Override
  public Object insert(final Symbol symbol, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The finally block ends the transaction on every path. Only a run that reaches
        // setTransactionSuccessful commits; an exception from insert rolls back.
        db.beginTransaction();
        try {
          insertionAdapterOfSymbol.insert(symbol);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts the whole list in one transaction, so rows are committed together.
  @Override
  public Object insertAll(final List<Symbol> symbols, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Each element goes through the same INSERT OR IGNORE. A conflicting element is skipped
          // while the others are still inserted. An empty list commits an empty transaction.
          insertionAdapterOfSymbol.insert(symbols);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs the id-only DELETE in its own transaction. Deleting an id that is not stored is a no-op.
  @Override
  public Object deleteSymbol(final Symbol symbol, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          deletionAdapterOfSymbol.handle(symbol);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Updates the single row matching symbol's id. If no row matches, nothing changes.
  @Override
  public Object update(final Symbol symbol, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          updateAdapterOfSymbol.handle(symbol);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Unlike the other writers, this one wraps the interface's default update body for the list
  // inside withTransaction. Database writes made by that body on this handle commit or roll back
  // as one unit.
  @Override
  public Object update(final List<Symbol> symbols, final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // Passes this instance so the default body calls back into this class's own methods.
        // __cont is the coroutine that runs inside the transaction.
        return SymbolDao.DefaultImpls.update(SymbolDao_Impl.this, symbols, __cont);
      }
    }, continuation);
  }

  // Clears the table in one transaction using the shared DELETE statement.
  @Override
  @SuppressWarnings("SwitchIntDef")
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins. It is handed back in finally
        // after endTransaction, so it is released on success and on failure.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          // Release must follow endTransaction. Releasing it returns the statement for reuse by
          // the next deleteAll call.
          preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Despite its name, this is a coroutine read rather than a thread-blocking one. It returns one
  // snapshot list, not LiveData, so later table changes are not seen.
  @Override
  public Object getSymbolsBlocking(final Continuation<? super List<Symbol>> continuation) {
    // Sorted by name ascending. SQLite sorts NULL names before any text.
    final String _sql = "SELECT * from symbol_table ORDER BY name ASC";
    // Zero bind arguments, because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(db, false, new Callable<List<Symbol>>() {
      @Override
      public List<Symbol> call() throws Exception {
        // false means no cancellation signal is passed and the cursor is not copied.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSoundPath = CursorUtil.getColumnIndexOrThrow(_cursor, "soundPath");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          // Presized to the row count, so an empty table yields an empty list rather than null.
          final List<Symbol> _result = new ArrayList<Symbol>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Symbol _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            // A NULL column becomes a Java null instead of an empty string.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSoundPath;
            if (_cursor.isNull(_cursorIndexOfSoundPath)) {
              _tmpSoundPath = null;
            } else {
              _tmpSoundPath = _cursor.getString(_cursorIndexOfSoundPath);
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final boolean _tmpIsDefault;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            // Any nonzero stored value reads as true. For example, 2 gives true and 0 gives false.
            _tmpIsDefault = _tmp != 0;
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            _item = new Symbol(_tmpId,_tmpName,_tmpSoundPath,_tmpImagePath,_tmpIsDefault,_tmpPosition,_tmpIsActive);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // The returned LiveData re-runs the lookup whenever symbol_table changes. It emits null while no
  // row has this id, for example after the row is deleted.
  @Override
  public LiveData<Symbol> getSymbolById(final long id) {
    final String _sql = "SELECT * from symbol_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Registers symbol_table as the observed table. The false argument means the query is not run
    // inside a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"symbol_table"}, false, new Callable<Symbol>() {
      @Override
      public Symbol call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSoundPath = CursorUtil.getColumnIndexOrThrow(_cursor, "soundPath");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final Symbol _result;
          // Only the first row is read. Because id is matched exactly, at most one row is
          // expected.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSoundPath;
            if (_cursor.isNull(_cursorIndexOfSoundPath)) {
              _tmpSoundPath = null;
            } else {
              _tmpSoundPath = _cursor.getString(_cursorIndexOfSoundPath);
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final boolean _tmpIsDefault;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp != 0;
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            _result = new Symbol(_tmpId,_tmpName,_tmpSoundPath,_tmpImagePath,_tmpIsDefault,_tmpPosition,_tmpIsActive);
          } else {
            // No matching row gives null rather than an exception, so observers must handle null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused for every re-run of the query, so it cannot be released after one
      // call. It is released only when the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Symbol>> getActiveSymbolsByLetter(final String startLetter) {
    // The pattern is the argument followed by %, so it matches names that start with it. For
    // example, "B" gives "B%", which matches "Bunar" and, because SQLite's LIKE ignores ASCII case
    // by default, "bunar" too. WHERE isActive keeps rows whose isActive is nonzero. Results are
    // ordered by position.
    final String _sql = "SELECT * from symbol_table WHERE isActive AND name LIKE ?||'%' ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument makes NULL||'%' evaluate to NULL. LIKE then never matches, so the list is
    // empty.
    if (startLetter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startLetter);
    }
    return db.getInvalidationTracker().createLiveData(new String[]{"symbol_table"}, false, new Callable<List<Symbol>>() {
      @Override
      public List<Symbol> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSoundPath = CursorUtil.getColumnIndexOrThrow(_cursor, "soundPath");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final List<Symbol> _result = new ArrayList<Symbol>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Symbol _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSoundPath;
            if (_cursor.isNull(_cursorIndexOfSoundPath)) {
              _tmpSoundPath = null;
            } else {
              _tmpSoundPath = _cursor.getString(_cursorIndexOfSoundPath);
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final boolean _tmpIsDefault;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp != 0;
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            _item = new Symbol(_tmpId,_tmpName,_tmpSoundPath,_tmpImagePath,_tmpIsDefault,_tmpPosition,_tmpIsActive);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Symbol>> getSymbolsByLetter(final String startLetter) {
    // Same prefix match and null handling as getActiveSymbolsByLetter, but inactive rows are
    // included.
    final String _sql = "SELECT * from symbol_table WHERE name LIKE ?||'%' ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (startLetter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startLetter);
    }
    return db.getInvalidationTracker().createLiveData(new String[]{"symbol_table"}, false, new Callable<List<Symbol>>() {
      @Override
      public List<Symbol> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSoundPath = CursorUtil.getColumnIndexOrThrow(_cursor, "soundPath");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final List<Symbol> _result = new ArrayList<Symbol>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Symbol _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSoundPath;
            if (_cursor.isNull(_cursorIndexOfSoundPath)) {
              _tmpSoundPath = null;
            } else {
              _tmpSoundPath = _cursor.getString(_cursorIndexOfSoundPath);
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final boolean _tmpIsDefault;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp != 0;
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            _item = new Symbol(_tmpId,_tmpName,_tmpSoundPath,_tmpImagePath,_tmpIsDefault,_tmpPosition,_tmpIsActive);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits every row whose isActive is nonzero and re-runs on each change to symbol_table.
  @Override
  public LiveData<List<Symbol>> getAllActiveSymbols() {
    // With no ORDER BY, the row order is whatever SQLite returns. Callers needing an order must
    // sort the list themselves.
    final String _sql = "SELECT * from symbol_table WHERE isActive";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return db.getInvalidationTracker().createLiveData(new String[]{"symbol_table"}, false, new Callable<List<Symbol>>() {
      @Override
      public List<Symbol> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSoundPath = CursorUtil.getColumnIndexOrThrow(_cursor, "soundPath");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final List<Symbol> _result = new ArrayList<Symbol>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Symbol _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSoundPath;
            if (_cursor.isNull(_cursorIndexOfSoundPath)) {
              _tmpSoundPath = null;
            } else {
              _tmpSoundPath = _cursor.getString(_cursorIndexOfSoundPath);
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final boolean _tmpIsDefault;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp != 0;
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            _item = new Symbol(_tmpId,_tmpName,_tmpSoundPath,_tmpImagePath,_tmpIsDefault,_tmpPosition,_tmpIsActive);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing here ties the statement's lifetime to the callable the LiveData holds, as in the
      // other LiveData queries.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
