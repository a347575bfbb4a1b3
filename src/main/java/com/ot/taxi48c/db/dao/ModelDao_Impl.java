/*
 * Persists Model objects in the `models` table with Room and reads one back by id. The constructor
 * prepares insert, delete and update adapters plus a reusable table-wide delete, all sharing one
 * RoomDatabase. Each write method runs its adapter inside a transaction that commits only on a
 * normal return. fetch binds the id immediately but defers the query until the returned Single is
 * subscribed; the Single fails with EmptyResultSetException when no row matches. Model's fields
 * are read and written directly, not through accessors.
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

import com.ot.taxi48c.model.Model;

import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class ModelDao_Impl implements ModelDao {
  private final RoomDatabase __db;

  /**
   * Inserts replace any existing row with the same id.
   */
  private final EntityInsertionAdapter __insertionAdapterOfModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfModel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfModel;

  /**
   * This statement is reused by clear(); acquire and release bracket each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModel = new EntityInsertionAdapter<Model>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 4 are id, model, ru and ro, matching the bind indexes below.
        return "INSERT OR REPLACE INTO `models`(`id`,`model`,`ru`,`ro`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Model value) {
        // Null fields become SQL NULL. The id goes in as a long and the other three fields as
        // strings.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.model == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.model);
        }
        if (value.ru == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.ru);
        }
        if (value.ro == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.ro);
        }
      }
    };
    this.__deletionAdapterOfModel = new EntityDeletionOrUpdateAdapter<Model>(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL and deletes nothing, since `id = NULL` is never true.
        return "DELETE FROM `models` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Model value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfModel = new EntityDeletionOrUpdateAdapter<Model>(__db) {
      @Override
      public String createQuery() {
        // The id is bound both as the new value (parameter 1) and as the match key (parameter 5).
        // A Model with id 3 therefore updates the row whose id is 3 and keeps it at 3.
        return "UPDATE OR REPLACE `models` SET `id` = ?,`model` = ?,`ru` = ?,`ro` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Model value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.model == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.model);
        }
        if (value.ru == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.ru);
        }
        if (value.ro == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.ro);
        }
        if (value.id == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.id);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every model row.
        String _query = "delete from `models`";
        return _query;
      }
    };
  }

  @Override
  public void insert(Model t) {
    __db.beginTransaction();
    try {
      // If this throws, the finally block ends the transaction without the success mark, which
      // rolls the insert back.
      __insertionAdapterOfModel.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<Model> t) {
    __db.beginTransaction();
    try {
      // A single transaction covers the whole list.
      __insertionAdapterOfModel.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Model t) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfModel.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<Model> t) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfModel.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Model t) {
    __db.beginTransaction();
    try {
      __updateAdapterOfModel.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<Model> t) {
    __db.beginTransaction();
    try {
      __updateAdapterOfModel.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // The shared statement is acquired before the transaction and released in finally after the
    // transaction ends, so it returns to its holder even on failure.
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
  public Single<Model> fetch(final int id) {
    final String _sql = "select * from `models` where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound now; the SELECT itself runs each time the Single is subscribed.
    _statement.bindLong(_argIndex, id);
    return Single.fromCallable(new Callable<Model>() {
      @Override
      public Model call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // A column missing from the result throws before any row is read.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfModel = _cursor.getColumnIndexOrThrow("model");
          final int _cursorIndexOfRu = _cursor.getColumnIndexOrThrow("ru");
          final int _cursorIndexOfRo = _cursor.getColumnIndexOrThrow("ro");
          final Model _result;
          // Only the first row is used; any further matching rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new Model();
            // The id is checked for NULL so that a stored NULL stays null instead of becoming a
            // number. The three text columns are copied with getString and get no such check.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.id = null;
            } else {
              _result.id = _cursor.getInt(_cursorIndexOfId);
            }
            _result.model = _cursor.getString(_cursorIndexOfModel);
            _result.ru = _cursor.getString(_cursorIndexOfRu);
            _result.ro = _cursor.getString(_cursorIndexOfRo);
          } else {
            _result = null;
          }
          // When no row matches, the Single errors rather than emitting null. The message holds
          // the SQL with its ? placeholder.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including the empty-result error.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to RoomSQLiteQuery only when this callable is
        // garbage-collected, since later subscriptions reuse it.
        _statement.release();
      }
    });
  }
}
