/*
 * Room entity for the versions table, storing an id and the time of the last change.
 */
package com.ot.taxi48c.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import java.sql.Timestamp;

@Entity(tableName = "versions")
public class Version {

    static final public int ID = 1;

    @PrimaryKey
    private Integer id;
    /**
     * Stored with INTEGER type affinity, so the column holds a number rather than text.
     */
    @ColumnInfo(typeAffinity = ColumnInfo.INTEGER)
    private Timestamp changed;

    /**
     * Room needs a no-argument constructor here; the private fields are then filled through the
     * setters.
     */
    public Version() {
    }

    public Integer getId() {
        return id;
    }

    public Timestamp getChanged() {
        return changed;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setChanged(Timestamp changed) {
        this.changed = changed;
    }
}
