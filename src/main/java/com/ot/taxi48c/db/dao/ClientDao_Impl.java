/*
 * Stores and reads Client records in the `clients` table through Room. The constructor builds one
 * insert adapter, one update adapter and one shared delete-all statement on the given database.
 * Each write method runs one of these inside its own transaction. Both adapters bind the fourteen
 * columns in the same order, so a new column must be added to both queries and both bind methods
 * at the same position. fetch reads back the first row as a Single and fails with
 * EmptyResultSetException when the table is empty.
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

import com.ot.taxi48c.model.Client;

import io.reactivex.Single;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class ClientDao_Impl implements ClientDao {
  /**
   * The adapters, the delete statement and the fetch query all run against this database, and
   * every write method opens its transaction on it.
   */
  private final RoomDatabase db;

  /**
   * Uses INSERT OR ABORT, so a constraint conflict aborts the statement and throws. The
   * transaction in add is then never marked successful and is rolled back.
   */
  private final EntityInsertionAdapter insertionAdapter;

  /**
   * Updates a row matched by its id. Every column is overwritten with the Client's current values,
   * including nulls.
   */
  private final EntityDeletionOrUpdateAdapter updateAdapter;

  /**
   * The delete-all statement is compiled once and reused through acquire and release rather than
   * rebuilt on each call.
   */
  private final SharedSQLiteStatement deleteStatement;

  public ClientDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<Client>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `clients`(`id`,`identifier`,`phoneNumber`,`pushId`,`latitude`,`longitude`,`vip`,`blocked`,`completedOrders`,`defaultTicket`,`email`,`name`,`clientId`,`invalid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Client value) {
        // Wrapper-typed fields bind an explicit NULL when empty. Passing a null Long to bindLong
        // would unbox it and throw NullPointerException.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getIdentifier() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdentifier());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhoneNumber());
        }
        if (value.getPushId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPushId());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getLongitude());
        }
        // Booleans are stored as integers, so vip true binds 1 and false binds 0. fetch turns any
        // non-zero value back into true.
        final int _tmp;
        _tmp = value.isVip() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isBlocked() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getCompletedOrders() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCompletedOrders());
        }
        if (value.getDefaultTicket() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getDefaultTicket());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEmail());
        }
        if (value.getName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getName());
        }
        if (value.getClientId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getClientId());
        }
        final int _tmp_2;
        _tmp_2 = value.isInvalid() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
      }
    };
    // The SET clause binds the fourteen columns in insert order, then binds the id again at
    // position 15 for the WHERE clause.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Client>(db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `clients` SET `id` = ?,`identifier` = ?,`phoneNumber` = ?,`pushId` = ?,`latitude` = ?,`longitude` = ?,`vip` = ?,`blocked` = ?,`completedOrders` = ?,`defaultTicket` = ?,`email` = ?,`name` = ?,`clientId` = ?,`invalid` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Client value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getIdentifier() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdentifier());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhoneNumber());
        }
        if (value.getPushId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPushId());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getLongitude());
        }
        final int _tmp;
        _tmp = value.isVip() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isBlocked() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getCompletedOrders() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCompletedOrders());
        }
        if (value.getDefaultTicket() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getDefaultTicket());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEmail());
        }
        if (value.getName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getName());
        }
        if (value.getClientId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getClientId());
        }
        final int _tmp_2;
        _tmp_2 = value.isInvalid() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        // A null id here gives WHERE `id` = NULL, which matches no row in SQL, so the update
        // changes nothing and does not throw.
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getId());
        }
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        return "delete from clients";
      }
    };
  }

  @Override
  public void add(Client obj) {
    // endTransaction in the finally block commits only if setTransactionSuccessful was reached. If
    // insert throws, the write is rolled back.
    db.beginTransaction();
    try {
      insertionAdapter.insert(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(Client obj) {
    db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is ignored here, so an update that
      // matches no row is not reported.
      updateAdapter.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The pooled statement is acquired before the transaction and released in finally after it
    // ends, so it is handed back even when executeUpdateDelete throws.
    final SupportSQLiteStatement stmt = deleteStatement.acquire();
    db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteStatement.release(stmt);
    }
  }

  @Override
  public Single<Client> fetch() {
    // LIMIT 1 means at most one row is read, however many rows the table holds.
    final String _sql = "select * from clients limit 1";
    // The query object is taken from Room's pool when fetch is called, not when the Single is
    // subscribed. It has no arguments to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // fromCallable defers the query until subscription, runs it again on each subscription on the
    // subscribing thread, and passes any exception thrown inside to onError.
    return Single.fromCallable(new Callable<Client>() {
      @Override
      public Client call() throws Exception {
        final Cursor _cursor = db.query(_statement);
        try {
          // Column indexes are looked up by name before any row is read, so a missing column
          // throws IllegalArgumentException even on an empty table.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfIdentifier = _cursor.getColumnIndexOrThrow("identifier");
          final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phoneNumber");
          final int _cursorIndexOfPushId = _cursor.getColumnIndexOrThrow("pushId");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfVip = _cursor.getColumnIndexOrThrow("vip");
          final int _cursorIndexOfBlocked = _cursor.getColumnIndexOrThrow("blocked");
          final int _cursorIndexOfCompletedOrders = _cursor.getColumnIndexOrThrow("completedOrders");
          final int _cursorIndexOfDefaultTicket = _cursor.getColumnIndexOrThrow("defaultTicket");
          final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
          final int _cursorIndexOfInvalid = _cursor.getColumnIndexOrThrow("invalid");
          final Client _result;
          // moveToFirst returns false only when the query produced no row, which leaves _result
          // null.
          if(_cursor.moveToFirst()) {
            _result = new Client();
            final Long _tmpId;
            // The isNull check is needed because getLong cannot return null. Without it, a NULL id
            // would come back as a number instead of null.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpIdentifier;
            // getString returns null for a NULL column, so String fields need no isNull check.
            _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            _result.setIdentifier(_tmpIdentifier);
            final String _tmpPhoneNumber;
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            _result.setPhoneNumber(_tmpPhoneNumber);
            final String _tmpPushId;
            _tmpPushId = _cursor.getString(_cursorIndexOfPushId);
            _result.setPushId(_tmpPushId);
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
            final boolean _tmpVip;
            final int _tmp;
            // Reverses the 0/1 encoding from bind: a stored 1 gives true and a stored 0 gives
            // false.
            _tmp = _cursor.getInt(_cursorIndexOfVip);
            _tmpVip = _tmp != 0;
            _result.setVip(_tmpVip);
            final boolean _tmpBlocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBlocked);
            _tmpBlocked = _tmp_1 != 0;
            _result.setBlocked(_tmpBlocked);
            final Integer _tmpCompletedOrders;
            if (_cursor.isNull(_cursorIndexOfCompletedOrders)) {
              _tmpCompletedOrders = null;
            } else {
              _tmpCompletedOrders = _cursor.getInt(_cursorIndexOfCompletedOrders);
            }
            _result.setCompletedOrders(_tmpCompletedOrders);
            final Integer _tmpDefaultTicket;
            if (_cursor.isNull(_cursorIndexOfDefaultTicket)) {
              _tmpDefaultTicket = null;
            } else {
              _tmpDefaultTicket = _cursor.getInt(_cursorIndexOfDefaultTicket);
            }
            _result.setDefaultTicket(_tmpDefaultTicket);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _result.setEmail(_tmpEmail);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final Integer _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getInt(_cursorIndexOfClientId);
            }
            _result.setClientId(_tmpClientId);
            final boolean _tmpInvalid;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfInvalid);
            _tmpInvalid = _tmp_2 != 0;
            _result.setInvalid(_tmpInvalid);
          } else {
            _result = null;
          }
          // An empty table becomes an EmptyResultSetException carrying the SQL text. The
          // subscriber receives it as an error, because a Single cannot emit null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when mapping or the empty-result check
          // throws.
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
