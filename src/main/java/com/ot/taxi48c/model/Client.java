/*
 * Room entity for the clients table that Gson also fills from JSON through the SerializedName
 * keys. The location is kept as two nullable doubles, can be set from either an Android Location
 * or a LatLng, and is read back as a LatLng only when both values are present. Validity combines
 * an explicit flag with the id.
 */
package com.ot.taxi48c.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.location.Location;
import android.support.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import net.zalsalio.support.Nullsafe;

@Entity(tableName = "clients")
public class Client {

    /**
     * Built purely from field defaults: id -1, the flags false and everything else null. isInvalid
     * therefore returns true for it.
     */
    public static final Client DEFAULT = new Client();
    /**
     * Starts at -1, which isInvalid treats as no real record. With autoGenerate, Room fills in the
     * key for inserted rows.
     */
    @PrimaryKey(autoGenerate = true) Long id = -1L;
    @SerializedName("uid") private String identifier;
    @SerializedName("phone") private String phoneNumber;
    @SerializedName("pushId") private String pushId;
    @SerializedName("client") private Integer clientId;

    @SerializedName("default_ticket") private Integer defaultTicket;
    @SerializedName("completed_orders") private Integer completedOrders;
    private Double latitude;
    private Double longitude;

    private String name;
    private String email;
    private boolean vip = false;
    private boolean blocked = false;
    private boolean invalid = false;

    public Integer getClientId() {
        return clientId;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getDefaultTicket() {
        return defaultTicket;
    }

    public boolean isVip() {
        return vip;
    }

    @Nullable public LatLng getLocation() {
        if (latitude != null && longitude != null) {
            return new LatLng(latitude, longitude);
        }

        return null;
    }

    /**
     * A null location clears both coordinates together, so hasLocation and getLocation never see a
     * half-set pair left over from an earlier position.
     */
    public void setLocation(@Nullable Location location) {
        if (location == null) {
            latitude = longitude = null;
            return;
        }

        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    /**
     * Behaves like the Location overload but reads the LatLng's public fields; passing null again
     * clears both values.
     */
    public void setLocation(@Nullable LatLng location) {
        if (location == null) {
            latitude = longitude = null;
            return;
        }

        latitude = location.latitude;
        longitude = location.longitude;
    }

    public boolean hasLocation() {
        return latitude != null && longitude != null;
    }

    public String getName() {
        // Nullsafe.get is given an empty string as the fallback, so callers get "" rather than
        // null when no name was set.
        return Nullsafe.get(name, "");
    }

    public boolean isBlocked() {
        return blocked;
    }

    public boolean isInvalid() {
        // Either condition marks the client invalid. For example, id -1 with invalid false gives
        // true, and id 7 with invalid false gives false. Comparing unboxes id, so an id set to
        // null throws here.
        return invalid || id < 0;
    }

    public void setInvalid(boolean invalid) {
        this.invalid = invalid;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Integer getCompletedOrders() {
        return completedOrders;
    }

    public String getEmail() {
        return email;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public void setClientId(Integer clientId) {
        this.clientId = clientId;
    }

    public void setCompletedOrders(Integer completedOrders) {
        this.completedOrders = completedOrders;
    }

    public void setDefaultTicket(Integer defaultTicket) {
        this.defaultTicket = defaultTicket;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

}
