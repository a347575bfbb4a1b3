/*
 * Room entity for the geo_locations table that pairs a sector, a street code and a house with
 * coordinates. The coordinates are primitive doubles defaulting to 0.0, so getLocation always
 * returns a Location and cannot tell a missing position from one at 0,0. As an IAddress it has a
 * nullable street, an empty-string fallback for house and a block that is always empty.
 */
package com.ot.taxi48c.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.location.Location;
import android.support.annotation.NonNull;

import com.ot.taxi48c.model.stubs.Stub;

import net.zalsalio.support.Nullsafe;

@Entity(tableName = "geo_locations")
public class GeoLocation implements Stub, IAddress {
    @PrimaryKey private Integer id;
    private Integer sector;
    private Integer street;
    private String house;
    private double latitude = 0.0;
    private double longtitude = 0.0;

    public Location getLocation() {
        // The provider name is left empty, as in GPSMessage.valueOf, and only latitude and
        // longitude are set on the new object.
        Location location = new Location("");
        location.setLatitude(latitude);
        location.setLongitude(longtitude);

        return location;
    }


    public Integer getId() {
        return id;
    }

    public Integer getSector() {
        return sector;
    }

    public Integer getStreet() {
        return street;
    }

    @Override
    @NonNull
    public String getHouse() {
        return Nullsafe.get(house, "");
    }

    public String getBlock() {
        return "";
    }

    public String toString() {
        // Prints only the id, for example "42". A null id goes through String.valueOf(Object) and
        // prints "null".
        return String.valueOf(id);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongtitude() {
        return longtitude;
    }

    public void setLongtitude(double longtitude) {
        this.longtitude = longtitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public void setSector(Integer sector) {
        this.sector = sector;
    }

    public void setStreet(Integer street) {
        this.street = street;
    }
}
