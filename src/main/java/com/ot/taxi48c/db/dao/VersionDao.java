package com.ot.taxi48c.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import com.ot.taxi48c.model.Version;

import io.reactivex.Single;

@Dao
public interface VersionDao extends BaseDao<Version> {

    /**
     * With no stored version the Single fails with EmptyResultSetException.
     */
    @Query("select * from `versions` limit 1")
    Single<Version> get();

    @Query("delete from `versions`")
    void clear();

}
