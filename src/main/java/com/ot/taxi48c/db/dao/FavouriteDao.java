/*
 * Room DAO for the `favourites` table. fetch by id fails on a missing row, list returns every row,
 * and clear deletes them all.
 */
package com.ot.taxi48c.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import com.ot.taxi48c.model.Favourite;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface FavouriteDao extends BaseDao<Favourite> {

    @Query("select * from `favourites` where id = :id")
    Single<Favourite> fetch(int id);

    /**
     * An empty table yields an empty list rather than an error.
     */
    @Query("select * from favourites")
    Single<List<Favourite>> list();

    @Query("delete from `favourites`")
    void clear();

}
