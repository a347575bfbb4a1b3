package com.ot.taxi48c.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import com.ot.taxi48c.model.Sector;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface SectorsDao extends BaseDao<Sector> {

    @Query("delete from `sectors`")
    void clear();

    @Query("select * from `sectors`")
    Single<List<Sector>> all();

    /**
     * pattern is a LIKE pattern matched against both names, e.g. "CEN%".
     */
    @Query("select * from `sectors` where ru like :pattern or ro like :pattern")
    Single<List<Sector>> filterByName(String pattern);

    /**
     * Completes empty when no sector has this id.
     */
    @Query("select * from `sectors` where id = :id")
    Maybe<Sector> fetch(int id);

}
