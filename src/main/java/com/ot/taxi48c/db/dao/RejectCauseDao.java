/*
 * Declares Room access to the reject_causes table: clear deletes every row, and fetch returns a
 * Single for the row with a given id.
 */
package com.ot.taxi48c.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import com.ot.taxi48c.model.RejectCause;

import io.reactivex.Single;

@Dao
public interface RejectCauseDao extends BaseDao<RejectCause> {
    @Query("delete from `reject_causes`")
    public void clear();

    @Query("select * from `reject_causes` where id = :id")
    public Single<RejectCause> fetch(int id);
}
