/*
 * Room entity for table reject_causes, keyed by an Integer id with a text description.
 */
package com.ot.taxi48c.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "reject_causes")
public class RejectCause {
    @PrimaryKey
    public Integer id;
    public String description;
}
