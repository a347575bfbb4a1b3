/*
 * Car table queries on top of the BaseDao writes: clear empties the table, and fetch loads one car
 * by id.
 */
package com.ot.taxi48c.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import com.ot.taxi48c.model.Car;

import io.reactivex.Single;

@Dao
public interface CarDao extends BaseDao<Car> {

    @Query("delete from `cars`")
    void clear();

    @Query("select * from `cars` where id = :id")
    Single<Car> fetch(int id);

}
