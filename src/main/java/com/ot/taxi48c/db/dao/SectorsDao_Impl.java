/*
 * Implements SectorsDao on a RoomDatabase. Writes go through three prepared adapters and one
 * shared delete-all statement, each call wrapped in its own transaction. Reads take a pooled
 * query, bind its arguments at once, and return an RxJava Single or Maybe that runs the query only
 * when subscribed. Every read maps the columns id, ru, ro and outOfTown onto a new Sector per row.
 * Write statements return to Room's pools in finally blocks, read queries through finalize.
 */
package com.ot.taxi48c.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.ot.taxi48c.model.Sector;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class SectorsDao_Impl implements SectorsDao {
  /**
   * Every adapter, statement and query here runs against this database, and its transactions wrap
   * every write.
   */
  private final RoomDatabase __db;

  /**
   * Binds id, ru, ro and outOfTown in that order. REPLACE means that inserting a Sector whose id
   * already exists overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSector;

  /**
   * Deletes by id alone, so only the key of the passed Sector is read.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSector;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSector;

  /**
   * Reused by clear(). Room's acquire hands out the shared statement when it is free and a new one
   * when another caller holds it.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public SectorsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSector = new EntityInsertionAdapter<Sector>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sectors`(`id`,`ru`,`ro`,`outOfTown`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sector value) {
        // A null id is bound as NULL. The boxed value is unboxed for bindLong only when it is
        // present.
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
        // outOfTown is bound without a null branch, unlike the two name columns.
        stmt.bindLong(4, value.getOutOfTown());
      }
    };
    this.__deletionAdapterOfSector = new EntityDeletionOrUpdateAdapter<Sector>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `sectors` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sector value) {
        // With a null id the WHERE clause becomes id = NULL, which SQL never treats as true, so
        // nothing is deleted.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfSector = new EntityDeletionOrUpdateAdapter<Sector>(__db) {
      @Override
      public String createQuery() {
        // The first four placeholders set the columns and the fifth selects the row by the
        // object's own id. A Sector with id 7 therefore rewrites the row whose id is 7 and never
        // moves it to another key.
        return "UPDATE OR REPLACE `sectors` SET `id` = ?,`ru` = ?,`ro` = ?,`outOfTown` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sector value) {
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
        stmt.bindLong(4, value.getOutOfTown());
        // Position 5 repeats the id for the WHERE clause. A null id matches no row, so the update
        // changes nothing.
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
        String _query = "delete from `sectors`";
        return _query;
      }
    };
  }

  /**
   * If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
   * back.
   */
  @Override
  public void insert(Sector t) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSector.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is written in one transaction, so a failure on any element rolls back the
   * batch. An empty list executes no insert.
   */
  @Override
  public void insert(List<Sector> t) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSector.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Sector t) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfSector.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Each element is deleted by its id inside the single transaction: all of them are removed or
   * none are.
   */
  @Override
  public void delete(List<Sector> t) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfSector.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Sector t) {
    __db.beginTransaction();
    try {
      __updateAdapterOfSector.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Each element is updated by its own id, and all the updates commit together.
   */
  @Override
  public void update(List<Sector> t) {
    __db.beginTransaction();
    try {
      __updateAdapterOfSector.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // The statement is acquired before the transaction begins and released only after it ends. The
    // finally block returns it even when the delete throws.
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
  public Single<List<Sector>> all() {
    final String _sql = "select * from `sectors`";
    // The query is taken from Room's pool when all() is called, not on subscription, and it has no
    // arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing runs until subscription, and each subscription re-executes the query against the
    // current table contents on the subscribing thread.
    return Single.fromCallable(new Callable<List<Sector>>() {
      @Override
      public List<Sector> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up once per query by name, and the lookup throws if the
          // table lacks any of the four columns.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfRu = _cursor.getColumnIndexOrThrow("ru");
          final int _cursorIndexOfRo = _cursor.getColumnIndexOrThrow("ro");
          final int _cursorIndexOfOutOfTown = _cursor.getColumnIndexOrThrow("outOfTown");
          // The list is pre-sized from the row count. With no rows the Single succeeds with an
          // empty list.
          final List<Sector> _result = new ArrayList<Sector>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Sector _item;
            _item = new Sector();
            // isNull is checked so that a NULL id stays null instead of turning into 0 through
            // getInt.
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
            final int _tmpOutOfTown;
            // outOfTown is read with getInt and no null check.
            _tmpOutOfTown = _cursor.getInt(_cursorIndexOfOutOfTown);
            _item.setOutOfTown(_tmpOutOfTown);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even if mapping a row throws.
          _cursor.close();
        }
      }

      // The pooled query is handed back only when this Callable is garbage-collected, because
      // later subscriptions still need it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Sector>> filterByName(final String pattern) {
    final String _sql = "select * from `sectors` where ru like ? or ro like ?";
    // Two placeholders, both filled with the same pattern, so a row matches when either name
    // matches. With "CEN%", a row whose ru or ro starts with CEN is returned, and SQLite's default
    // LIKE ignores case for ASCII letters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null pattern is bound as NULL. LIKE NULL is never true, so the result is an empty list.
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
    return Single.fromCallable(new Callable<List<Sector>>() {
      @Override
      public List<Sector> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfRu = _cursor.getColumnIndexOrThrow("ru");
          final int _cursorIndexOfRo = _cursor.getColumnIndexOrThrow("ro");
          final int _cursorIndexOfOutOfTown = _cursor.getColumnIndexOrThrow("outOfTown");
          // When nothing matches, the list is empty and the Single still succeeds.
          final List<Sector> _result = new ArrayList<Sector>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Sector _item;
            _item = new Sector();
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
            final int _tmpOutOfTown;
            _tmpOutOfTown = _cursor.getInt(_cursorIndexOfOutOfTown);
            _item.setOutOfTown(_tmpOutOfTown);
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
  public Maybe<Sector> fetch(final int id) {
    final String _sql = "select * from `sectors` where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound when fetch is called, so every subscription queries that same id.
    _statement.bindLong(_argIndex, id);
    // Maybe.fromCallable turns a null return into an empty completion, and that is how a missing
    // id reaches the caller.
    return Maybe.fromCallable(new Callable<Sector>() {
      @Override
      public Sector call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfRu = _cursor.getColumnIndexOrThrow("ru");
          final int _cursorIndexOfRo = _cursor.getColumnIndexOrThrow("ro");
          final int _cursorIndexOfOutOfTown = _cursor.getColumnIndexOrThrow("outOfTown");
          final Sector _result;
          // Only the first row is mapped, and any further rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new Sector();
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
            final int _tmpOutOfTown;
            _tmpOutOfTown = _cursor.getInt(_cursorIndexOfOutOfTown);
            _result.setOutOfTown(_tmpOutOfTown);
          } else {
            // With no row, null here makes the Maybe complete without a value.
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
