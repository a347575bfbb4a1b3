/*
 * Persists RejectCause objects, each an id and a description, in the `reject_causes` table with
 * Room, and reads one back by id. The constructor builds insert, delete and update adapters and a
 * reusable clear statement on one RoomDatabase. Each write runs inside a transaction that is
 * committed only when the adapter call returns normally. fetch binds the id at once and runs the
 * query on subscription. When no row has that id, the Single fails with EmptyResultSetException.
 */
package com.ot.taxi48c.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.ot.taxi48c.model.RejectCause;

import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class RejectCauseDao_Impl implements RejectCauseDao {
  private final RoomDatabase __db;

  /**
   * Inserting an id that already exists replaces that row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRejectCause;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRejectCause;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRejectCause;

  /**
   * Holds the shared table-wide delete used by clear().
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public RejectCauseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRejectCause = new EntityInsertionAdapter<RejectCause>(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is id and parameter 2 is description.
        return "INSERT OR REPLACE INTO `reject_causes`(`id`,`description`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RejectCause value) {
        // A null id or description is written as SQL NULL.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.description == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.description);
        }
      }
    };
    this.__deletionAdapterOfRejectCause = new EntityDeletionOrUpdateAdapter<RejectCause>(__db) {
      @Override
      public String createQuery() {
        // An entity with a null id matches no row, since `id = NULL` is never true.
        return "DELETE FROM `reject_causes` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RejectCause value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfRejectCause = new EntityDeletionOrUpdateAdapter<RejectCause>(__db) {
      @Override
      public String createQuery() {
        // The id fills parameters 1 and 3. For id 4, the row with id 4 gets the new description
        // and keeps id 4.
        return "UPDATE OR REPLACE `reject_causes` SET `id` = ?,`description` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RejectCause value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.description == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.description);
        }
        // Parameter 3 is the WHERE key; a null id updates nothing.
        if (value.id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.id);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from `reject_causes`";
        return _query;
      }
    };
  }

  @Override
  public void insert(RejectCause t) {
    __db.beginTransaction();
    try {
      // Without an exception, the success mark is set and endTransaction commits; otherwise the
      // insert is rolled back.
      __insertionAdapterOfRejectCause.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<RejectCause> t) {
    __db.beginTransaction();
    try {
      // The list is written in one transaction, so a failure on any element discards the whole
      // batch.
      __insertionAdapterOfRejectCause.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(RejectCause t) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfRejectCause.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<RejectCause> t) {
    __db.beginTransaction();
    try {
      // The deletes for all elements commit together.
      __deletionAdapterOfRejectCause.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(RejectCause t) {
    __db.beginTransaction();
    try {
      __updateAdapterOfRejectCause.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<RejectCause> t) {
    __db.beginTransaction();
    try {
      __updateAdapterOfRejectCause.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // The statement is acquired before the transaction and released in finally after the
    // transaction ends, so it returns to its holder even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public Single<RejectCause> fetch(final int id) {
    final String _sql = "select * from `reject_causes` where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound now, and the query runs at each subscription with this same id.
    _statement.bindLong(_argIndex, id);
    return Single.fromCallable(new Callable<RejectCause>() {
      @Override
      public RejectCause call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final RejectCause _result;
          // Only the first matching row is read.
          if(_cursor.moveToFirst()) {
            _result = new RejectCause();
            // The id is null-checked so that a stored NULL stays null. The description is copied
            // with getString without that check.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.id = null;
            } else {
              _result.id = _cursor.getInt(_cursorIndexOfId);
            }
            _result.description = _cursor.getString(_cursorIndexOfDescription);
          } else {
            _result = null;
          }
          // An empty result fails the Single instead of emitting null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed whether the read succeeds or throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is garbage-collected, since each
        // subscription runs it again.
        _statement.release();
      }
    });
  }
}
