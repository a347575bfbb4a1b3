package com.ot.taxi48c.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import com.ot.taxi48c.model.Model;

import io.reactivex.Single;

@Dao
public interface ModelDao extends BaseDao<Model> {

    @Query("delete from `models`")
    void clear();

    /**
     * Errors with EmptyResultSetException when no model has this id.
     */
    @Query("select * from `models` where id = :id")
    Single<Model> fetch(int id);

}
