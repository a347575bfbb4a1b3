/*
 * Room implementation of ColorDao for the `colors` table, whose columns are id, color, ru and ro.
 * The constructor builds insert, delete and update adapters plus one shared clear statement. Each
 * write method wraps its adapter call in a transaction, so a list is written all or nothing.
 * Inserts and updates use OR REPLACE, so a constraint conflict replaces the conflicting row
 * instead of failing. fetch looks up one row by id and emits it through a Single.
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

import com.ot.taxi48c.model.Color;

import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class ColorDao_Impl implements ColorDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter insertionAdapter;

  private final EntityDeletionOrUpdateAdapter deletionAdapter;

  private final EntityDeletionOrUpdateAdapter updateAdapter;

  private final SharedSQLiteStatement clearStatement;

  public ColorDao_Impl(RoomDatabase db) {
    this.db = db;
    // With OR REPLACE, when the new row conflicts with a constraint, SQLite deletes the
    // conflicting row and inserts this one. Inserting a Color whose id already exists therefore
    // overwrites that row.
    this.insertionAdapter = new EntityInsertionAdapter<Color>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `colors`(`id`,`color`,`ru`,`ro`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Color value) {
        // The id is read once into a local, so the null check and the bind use the same value.
        final Integer _tmp;
        _tmp = value.id;
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        if (value.color == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.color);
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
    // Matches only on id and ignores every other field. A null id binds NULL, which matches no
    // row, so nothing is deleted.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Color>(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `colors` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Color value) {
        final Integer _tmp;
        _tmp = value.id;
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Color>(db) {
      @Override
      public String createQuery() {
        // With UPDATE OR REPLACE, a conflict caused by the new values removes the other row
        // instead of aborting.
        return "UPDATE OR REPLACE `colors` SET `id` = ?,`color` = ?,`ru` = ?,`ro` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Color value) {
        final Integer _tmp;
        _tmp = value.id;
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        if (value.color == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.color);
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
        // Position 5 feeds the WHERE clause with the same id that SET writes back, so the row
        // keeps its key.
        final Integer _tmp_1;
        _tmp_1 = value.id;
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
      }
    };
    this.clearStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        return "delete from `colors`";
      }
    };
  }

  @Override
  public void insert(Color obj) {
    db.beginTransaction();
    try {
      insertionAdapter.insert(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(List<Color> obj) {
    // The whole list shares one transaction. If the third element fails, the first two inserts are
    // rolled back as well.
    db.beginTransaction();
    try {
      insertionAdapter.insert(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(Color obj) {
    db.beginTransaction();
    try {
      deletionAdapter.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(List<Color> obj) {
    db.beginTransaction();
    try {
      // handleMultiple binds and executes the delete once per element, all inside this single
      // transaction.
      deletionAdapter.handleMultiple(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(Color obj) {
    db.beginTransaction();
    try {
      updateAdapter.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(List<Color> obj) {
    db.beginTransaction();
    try {
      updateAdapter.handleMultiple(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // The statement is acquired before the transaction and released in finally after it ends, so
    // the pooled statement is returned even if the delete throws.
    final SupportSQLiteStatement stmt = clearStatement.acquire();
    db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      clearStatement.release(stmt);
    }
  }

  @Override
  public Single<Color> fetch(int id) {
    final String _sql = "select * from `colors` where id = ?";
    // The query has one argument. SQLite parameter indexes start at 1, so the id is bound at index
    // 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The lookup is deferred until subscription and runs again on every subscription. Errors reach
    // the subscriber through onError.
    return Single.fromCallable(new Callable<Color>() {
      @Override
      public Color call() throws Exception {
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfRu = _cursor.getColumnIndexOrThrow("ru");
          final int _cursorIndexOfRo = _cursor.getColumnIndexOrThrow("ro");
          final Color _result;
          if(_cursor.moveToFirst()) {
            _result = new Color();
            final Integer _tmpId;
            // getInt cannot return null, so a NULL id is checked first and kept as null.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.id = _tmpId;
            _result.color = _cursor.getString(_cursorIndexOfColor);
            _result.ru = _cursor.getString(_cursorIndexOfRu);
            _result.ro = _cursor.getString(_cursorIndexOfRo);
          } else {
            _result = null;
          }
          // A missing id produces EmptyResultSetException as an error rather than a null Color.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this Callable is garbage collected.
        _statement.release();
      }
    });
  }
}
