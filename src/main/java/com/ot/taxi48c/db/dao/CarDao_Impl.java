/*
 * Implements CarDao against the `cars` table. The constructor prepares one insertion adapter, one
 * deletion adapter, one update adapter and one reusable delete-all statement, and each binds Car
 * fields to ? placeholders by position. Every write method runs its adapter inside its own
 * transaction. fetch binds the id immediately but queries only when the returned Single is
 * subscribed, mapping the cursor's first row back into a Car with SQL NULLs kept as Java nulls.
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

import com.ot.taxi48c.model.Car;

import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class CarDao_Impl implements CarDao {
  /**
   * Shared with every adapter and statement below; all writes and the fetch query run through it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCar;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCar;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCar;

  /**
   * Compiled once and reused; clear acquires it and must release it again after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public CarDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCar = new EntityInsertionAdapter<Car>(__db) {
      @Override
      public String createQuery() {
        // bind fills the placeholders in column order: 1 id, 2 nr, 3 latitude, 4 longtitude, 5
        // color, 6 model.
        return "INSERT OR REPLACE INTO `cars`(`id`,`nr`,`latitude`,`longtitude`,`color`,`model`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Car value) {
        // Nullable fields bind SQL NULL explicitly, because bindLong and bindDouble take
        // primitives and unboxing a null would throw NullPointerException.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.nr == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.nr);
        }
        if (value.latitude == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.latitude);
        }
        if (value.longtitude == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.longtitude);
        }
        if (value.color == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.color);
        }
        if (value.model == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.model);
        }
      }
    };
    this.__deletionAdapterOfCar = new EntityDeletionOrUpdateAdapter<Car>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone, and the other Car fields are ignored. A null id matches
        // nothing, because NULL never compares equal in SQL.
        return "DELETE FROM `cars` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Car value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfCar = new EntityDeletionOrUpdateAdapter<Car>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, if the new values collide with another row's unique key, SQLite deletes
        // that row before updating.
        return "UPDATE OR REPLACE `cars` SET `id` = ?,`nr` = ?,`latitude` = ?,`longtitude` = ?,`color` = ?,`model` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Car value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.nr == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.nr);
        }
        if (value.latitude == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.latitude);
        }
        if (value.longtitude == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.longtitude);
        }
        if (value.color == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.color);
        }
        if (value.model == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.model);
        }
        // The seventh placeholder is the WHERE id, bound from the same field as the first. The
        // statement therefore rewrites the row whose id matches value.id and never moves a row to
        // a new id.
        if (value.id == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.id);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from `cars`";
        return _query;
      }
    };
  }

  @Override
  public void insert(Car t) {
    // setTransactionSuccessful runs only if insert returns. endTransaction in finally then
    // commits, or rolls back when an exception skipped that call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCar.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<Car> t) {
    __db.beginTransaction();
    try {
      // All cars in the list go in under one transaction, so a failure on the third of five leaves
      // none of them stored.
      __insertionAdapterOfCar.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Car t) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfCar.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<Car> t) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfCar.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Car t) {
    __db.beginTransaction();
    try {
      __updateAdapterOfCar.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<Car> t) {
    __db.beginTransaction();
    try {
      __updateAdapterOfCar.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // The statement is acquired before the transaction and released in finally, after
    // endTransaction, so it returns to the pool even when the delete fails.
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
  public Single<Car> fetch(final int id) {
    final String _sql = "select * from `cars` where id = ?";
    // The id is bound now, at call time, and every subscription to the returned Single reuses the
    // same bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return Single.fromCallable(new Callable<Car>() {
      @Override
      public Car call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow fails with IllegalArgumentException if the result lacks one of
          // these columns.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfNr = _cursor.getColumnIndexOrThrow("nr");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongtitude = _cursor.getColumnIndexOrThrow("longtitude");
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfModel = _cursor.getColumnIndexOrThrow("model");
          final Car _result;
          // Only the first row is mapped; any further matching rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new Car();
            // isNull is checked first so that a NULL column becomes a Java null rather than
            // whatever number getInt or getDouble yields for it.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.id = null;
            } else {
              _result.id = _cursor.getInt(_cursorIndexOfId);
            }
            _result.nr = _cursor.getString(_cursorIndexOfNr);
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _result.latitude = null;
            } else {
              _result.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            if (_cursor.isNull(_cursorIndexOfLongtitude)) {
              _result.longtitude = null;
            } else {
              _result.longtitude = _cursor.getDouble(_cursorIndexOfLongtitude);
            }
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _result.color = null;
            } else {
              _result.color = _cursor.getInt(_cursorIndexOfColor);
            }
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _result.model = null;
            } else {
              _result.model = _cursor.getInt(_cursorIndexOfModel);
            }
          } else {
            _result = null;
          }
          // An empty result throws EmptyResultSetException inside the callable, so the Single
          // signals onError instead of emitting null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is released both on success and when the empty-result
          // exception is thrown.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object only once the callable is garbage-collected, since any
        // subscription may still need the bound id until then.
        _statement.release();
      }
    });
  }
}
