/*
 * Room DAO for the `colors` table. It adds lookup by id and delete-all to the inherited BaseDao
 * methods.
 */
package com.ot.taxi48c.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import com.ot.taxi48c.model.Color;

import io.reactivex.Single;

@Dao
public interface ColorDao extends BaseDao<Color> {

    @Query("select * from `colors` where id = :id")
    Single<Color> fetch(int id);

    @Query("delete from `colors`")
    void clear();

}
