/*
 * Declares no queries of its own; every operation comes from BaseDao for GeoLocation.
 */
package com.ot.taxi48c.db.dao;

import android.arch.persistence.room.Dao;

import com.ot.taxi48c.model.GeoLocation;

@Dao
public interface GeoLocationDao extends BaseDao<GeoLocation> {
}
