/*
 * Room entity for the cars table, holding a car's id, coordinates, color and model codes, and
 * plate text. getGeoPoint combines the two boxed coordinates into a map LatLng, and Order.getCar
 * builds instances of this class from an order's car fields.
 */
package com.ot.taxi48c.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

@Entity(tableName = "cars")
public class Car {
    @PrimaryKey
    public Integer id;
    public Double latitude;
    public Double longtitude;
    public Integer color;
    public Integer model;
    public String nr;

    @Nullable
    public LatLng getGeoPoint() {
        // Both boxed values must be present, because unboxing a null one into the LatLng
        // constructor would throw, so a half-filled record yields null instead.
        if (latitude != null && longtitude != null) {
            return new LatLng(latitude, longtitude);
        }
        return null;
    }

    public Integer getId() {
        return id;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongtitude() {
        return longtitude;
    }

    public Integer getColor() {
        return color;
    }

    public Integer getModel() {
        return model;
    }

    public String getNr() {
        return nr;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setModel(Integer model) {
        this.model = model;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongtitude(Double longtitude) {
        this.longtitude = longtitude;
    }

    public void setNr(String nr) {
        this.nr = nr;
    }
}
