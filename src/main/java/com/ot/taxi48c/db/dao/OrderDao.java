/*
 * Declares Room operations on the `orders` table: add, delete, update, and one read that returns
 * every order by descending id.
 */
package com.ot.taxi48c.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.ot.taxi48c.model.Order;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface OrderDao {

    /**
     * A new order whose primary key already exists replaces the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void add(Order order);

    @Delete
    void delete(Order order);

    @Update
    void update(Order order);

    /**
     * Newest first. An empty table emits an empty list.
     */
    @Query("select * from orders order by id desc")
    Single<List<Order>> fetch();

}
