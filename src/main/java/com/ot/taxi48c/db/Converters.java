/*
 * Room type converters that store booleans as integer flags, timestamps as epoch milliseconds and
 * doubles as floats, with the reverse conversions.
 */
package com.ot.taxi48c.db;

import android.arch.persistence.room.TypeConverter;

import java.sql.Timestamp;

import net.zalsalio.support.Nullsafe;

public class Converters {

    @TypeConverter
    public Boolean toBoolean(Integer flag) {
        // Only 1 reads as true; null, 0 and any other number, such as 2, read as false.
        return flag != null && flag == 1;
    }

    @TypeConverter
    public Integer fromBoolean(Boolean flag) {
        return flag ? 1 : 0;
    }

    @TypeConverter
    public Timestamp toTimestamp(Long timestamp) {
        return new Timestamp(timestamp);
    }

    @TypeConverter
    public Long fromTimestamp(Timestamp timestamp) {
        return Nullsafe.get(timestamp, new Timestamp(0)).getTime();
    }

    @TypeConverter
    public Float fromDouble(Double value) {
        return value.floatValue();
    }

    @TypeConverter
    public Double fromFloat(Float value) {
        return value.doubleValue();
    }
}
