/*
 * Implements VersionDao over the versions table of a RoomDatabase, whose rows hold an id and a
 * changed time. The changed Timestamp passes through a Converters instance as a Long, both when
 * binding writes and when reading the column back. Writes run one adapter or the shared delete-all
 * statement inside a transaction. get() reads at most one row lazily, and when there is none the
 * Single fails instead of emitting a value.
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

import com.ot.taxi48c.db.Converters;
import com.ot.taxi48c.model.Version;

import io.reactivex.Single;

import java.sql.Timestamp;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class VersionDao_Impl implements VersionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfVersion;

  /**
   * One converter instance serves every adapter and query here for the Timestamp and Long mapping
   * of changed.
   */
  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfVersion;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfVersion;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public VersionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVersion = new EntityInsertionAdapter<Version>(__db) {
      @Override
      public String createQuery() {
        // Inserting a Version whose id already exists replaces that row.
        return "INSERT OR REPLACE INTO `versions`(`id`,`changed`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Version value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final Long _tmp;
        // The Long from the converter decides the binding: null binds NULL, any other value binds
        // as an integer.
        _tmp = __converters.fromTimestamp(value.getChanged());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
      }
    };
    this.__deletionAdapterOfVersion = new EntityDeletionOrUpdateAdapter<Version>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id only; a null id binds NULL and matches no row.
        return "DELETE FROM `versions` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Version value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfVersion = new EntityDeletionOrUpdateAdapter<Version>(__db) {
      @Override
      public String createQuery() {
        // Three placeholders: id and changed are set at positions 1 and 2, and position 3 repeats
        // the id to pick the row.
        return "UPDATE OR REPLACE `versions` SET `id` = ?,`changed` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Version value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final Long _tmp;
        _tmp = __converters.fromTimestamp(value.getChanged());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        // Repeated id for the WHERE clause. A Version with a null id updates nothing.
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from `versions`";
        return _query;
      }
    };
  }

  @Override
  public void insert(Version t) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfVersion.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The list is inserted in one transaction, so one failing element rolls back all of them.
   */
  @Override
  public void insert(List<Version> t) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfVersion.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Version t) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfVersion.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<Version> t) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfVersion.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Version t) {
    __db.beginTransaction();
    try {
      __updateAdapterOfVersion.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<Version> t) {
    __db.beginTransaction();
    try {
      __updateAdapterOfVersion.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // Acquired before beginTransaction and released after endTransaction in finally, so the shared
    // statement is returned even on failure.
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
  public Single<Version> get() {
    final String _sql = "select * from `versions` limit 1";
    // The pooled query is acquired when get() is called and takes no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable runs on subscription, on the subscribing thread, and reruns for each
    // subscriber.
    return Single.fromCallable(new Callable<Version>() {
      @Override
      public Version call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfChanged = _cursor.getColumnIndexOrThrow("changed");
          final Version _result;
          // LIMIT 1 leaves at most one row, and only that row is read.
          if(_cursor.moveToFirst()) {
            _result = new Version();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final Timestamp _tmpChanged;
            final Long _tmp;
            // A NULL changed column reaches the converter as a null Long instead of 0.
            if (_cursor.isNull(_cursorIndexOfChanged)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfChanged);
            }
            _tmpChanged = __converters.toTimestamp(_tmp);
            _result.setChanged(_tmpChanged);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty table is reported as EmptyResultSetException
          // carrying the SQL text.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when the Callable is garbage-collected, since
      // resubscribing reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
