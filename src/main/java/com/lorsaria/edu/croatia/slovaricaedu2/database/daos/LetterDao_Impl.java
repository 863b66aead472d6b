/*
 * Carries out LetterDao's queries and writes on letter_table through Room. The constructor builds
 * three statement objects for the writes: an insert-or-replace adapter, an update adapter keyed on
 * alphabet_position, and a shared DELETE. bindLetter fills the four columns for both adapters, and
 * readLetters turns any result cursor into Letter objects. Suspending methods dispatch through
 * CoroutinesRoom, each write in its own transaction, while getAlphabetizedWords runs on the
 * calling thread.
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

import com.lorsaria.edu.croatia.slovaricaedu2.database.entities.Letter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Room-backed implementation of LetterDao over letter_table, in the form of SymbolDao_Impl. The
 * LiveData query re-runs whenever letter_table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LetterDao_Impl implements LetterDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<Letter> insertionAdapterOfLetter;

  private final EntityDeletionOrUpdateAdapter<Letter> updateAdapterOfLetter;

  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  public LetterDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfLetter = new EntityInsertionAdapter<Letter>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a position of 0 into NULL so that SQLite assigns the key; with
        // AUTOINCREMENT, a letter given 0 after positions 1 to 30 were used gets 31. Any other
        // position replaces the row already holding it, because of OR REPLACE.
        return "INSERT OR REPLACE INTO `letter_table` (`letter`,`soundPath`,`isActive`,`alphabet_position`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Letter value) {
        bindLetter(stmt, value);
      }
    };
    this.updateAdapterOfLetter = new EntityDeletionOrUpdateAdapter<Letter>(__db) {
      @Override
      public String createQuery() {
        // The fifth parameter is the row's current key, bound after the four SET values. Both come
        // from the same alphabetPosition, so the key itself never changes, and a Letter with no
        // matching row updates nothing.
        return "UPDATE OR ABORT `letter_table` SET `letter` = ?,`soundPath` = ?,`isActive` = ?,`alphabet_position` = ? WHERE `alphabet_position` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Letter value) {
        bindLetter(stmt, value);
        stmt.bindLong(5, value.getAlphabetPosition());
      }
    };
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM letter_table";
        return _query;
      }
    };
  }

  // Binds parameters 1 to 4 in the column order letter, soundPath, isActive, alphabet_position,
  // storing isActive as 1 or 0. Both adapters rely on these indices, so their column lists must
  // keep this order.
  private static void bindLetter(SupportSQLiteStatement stmt, Letter value) {
    if (value.getName() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getName());
    }
    if (value.getSoundPath() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getSoundPath());
    }
    final int _tmp;
    _tmp = value.isActive() ? 1 : 0;
    stmt.bindLong(3, _tmp);
    stmt.bindLong(4, value.getAlphabetPosition());
  }

  // Looks the column indices up by name once, throwing if a column is missing, then reads every
  // remaining row. A non-zero isActive reads as true.
  private static List<Letter> readLetters(Cursor _cursor) {
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "letter");
    final int _cursorIndexOfSoundPath = CursorUtil.getColumnIndexOrThrow(_cursor, "soundPath");
    final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
    final int _cursorIndexOfAlphabetPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "alphabet_position");
    final List<Letter> _result = new ArrayList<Letter>(_cursor.getCount());
    while(_cursor.moveToNext()) {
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
      final boolean _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
      final long _tmpAlphabetPosition = _cursor.getLong(_cursorIndexOfAlphabetPosition);
      _result.add(new Letter(_tmpName,_tmpSoundPath,_tmpIsActive,_tmpAlphabetPosition));
    }
    return _result;
  }

  @Override
  public Object insert(final Letter letter, final Continuation<? super Unit> continuation) {
    // true dispatches the work to Room's transaction executor. The explicit transaction makes the
    // insert all-or-nothing, and a failure rethrows from the suspending call.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          insertionAdapterOfLetter.insert(letter);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<Letter> letters, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // One transaction covers the whole list, so an exception on any letter rolls back the
          // earlier inserts too.
          insertionAdapterOfLetter.insert(letters);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final Letter letter, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The changed-row count returned by handle is dropped, so updating a letter that has no
          // row is silent.
          updateAdapterOfLetter.handle(letter);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final List<Letter> letters, final Continuation<? super Unit> continuation) {
    // Runs the interface's default update for the list inside one suspending Room transaction, so
    // all the writes it makes commit together or not at all.
    return RoomDatabaseKt.withTransaction(db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return LetterDao.DefaultImpls.update(LetterDao_Impl.this, letters, __cont);
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared compiled DELETE is acquired before the transaction and released in finally
        // after it ends, so it goes back for reuse even when the delete fails.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public List<Letter> getAlphabetizedWords() {
    final String _sql = "SELECT * FROM letter_table ORDER BY alphabet_position asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs synchronously on the calling thread and throws if that thread is running a suspending
    // transaction.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      return readLetters(_cursor);
    } finally {
      // The cursor is closed and the statement released even when reading fails.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Letter>> getLetters() {
    final String _sql = "SELECT * FROM letter_table ORDER BY alphabet_position asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs again on each invalidation while the LiveData is active, so the same
    // acquired statement is reused across runs. It is released only in finalize, not after each
    // query.
    return db.getInvalidationTracker().createLiveData(new String[]{"letter_table"}, false, new Callable<List<Letter>>() {
      @Override
      public List<Letter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          return readLetters(_cursor);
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
  public Object getLetterFromString(final String letterText, final Continuation<? super Letter> continuation) {
    final String _sql = "SELECT * FROM letter_table where letter = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (letterText == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, letterText);
    }
    return CoroutinesRoom.execute(db, false, new Callable<Letter>() {
      @Override
      public Letter call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final List<Letter> _letters = readLetters(_cursor);
          // A missing letter yields null; if several rows share the text, the first one returned
          // is used.
          return _letters.isEmpty() ? null : _letters.get(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getLettersBlocking(final Continuation<? super List<Letter>> continuation) {
    // There is no ORDER BY here, unlike getAlphabetizedWords and getLetters, so the list comes
    // back in whatever order SQLite returns.
    final String _sql = "SELECT * FROM letter_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(db, false, new Callable<List<Letter>>() {
      @Override
      public List<Letter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          return readLetters(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
