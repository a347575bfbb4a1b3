/*
 * Stores and loads Order rows in the `orders` table through a RoomDatabase. The constructor builds
 * three statement adapters: one for insert-or-replace, one for delete by id and one for update by
 * id. add, delete and update each run one of these adapters inside its own transaction. The insert
 * and update adapters bind the same thirty columns in the same order and pass the two timestamp
 * fields through one shared Converters instance. fetch maps those columns back onto a new Order
 * for each row and returns a Single that runs its query only when subscribed.
 */
package com.ot.taxi48c.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.ot.taxi48c.db.Converters;
import com.ot.taxi48c.model.Order;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements OrderDao. Every write goes through an adapter built once in the constructor, and all
 * reads and writes share the one database handle passed in.
 */
@SuppressWarnings("unchecked")
public class OrderDao_Impl implements OrderDao {
  /**
   * Database handle given to each adapter. It is also used for the transactions in add, delete and
   * update and for the query in fetch.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole Order with INSERT OR REPLACE. A row that clashes on a unique or key column is
   * replaced instead of raising an error.
   */
  private final EntityInsertionAdapter __insertionAdapterOfOrder;

  /**
   * Deletes by the id column alone; no other field of the Order is looked at.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfOrder;

  /**
   * Rewrites every column of the row whose id matches. It binds thirty SET values, then the id
   * again for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfOrder;

  /**
   * One instance shared by both binders and by fetch. It turns the `at` and `transferred_at`
   * fields into Long values for storage and back again when reading.
   */
  private final Converters __converters = new Converters();

  public OrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrder = new EntityInsertionAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes placeholder positions 1 to 30, which bind below must follow.
        // Adding or moving a column means changing this list, every index in bind, the update
        // query and its binder, and the reads in fetch.
        return "INSERT OR REPLACE INTO `orders`(`id`,`n`,`street`,`from`,`to`,`house`,`apartament`,`car`,`color`,`model`,`gov_nr`,`eta`,`at`,`transferred_at`,`state`,`comment`,`latitude`,`longtitude`,`rejectCause`,`block`,`clientNr`,`ticketNr`,`carTypeRequired`,`predefinedTime`,`price`,`express`,`driverPhone`,`car_latitude`,`car_longtitude`,`partner`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        // Each nullable field is checked before binding and written as SQL NULL when absent.
        // Passing a null wrapper straight to bindLong or bindDouble would throw a
        // NullPointerException while unboxing.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.n == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.n);
        }

        // Some values come through getters and others through public fields. Both kinds feed fixed
        // positions that must line up with the column list in createQuery.
        if (value.getStreet() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getStreet());
        }

        if (value.getFrom() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getFrom());
        }

        if (value.getTo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTo());
        }

        if (value.getHouse() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHouse());
        }

        if (value.getApartament() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getApartament());
        }

        if (value.car == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.car);
        }

        if (value.color == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.color);
        }

        if (value.model == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.model);
        }

        if (value.gov_nr == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.gov_nr);
        }

        if (value.eta == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.eta);
        }

        // The field is converted first and the resulting Long is what gets null-checked. Whenever
        // the converter returns null, the column is stored as NULL.
        final Long _tmp;
        _tmp = __converters.fromTimestamp(value.at);
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp);
        }

        final Long _tmp_1;
        _tmp_1 = __converters.fromTimestamp(value.transferred_at);
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_1);
        }

        // state has no null branch, so it is always written as a number.
        stmt.bindLong(15, value.state);

        if (value.getComment() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getComment());
        }

        if (value.getLatitude() == null) {
          stmt.bindNull(17);
        } else {
          // Coordinates are bound as REAL values with bindDouble, unlike the integer columns
          // around them.
          stmt.bindDouble(17, value.getLatitude());
        }

        if (value.getLongtitude() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getLongtitude());
        }

        if (value.rejectCause == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.rejectCause);
        }

        if (value.getBlock() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBlock());
        }

        if (value.getClientNr() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getClientNr());
        }

        if (value.getTicketNr() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getTicketNr());
        }

        if (value.getCarTypeRequired() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getCarTypeRequired());
        }

        if (value.getPredefinedTime() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPredefinedTime());
        }

        if (value.getPrice() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getPrice());
        }

        if (value.getExpress() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getExpress());
        }

        if (value.getDriverPhone() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDriverPhone());
        }

        if (value.getCar_latitude() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindDouble(28, value.getCar_latitude());
        }

        if (value.getCar_longtitude() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindDouble(29, value.getCar_longtitude());
        }

        if (value.getPartner() == null) {
          stmt.bindNull(30);
        } else {
          // partner is the last of the thirty placeholders. The number of bindings here has to
          // equal the thirty question marks in createQuery.
          stmt.bindLong(30, value.getPartner());
        }
      }
    };
    this.__deletionAdapterOfOrder = new EntityDeletionOrUpdateAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `orders` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        // With a null id the statement compares `id` = NULL, which in SQL matches no row, so
        // nothing is deleted.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfOrder = new EntityDeletionOrUpdateAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation stops this statement and undoes its change. The
        // resulting exception then leaves update's transaction without being marked successful.
        return "UPDATE OR ABORT `orders` SET `id` = ?,`n` = ?,`street` = ?,`from` = ?,`to` = ?,`house` = ?,`apartament` = ?,`car` = ?,`color` = ?,`model` = ?,`gov_nr` = ?,`eta` = ?,`at` = ?,`transferred_at` = ?,`state` = ?,`comment` = ?,`latitude` = ?,`longtitude` = ?,`rejectCause` = ?,`block` = ?,`clientNr` = ?,`ticketNr` = ?,`carTypeRequired` = ?,`predefinedTime` = ?,`price` = ?,`express` = ?,`driverPhone` = ?,`car_latitude` = ?,`car_longtitude` = ?,`partner` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        // Positions 1 to 30 mirror the insert binder exactly. Only position 31, the WHERE id, is
        // extra.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.n == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.n);
        }

        if (value.getStreet() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getStreet());
        }

        if (value.getFrom() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getFrom());
        }

        if (value.getTo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTo());
        }

        if (value.getHouse() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHouse());
        }

        if (value.getApartament() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getApartament());
        }

        if (value.car == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.car);
        }

        if (value.color == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.color);
        }

        if (value.model == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.model);
        }

        if (value.gov_nr == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.gov_nr);
        }

        if (value.eta == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.eta);
        }

        final Long _tmp;
        _tmp = __converters.fromTimestamp(value.at);
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp);
        }

        final Long _tmp_1;
        _tmp_1 = __converters.fromTimestamp(value.transferred_at);
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_1);
        }

        stmt.bindLong(15, value.state);

        if (value.getComment() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getComment());
        }

        if (value.getLatitude() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getLatitude());
        }

        if (value.getLongtitude() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getLongtitude());
        }

        if (value.rejectCause == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.rejectCause);
        }

        if (value.getBlock() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBlock());
        }

        if (value.getClientNr() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getClientNr());
        }

        if (value.getTicketNr() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getTicketNr());
        }

        if (value.getCarTypeRequired() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getCarTypeRequired());
        }

        if (value.getPredefinedTime() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPredefinedTime());
        }

        if (value.getPrice() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getPrice());
        }

        if (value.getExpress() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getExpress());
        }

        if (value.getDriverPhone() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDriverPhone());
        }

        if (value.getCar_latitude() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindDouble(28, value.getCar_latitude());
        }

        if (value.getCar_longtitude() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindDouble(29, value.getCar_longtitude());
        }

        if (value.getPartner() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getPartner());
        }

        // The id is bound a second time for the WHERE clause, so the matched row is rewritten with
        // the same id it already had. With a null id no row matches and nothing changes.
        if (value.id == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.id);
        }
      }
    };
  }

  @Override
  public void add(Order order) {
    // setTransactionSuccessful is reached only when insert returns without throwing.
    // endTransaction in finally then commits on success or rolls back after an exception, and the
    // transaction is ended either way.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrder.insert(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Order order) {
    __db.beginTransaction();
    try {
      // The count of affected rows returned by handle is dropped, so deleting an order that is not
      // stored completes without error.
      __deletionAdapterOfOrder.handle(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Order order) {
    __db.beginTransaction();
    try {
      // As with delete, an order whose id has no stored row changes nothing and raises no error.
      __updateAdapterOfOrder.handle(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Order>> fetch() {
    // Rows come back with the highest id first.
    final String _sql = "select * from orders order by id desc";
    // The query has no arguments, hence the 0. This one statement object is reused by every
    // subscription and is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // fromCallable delays the query until subscription and runs it on whatever thread subscribes.
    // Each subscriber gets a fresh query and a new list, and an exception from call reaches the
    // subscriber as an error.
    return Single.fromCallable(new Callable<List<Order>>() {
      @Override
      public List<Order> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow
          // throws if a column is missing from the result, which fails the Single.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfN = _cursor.getColumnIndexOrThrow("n");
          final int _cursorIndexOfStreet = _cursor.getColumnIndexOrThrow("street");
          final int _cursorIndexOfFrom = _cursor.getColumnIndexOrThrow("from");
          final int _cursorIndexOfTo = _cursor.getColumnIndexOrThrow("to");
          final int _cursorIndexOfHouse = _cursor.getColumnIndexOrThrow("house");
          final int _cursorIndexOfApartament = _cursor.getColumnIndexOrThrow("apartament");
          final int _cursorIndexOfCar = _cursor.getColumnIndexOrThrow("car");
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfModel = _cursor.getColumnIndexOrThrow("model");
          final int _cursorIndexOfGovNr = _cursor.getColumnIndexOrThrow("gov_nr");
          final int _cursorIndexOfEta = _cursor.getColumnIndexOrThrow("eta");
          final int _cursorIndexOfAt = _cursor.getColumnIndexOrThrow("at");
          final int _cursorIndexOfTransferredAt = _cursor.getColumnIndexOrThrow("transferred_at");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
          final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongtitude = _cursor.getColumnIndexOrThrow("longtitude");
          final int _cursorIndexOfRejectCause = _cursor.getColumnIndexOrThrow("rejectCause");
          final int _cursorIndexOfBlock = _cursor.getColumnIndexOrThrow("block");
          final int _cursorIndexOfClientNr = _cursor.getColumnIndexOrThrow("clientNr");
          final int _cursorIndexOfTicketNr = _cursor.getColumnIndexOrThrow("ticketNr");
          final int _cursorIndexOfCarTypeRequired = _cursor.getColumnIndexOrThrow("carTypeRequired");
          final int _cursorIndexOfPredefinedTime = _cursor.getColumnIndexOrThrow("predefinedTime");
          final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
          final int _cursorIndexOfExpress = _cursor.getColumnIndexOrThrow("express");
          final int _cursorIndexOfDriverPhone = _cursor.getColumnIndexOrThrow("driverPhone");
          final int _cursorIndexOfCarLatitude = _cursor.getColumnIndexOrThrow("car_latitude");
          final int _cursorIndexOfCarLongtitude = _cursor.getColumnIndexOrThrow("car_longtitude");
          final int _cursorIndexOfPartner = _cursor.getColumnIndexOrThrow("partner");
          // The list is sized to the row count. An empty table gives an empty list, not an error.
          final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Order _item;
            _item = new Order();
            // Integer columns are checked with isNull first, so a NULL cell becomes a null field
            // instead of the 0 that getInt would give.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getInt(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfN)) {
              _item.n = null;
            } else {
              _item.n = _cursor.getInt(_cursorIndexOfN);
            }
            _item.setStreet(_cursor.isNull(_cursorIndexOfStreet) ? null : _cursor.getInt(_cursorIndexOfStreet));
            _item.setFrom(_cursor.isNull(_cursorIndexOfFrom) ? null : _cursor.getInt(_cursorIndexOfFrom));
            _item.setTo(_cursor.isNull(_cursorIndexOfTo) ? null : _cursor.getInt(_cursorIndexOfTo));
            _item.setHouse(_cursor.getString(_cursorIndexOfHouse));
            _item.setApartament(_cursor.getString(_cursorIndexOfApartament));
            if (_cursor.isNull(_cursorIndexOfCar)) {
              _item.car = null;
            } else {
              _item.car = _cursor.getInt(_cursorIndexOfCar);
            }
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _item.color = null;
            } else {
              _item.color = _cursor.getInt(_cursorIndexOfColor);
            }
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _item.model = null;
            } else {
              _item.model = _cursor.getInt(_cursorIndexOfModel);
            }
            _item.gov_nr = _cursor.getString(_cursorIndexOfGovNr);
            if (_cursor.isNull(_cursorIndexOfEta)) {
              _item.eta = null;
            } else {
              _item.eta = _cursor.getInt(_cursorIndexOfEta);
            }
            // The stored value is read as a Long, with NULL kept as null, and then handed to the
            // converter. This mirrors the fromTimestamp step in bind.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfAt);
            }
            _item.at = __converters.toTimestamp(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTransferredAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfTransferredAt);
            }
            _item.transferred_at = __converters.toTimestamp(_tmp_1);
            // state is read with no null check, which matches bind, since bind never writes NULL
            // for this column.
            _item.state = _cursor.getInt(_cursorIndexOfState);
            _item.setComment(_cursor.getString(_cursorIndexOfComment));
            // Coordinates are read as doubles into a nullable Double, so a NULL cell reaches the
            // setter as null rather than 0.0.
            final Double _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            _item.setLatitude(_tmp_2);
            final Double _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLongtitude)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getDouble(_cursorIndexOfLongtitude);
            }
            _item.setLongtitude(_tmp_3);
            if (_cursor.isNull(_cursorIndexOfRejectCause)) {
              _item.rejectCause = null;
            } else {
              _item.rejectCause = _cursor.getInt(_cursorIndexOfRejectCause);
            }
            _item.setBlock(_cursor.getString(_cursorIndexOfBlock));
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfClientNr)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfClientNr);
            }
            _item.setClientNr(_tmp_4);
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTicketNr)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfTicketNr);
            }
            _item.setTicketNr(_tmp_5);
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCarTypeRequired)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfCarTypeRequired);
            }
            _item.setCarTypeRequired(_tmp_6);
            _item.setPredefinedTime(_cursor.getString(_cursorIndexOfPredefinedTime));
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfPrice);
            }
            _item.setPrice(_tmp_7);
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfExpress)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfExpress);
            }
            _item.setExpress(_tmp_8);
            _item.setDriverPhone(_cursor.getString(_cursorIndexOfDriverPhone));
            final Double _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCarLatitude)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getDouble(_cursorIndexOfCarLatitude);
            }
            _item.setCar_latitude(_tmp_9);
            final Double _tmp_10;
            if (_cursor.isNull(_cursorIndexOfCarLongtitude)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getDouble(_cursorIndexOfCarLongtitude);
            }
            _item.setCar_longtitude(_tmp_10);
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfPartner)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfPartner);
            }
            _item.setPartner(_tmp_11);
            // Rows are appended in cursor order, so the list keeps the descending id order of the
            // query.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor whether the mapping completes or throws.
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
