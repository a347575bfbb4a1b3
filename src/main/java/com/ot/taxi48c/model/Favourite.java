/*
 * Room entity for the favourites table describing a saved address: street code, house, block,
 * comment, from and to values, and optional coordinates. As an IAddress it returns empty strings
 * for house and block instead of null, while street stays nullable. getLocation and hasLocation
 * both require both coordinates to be set.
 */
package com.ot.taxi48c.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.location.Location;
import android.location.LocationManager;

import com.ot.taxi48c.model.stubs.Stub;

import net.zalsalio.support.Nullsafe;

@Entity(tableName = "favourites")
public class Favourite implements Stub, IAddress {

    private Integer street;
    private String house;
    private String block;
    private Double longitude;
    private Double latitude;
    private String comment;
    private Integer from;
    private Integer to;

    @PrimaryKey private Integer id;

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Integer getFrom() {
        return from;
    }

    public Integer getTo() {
        return to;
    }

    public Integer getStreet() {
        return street;
    }

    public Location getLocation() {
        if (latitude != null && longitude != null) {
            // PASSIVE_PROVIDER is only a label on the returned object, and nothing is asked of the
            // location service. When either coordinate is missing the method returns null, so
            // callers check hasLocation or handle null.
            Location location = new Location(LocationManager.PASSIVE_PROVIDER);
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            return location;
        }

        return null;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public boolean hasLocation() {
        return (latitude != null && longitude != null);
    }

    public String getHouse() {
        // The field is private, so Room reads it through this getter, which means a null house is
        // written as an empty string; block and comment behave the same way.
        return Nullsafe.get(house, "");
    }

    public String getBlock() {
        return Nullsafe.get(block, "");
    }

    public String getComment() {
        return Nullsafe.get(comment, "");
    }

    public void setStreet(Integer street) {
        this.street = street;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setFrom(Integer from) {
        this.from = from;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public void setTo(Integer to) {
        this.to = to;
    }

    public Integer getId() {
        return id;
    }
}
