/*
 * Maps Favourite objects to and from the `favourites` table through Room. The constructor builds
 * an insert adapter, a delete adapter, an update adapter and a shared clear statement, all bound
 * to the same RoomDatabase. Each write method opens a transaction on that database, runs one of
 * them, and commits only if the call returns without throwing. The two reads, fetch and list, bind
 * their query at once but run it only when the returned Single is subscribed. Each cursor row
 * becomes a new Favourite, using the same nullable field rules the writers use.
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

import com.ot.taxi48c.model.Favourite;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Instances hold no row data, only the database handle and the statement holders built once in the
 * constructor.
 */
@SuppressWarnings("unchecked")
public class FavouriteDao_Impl implements FavouriteDao {
  /**
   * Every method here runs its statements and transactions against this one database.
   */
  private final RoomDatabase __db;

  /**
   * Writes one row per Favourite; a row whose id already exists is replaced rather than raising a
   * constraint error.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFavourite;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFavourite;

  /**
   * Rewrites every column of the row matched by the entity's current id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFavourite;

  /**
   * Holds the table-wide delete so that clear() can reuse one compiled statement instead of
   * preparing it on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public FavouriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavourite = new EntityInsertionAdapter<Favourite>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order fixes the bind indexes below: id is 1, street 2, house 3, and so
        // on to longitude 9. `from` and `to` are backquoted because they are SQL keywords.
        return "INSERT OR REPLACE INTO `favourites`(`id`,`street`,`house`,`block`,`comment`,`from`,`to`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Favourite value) {
        // Each boxed field that is null is written as SQL NULL. The others go in through the
        // binder for their column type: whole numbers as long, text as string, and coordinates as
        // double.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getStreet());
        }
        if (value.getHouse() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHouse());
        }
        if (value.getBlock() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBlock());
        }
        if (value.getComment() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getComment());
        }
        if (value.getFrom() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getFrom());
        }
        if (value.getTo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTo());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getLongitude());
        }
      }
    };
    this.__deletionAdapterOfFavourite = new EntityDeletionOrUpdateAdapter<Favourite>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone. An entity with a null id binds NULL, and `id = NULL` is
        // never true in SQL, so nothing is deleted.
        return "DELETE FROM `favourites` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Favourite value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfFavourite = new EntityDeletionOrUpdateAdapter<Favourite>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice, once as the new value and once in the WHERE clause. With id 7,
        // both parameter 1 and parameter 10 receive 7, so the row keeps its key. OR REPLACE
        // resolves a clash on a unique column by removing the other conflicting row.
        return "UPDATE OR REPLACE `favourites` SET `id` = ?,`street` = ?,`house` = ?,`block` = ?,`comment` = ?,`from` = ?,`to` = ?,`latitude` = ?,`longitude` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Favourite value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getStreet());
        }
        if (value.getHouse() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHouse());
        }
        if (value.getBlock() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBlock());
        }
        if (value.getComment() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getComment());
        }
        if (value.getFrom() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getFrom());
        }
        if (value.getTo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTo());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getLongitude());
        }
        // Parameter 10 is the WHERE key; a null id here makes the update touch no row.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getId());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every favourite is removed.
        String _query = "delete from `favourites`";
        return _query;
      }
    };
  }

  @Override
  public void insert(Favourite t) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the write back. Every write method in this class follows the same pattern.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavourite.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<Favourite> t) {
    // The whole list is written in one transaction, so a failure on any element undoes the rows
    // already written from it. An empty list writes nothing and still commits.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavourite.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Favourite t) {
    __db.beginTransaction();
    try {
      // handle issues the DELETE for this entity; a Favourite whose id matches no row leaves the
      // table unchanged.
      __deletionAdapterOfFavourite.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<Favourite> t) {
    __db.beginTransaction();
    try {
      // Deletes run once per element inside the single transaction, so they take effect all
      // together or not at all.
      __deletionAdapterOfFavourite.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Favourite t) {
    __db.beginTransaction();
    try {
      __updateAdapterOfFavourite.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<Favourite> t) {
    __db.beginTransaction();
    try {
      // Each element is updated by its own id, and all of the updates commit together.
      __updateAdapterOfFavourite.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // The statement is taken from the shared holder before the transaction starts. It is released
    // only after endTransaction, inside finally, so it is handed back even when the delete throws.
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
  public Single<Favourite> fetch(final int id) {
    final String _sql = "select * from `favourites` where id = ?";
    // The id is bound now, when fetch is called, but the query runs only on subscription.
    // Subscribing twice runs it twice with the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return Single.fromCallable(new Callable<Favourite>() {
      @Override
      public Favourite call() throws Exception {
        // This runs on the subscribing thread, because fromCallable does no scheduling of its own.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name, so a missing column throws
          // IllegalArgumentException before any row is read.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfStreet = _cursor.getColumnIndexOrThrow("street");
          final int _cursorIndexOfHouse = _cursor.getColumnIndexOrThrow("house");
          final int _cursorIndexOfBlock = _cursor.getColumnIndexOrThrow("block");
          final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
          final int _cursorIndexOfFrom = _cursor.getColumnIndexOrThrow("from");
          final int _cursorIndexOfTo = _cursor.getColumnIndexOrThrow("to");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final Favourite _result;
          // Only the first row is used; any further matching rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new Favourite();
            final Integer _tmpId;
            // Numeric columns are checked with isNull first, so a stored NULL becomes a null field
            // instead of a number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final Integer _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getInt(_cursorIndexOfStreet);
            }
            _result.setStreet(_tmpStreet);
            final String _tmpHouse;
            // Text columns are copied with getString and have no isNull branch.
            _tmpHouse = _cursor.getString(_cursorIndexOfHouse);
            _result.setHouse(_tmpHouse);
            final String _tmpBlock;
            _tmpBlock = _cursor.getString(_cursorIndexOfBlock);
            _result.setBlock(_tmpBlock);
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            _result.setComment(_tmpComment);
            final Integer _tmpFrom;
            if (_cursor.isNull(_cursorIndexOfFrom)) {
              _tmpFrom = null;
            } else {
              _tmpFrom = _cursor.getInt(_cursorIndexOfFrom);
            }
            _result.setFrom(_tmpFrom);
            final Integer _tmpTo;
            if (_cursor.isNull(_cursorIndexOfTo)) {
              _tmpTo = null;
            } else {
              _tmpTo = _cursor.getInt(_cursorIndexOfTo);
            }
            _result.setTo(_tmpTo);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            _result.setLatitude(_tmpLatitude);
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            _result.setLongitude(_tmpLongitude);
          } else {
            _result = null;
          }
          // An empty result makes the Single fail with EmptyResultSetException rather than emit
          // null. The message carries the SQL text with its ? placeholder, not the id value.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on both the success path and the exception path.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to RoomSQLiteQuery only when this callable is
        // garbage-collected, because later subscriptions may run it again.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Favourite>> list() {
    final String _sql = "select * from favourites";
    // There are zero bind arguments. Unlike fetch, list never errors on an empty table; it emits
    // an empty list instead.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<Favourite>>() {
      @Override
      public List<Favourite> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfStreet = _cursor.getColumnIndexOrThrow("street");
          final int _cursorIndexOfHouse = _cursor.getColumnIndexOrThrow("house");
          final int _cursorIndexOfBlock = _cursor.getColumnIndexOrThrow("block");
          final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
          final int _cursorIndexOfFrom = _cursor.getColumnIndexOrThrow("from");
          final int _cursorIndexOfTo = _cursor.getColumnIndexOrThrow("to");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          // The capacity is the row count, so adding every row causes no regrowth.
          final List<Favourite> _result = new ArrayList<Favourite>(_cursor.getCount());
          // moveToNext starts before the first row, so each row, the first included, is visited
          // once in the order the query returns them.
          while(_cursor.moveToNext()) {
            final Favourite _item;
            _item = new Favourite();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Integer _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getInt(_cursorIndexOfStreet);
            }
            _item.setStreet(_tmpStreet);
            final String _tmpHouse;
            _tmpHouse = _cursor.getString(_cursorIndexOfHouse);
            _item.setHouse(_tmpHouse);
            final String _tmpBlock;
            _tmpBlock = _cursor.getString(_cursorIndexOfBlock);
            _item.setBlock(_tmpBlock);
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            _item.setComment(_tmpComment);
            final Integer _tmpFrom;
            if (_cursor.isNull(_cursorIndexOfFrom)) {
              _tmpFrom = null;
            } else {
              _tmpFrom = _cursor.getInt(_cursorIndexOfFrom);
            }
            _item.setFrom(_tmpFrom);
            final Integer _tmpTo;
            if (_cursor.isNull(_cursorIndexOfTo)) {
              _tmpTo = null;
            } else {
              _tmpTo = _cursor.getInt(_cursorIndexOfTo);
            }
            _item.setTo(_tmpTo);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            _item.setLatitude(_tmpLatitude);
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            _item.setLongitude(_tmpLongitude);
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
}
