/*
 * Implements StreetsDao on a RoomDatabase for the streets table, whose rows carry id, ru and ro.
 * Insert, update and delete each run one prepared adapter inside a transaction that rolls back if
 * the adapter throws. Reads bind their arguments at call time and return a Single or Maybe that
 * queries only on subscription and maps each row to a new Street. Pooled statements go back to
 * Room in finally blocks for writes and through finalize for reads.
 */
package com.ot.taxi48c.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.ot.taxi48c.model.Street;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class StreetsDao_Impl implements StreetsDao {
  private final RoomDatabase __db;

  /**
   * Writes the three columns. REPLACE overwrites an existing row with the same id instead of
   * raising a conflict.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStreet;

  /**
   * Matches the row by id alone; the name fields of the passed Street are not read.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfStreet;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfStreet;

  /**
   * Shared delete-all statement used by clear(); a second concurrent caller gets its own copy from
   * acquire.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public StreetsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStreet = new EntityInsertionAdapter<Street>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `streets`(`id`,`ru`,`ro`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Street value) {
        // Null-checked so a Street without an id binds NULL instead of failing on unboxing.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.getRu() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRu());
        }
        if (value.getRo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRo());
        }
      }
    };
    this.__deletionAdapterOfStreet = new EntityDeletionOrUpdateAdapter<Street>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `streets` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Street value) {
        // A null id yields WHERE id = NULL, which matches no row, so the delete is a no-op.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfStreet = new EntityDeletionOrUpdateAdapter<Street>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: positions 1 to 3 set the values and position 4 selects the row.
        // Updating a Street with id 12 rewrites row 12 only.
        return "UPDATE OR REPLACE `streets` SET `id` = ?,`ru` = ?,`ro` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Street value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.getRu() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRu());
        }
        if (value.getRo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRo());
        }
        // Last placeholder for the WHERE clause. A null id here leaves every row untouched.
        if (value.id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.id);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from `streets`";
        return _query;
      }
    };
  }

  /**
   * One insert in its own transaction, committed only if the adapter returns without throwing.
   */
  @Override
  public void insert(Street t) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfStreet.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * One transaction for the whole list: a failing element undoes the earlier ones, and an empty
   * list inserts nothing.
   */
  @Override
  public void insert(List<Street> t) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfStreet.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Street t) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfStreet.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each element by id, all committed together or none at all.
   */
  @Override
  public void delete(List<Street> t) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfStreet.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Street t) {
    __db.beginTransaction();
    try {
      __updateAdapterOfStreet.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Each Street updates the row with its own id, and the batch commits as a unit.
   */
  @Override
  public void update(List<Street> t) {
    __db.beginTransaction();
    try {
      __updateAdapterOfStreet.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // Acquiring before the transaction and releasing after endTransaction, in finally, returns the
    // statement even when the delete throws.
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
  public Single<List<Street>> all() {
    final String _sql = "select * from `streets`";
    // The pooled query is acquired at call time and carries no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs lazily on the subscribing thread, and each new subscription sees the current
    // rows.
    return Single.fromCallable(new Callable<List<Street>>() {
      @Override
      public List<Street> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indices are resolved by column name once, and the lookup throws if a column is absent.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfRu = _cursor.getColumnIndexOrThrow("ru");
          final int _cursorIndexOfRo = _cursor.getColumnIndexOrThrow("ro");
          // Pre-sized to the row count. An empty table gives an empty list, not an error.
          final List<Street> _result = new ArrayList<Street>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Street _item;
            _item = new Street();
            // The NULL check keeps a missing id as null rather than 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpRu;
            _tmpRu = _cursor.getString(_cursorIndexOfRu);
            _item.setRu(_tmpRu);
            final String _tmpRo;
            _tmpRo = _cursor.getString(_cursorIndexOfRo);
            _item.setRo(_tmpRo);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even if building a Street throws.
          _cursor.close();
        }
      }

      // Releases the pooled query only once the Callable is collected, since each subscription
      // reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Street>> filterByName(final String pattern) {
    final String _sql = "select * from `streets` where ru like ? or ro like ?";
    // Both LIKE placeholders take the same pattern. "LEN%" therefore finds streets whose ru or ro
    // starts with LEN, ignoring ASCII case under SQLite's default LIKE.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null pattern binds NULL, which LIKE never matches, so the Single emits an empty list.
    if (pattern == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pattern);
    }
    _argIndex = 2;
    if (pattern == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pattern);
    }
    return Single.fromCallable(new Callable<List<Street>>() {
      @Override
      public List<Street> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfRu = _cursor.getColumnIndexOrThrow("ru");
          final int _cursorIndexOfRo = _cursor.getColumnIndexOrThrow("ro");
          // No match gives an empty list, and the Single still succeeds.
          final List<Street> _result = new ArrayList<Street>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Street _item;
            _item = new Street();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpRu;
            _tmpRu = _cursor.getString(_cursorIndexOfRu);
            _item.setRu(_tmpRu);
            final String _tmpRo;
            _tmpRo = _cursor.getString(_cursorIndexOfRo);
            _item.setRo(_tmpRo);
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
  public Maybe<Street> fetch(final int id) {
    final String _sql = "select * from `streets` where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is fixed when fetch is called, not when the Maybe is subscribed.
    _statement.bindLong(_argIndex, id);
    // A null from the Callable makes the Maybe complete empty, which signals that no street has
    // this id.
    return Maybe.fromCallable(new Callable<Street>() {
      @Override
      public Street call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfRu = _cursor.getColumnIndexOrThrow("ru");
          final int _cursorIndexOfRo = _cursor.getColumnIndexOrThrow("ro");
          final Street _result;
          // Only the first row counts; any later rows are skipped.
          if(_cursor.moveToFirst()) {
            _result = new Street();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.id = null;
            } else {
              _result.id = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpRu;
            _tmpRu = _cursor.getString(_cursorIndexOfRu);
            _result.setRu(_tmpRu);
            final String _tmpRo;
            _tmpRo = _cursor.getString(_cursorIndexOfRo);
            _result.setRo(_tmpRo);
          } else {
            // No matching row: the null becomes an empty Maybe.
            _result = null;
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
}
