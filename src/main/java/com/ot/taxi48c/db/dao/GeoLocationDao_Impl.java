/*
 * Persists GeoLocation objects in the `geo_locations` table with Room. It offers only insert,
 * delete and update, each for one entity or for a list, and has no reads. The constructor builds
 * three statement adapters on one RoomDatabase. Every public method wraps a single adapter call in
 * a transaction that commits only when the call returns normally.
 */
package com.ot.taxi48c.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import com.ot.taxi48c.model.GeoLocation;

import java.util.List;

/**
 * Holds only the database handle and the three adapters; it keeps no entity state between calls.
 */
@SuppressWarnings("unchecked")
public class GeoLocationDao_Impl implements GeoLocationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfGeoLocation;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfGeoLocation;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfGeoLocation;

  public GeoLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGeoLocation = new EntityInsertionAdapter<GeoLocation>(__db) {
      @Override
      public String createQuery() {
        // Binding order is id 1, street 2, sector 3, house 4, latitude 5 and `longtitude` 6. A row
        // with an existing id is replaced.
        return "INSERT OR REPLACE INTO `geo_locations`(`id`,`street`,`sector`,`house`,`latitude`,`longtitude`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeoLocation value) {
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
        if (value.getSector() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSector());
        }
        if (value.getHouse() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHouse());
        }
        // The coordinates are passed straight to bindDouble with no null branch, so this adapter
        // never writes NULL to these two columns.
        stmt.bindDouble(5, value.getLatitude());
        stmt.bindDouble(6, value.getLongtitude());
      }
    };
    this.__deletionAdapterOfGeoLocation = new EntityDeletionOrUpdateAdapter<GeoLocation>(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL, which matches no row, so such an entity deletes nothing.
        return "DELETE FROM `geo_locations` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeoLocation value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfGeoLocation = new EntityDeletionOrUpdateAdapter<GeoLocation>(__db) {
      @Override
      public String createQuery() {
        // The id fills both parameter 1 and parameter 7. For id 12, the statement sets id to 12
        // where id is 12, leaving the key unchanged.
        return "UPDATE OR REPLACE `geo_locations` SET `id` = ?,`street` = ?,`sector` = ?,`house` = ?,`latitude` = ?,`longtitude` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeoLocation value) {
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
        if (value.getSector() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSector());
        }
        if (value.getHouse() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHouse());
        }
        stmt.bindDouble(5, value.getLatitude());
        stmt.bindDouble(6, value.getLongtitude());
        // Parameter 7 is the WHERE key; a null id turns the update into a no-op.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(GeoLocation t) {
    // setTransactionSuccessful is reached only if the insert did not throw. endTransaction then
    // commits; otherwise it rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGeoLocation.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<GeoLocation> t) {
    // All elements are written inside one transaction, so the batch lands whole or not at all.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGeoLocation.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(GeoLocation t) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfGeoLocation.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<GeoLocation> t) {
    __db.beginTransaction();
    try {
      // Each element is deleted by id within the one transaction.
      __deletionAdapterOfGeoLocation.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(GeoLocation t) {
    __db.beginTransaction();
    try {
      __updateAdapterOfGeoLocation.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<GeoLocation> t) {
    __db.beginTransaction();
    try {
      // The updates for every element commit together or are all rolled back.
      __updateAdapterOfGeoLocation.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
