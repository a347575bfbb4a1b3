/*
 * Generic write operations shared by typed DAOs; Room implements them for each entity type T.
 */
package com.ot.taxi48c.db.dao;

import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Update;

import java.util.List;

public interface BaseDao<T> {

    /**
     * REPLACE deletes any existing row that conflicts on a key and inserts this one in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(T t);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<T> t);

    @Delete
    void delete(T t);

    @Delete
    void delete(List<T> t);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(T t);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(List<T> t);

}
