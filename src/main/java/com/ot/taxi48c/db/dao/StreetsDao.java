package com.ot.taxi48c.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import com.ot.taxi48c.model.Street;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface StreetsDao extends BaseDao<Street> {

    @Query("delete from `streets`")
    void clear();

    @Query("select * from `streets`")
    Single<List<Street>> all();

    /**
     * pattern is a LIKE pattern matched against both names, e.g. "LEN%".
     */
    @Query("select * from `streets` where ru like :pattern or ro like :pattern")
    Single<List<Street>> filterByName(String pattern);

    /**
     * Completes empty when no street has this id.
     */
    @Query("select * from `streets` where id = :id")
    Maybe<Street> fetch(int id);

}
