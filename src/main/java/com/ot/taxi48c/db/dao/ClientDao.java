/*
 * Client table access: a plain insert, which Room aborts on a key conflict by default, a limit-1
 * read as a Single, an update, and a delete of every client row.
 */
package com.ot.taxi48c.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.ot.taxi48c.model.Client;

import io.reactivex.Single;

@Dao
public interface ClientDao {

    @Insert
    void add(Client client);

    @Query("select * from clients limit 1")
    Single<Client> fetch();

    @Update
    void update(Client client);

    @Query("delete from clients")
    void delete();

}
