/*
 * Room entity and Gson model for a taxi order. It holds the pickup address and coordinates, the
 * assigned car's plate, model, color and position, times, price, ticket and a numeric status. Raw
 * stored codes sit beside helpers that interpret them: isExpress reads a 0/1 integer,
 * resolveCarTypeRequired maps a 1-based code to CarType, resolveState and getStateText pass the
 * status to OrderState, and isFinished treats negative or 5 as final. An order built from defaults
 * has id -1 and fails isValid.
 */
package com.ot.taxi48c.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.content.Context;
import android.location.Location;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;
import com.ot.taxi48c.model.stubs.Stub;

import java.sql.Timestamp;

import junit.framework.Assert;

import net.zalsalio.support.Nullsafe;

@Entity(tableName = "orders")
public class Order implements Stub, IAddress {

    /**
     * Shared placeholder built from defaults, so its id is -1, isValid returns false and state is
     * 0, which isFinished counts as not finished.
     */
    public static final Order INVALID;

    static {
        INVALID = new Order();
    }

    @ColumnInfo(typeAffinity = ColumnInfo.INTEGER) public Timestamp at;
    @ColumnInfo(typeAffinity = ColumnInfo.INTEGER) public Timestamp transferred_at;

    /**
     * -1 marks an order without a real id. isValid requires id > 0, so 0 is also treated as
     * invalid.
     */
    @PrimaryKey public Integer id = -1;

    private String predefinedTime;
    private Integer carTypeRequired;

    //PUBLIC INFORMATION
    public String gov_nr;
    /**
     * The assigned car's position. setCarLocation updates it, and getCarPosition and getCar read
     * it; the JSON keys match the field names.
     */
    @SerializedName("car_latitude") private Double car_latitude;
    @SerializedName("car_longtitude") private Double car_longtitude;
    public Integer model;
    public Integer color;
    public Integer car;
    private Integer express;
    private Double latitude;
    private Double longtitude;

    @SerializedName("driver_phone") private String driverPhone;

    //ADDRESSABLE
    private Integer street;
    private String house;
    private String block;

    public Double getCarLatitude() {
        return car_latitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongtitude() {
        return longtitude;
    }

    private String comment;

    private Integer from;
    private Integer to;

    private String apartament;

    @Nullable public LatLng getCarPosition() {
        // Needs both car coordinates, so a payload carrying only one of them yields no position
        // instead of throwing while unboxing.
        if (car_latitude != null && car_longtitude != null) {
            return new LatLng(car_latitude, car_longtitude);
        }

        return null;
    }

    @Nullable
    public Car getCar() {
        // No car number means this order carries no assigned car, so no Car is built. Otherwise a
        // fresh Car receives copies of the plate, car position, model and color codes; it is a new
        // object on each call, so changing it does not touch the order.
        if (car == null) {
            return null;
        }

        Car c = new Car();
        c.setId(car);
        c.setNr(gov_nr);
        c.setLatitude(car_latitude);
        c.setLongtitude(car_longtitude);
        c.setModel(model);
        c.setColor(color);

        return c;
    }

    /**
     * A null location throws here. Only latitude and longitude are kept, and anything else the
     * Location carries, such as accuracy, is dropped.
     */
    public void setCarLocation(Location location) {
        this.car_latitude = location.getLatitude();
        this.car_longtitude = location.getLongitude();
    }

    //STATE
    @SerializedName("status") public int state = 0;

    @Nullable public Integer n;
    @Nullable public Integer eta;

    @SerializedName("partner") private Integer partner;
    private Integer clientNr;

    public Double getCarLongtitude() {
        return car_longtitude;
    }

    /**
     * Stores the enum's code, so MINIVAN stores 3. A null argument throws because getValue is
     * called on it.
     */
    public void setCarTypeRequired(CarType carTypeRequired) {
        this.carTypeRequired = carTypeRequired.getValue();
    }

    public CarType resolveCarTypeRequired() {
        // A missing code defaults to 1, which is GENERAL. Code 3 becomes index 2, which is
        // MINIVAN, so this depends on CarType's codes matching declaration order. A stored code
        // outside 1 to 3, such as 0 or 4, throws ArrayIndexOutOfBoundsException.
        return CarType.values()[Nullsafe.get(carTypeRequired, 1) - 1];
    }

    private Integer price;
    @SerializedName("reject_cause") public Integer rejectCause;

    public boolean isExpress() {
        // A null or zero express reads as false, and any positive value reads as true. The boolean
        // setter below writes 1 or 0, while the Integer overload further down stores whatever
        // value it is given.
        return Nullsafe.get(express, 0) > 0;
    }

    public void setExpress(boolean express) {
        this.express = express ? 1 : 0;
    }

    public Integer getTicketNr() {
        // A missing ticket reads as 0. The field itself is declared below and filled from the JSON
        // key ticket.
        return Nullsafe.get(ticketNr, 0);
    }

    public void setTicketNr(Integer ticketNr) {
        this.ticketNr = ticketNr;
    }

    @SerializedName("ticket") private Integer ticketNr;

    public Integer getPrice() {
        // A missing price reads as 0, so callers cannot tell an unset price from a zero one.
        return Nullsafe.get(price, 0);
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public LatLng getLocation() {
        if (latitude != null && longtitude != null) {
            return new LatLng(latitude, longtitude);
        }

        return null;
    }

    public boolean hasLocation() {
        // Builds a LatLng only to test it for null, so both coordinates must be present for this
        // to return true.
        return getLocation() != null;
    }

    public boolean notFinished() {
        return !isFinished();
    }

    public String getStateText(Context context) {
        // Passes the int status to OrderState.valueOf and lets the resulting state render its text
        // with this order and context.
        return OrderState.valueOf(state).getStateText(context, this);
    }

    // negative states are rejections, 5 is a completed order
    public boolean isFinished() {
        // For example, -1 and 5 are finished while 0, the default, and 3 are not; notFinished is
        // simply the negation.
        return state < 0 || state == 5;
    }

    @Override
    @NonNull
    public String getBlock() {
        // The field is private, so Room reads it through this getter, which means a null block is
        // stored as an empty string; getHouse, getApartament and getComment behave the same way.
        return Nullsafe.get(block, "");
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public void setStreet(Integer street) {
        this.street = street;
    }

    @Override
    public Integer getStreet() {
        return street;
    }

    @Override
    @NonNull
    public String getHouse() {
        return Nullsafe.get(house, "");
    }

    public Integer getFrom() {
        return from;
    }

    public void setFrom(Integer from) {
        this.from = from;
    }

    public Integer getTo() {
        return to;
    }

    public void setTo(Integer to) {
        this.to = to;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public String getApartament() {
        return Nullsafe.get(apartament, "");
    }

    public void setApartament(String apartament) {
        this.apartament = apartament;
    }

    @NonNull
    public String getComment() {
        return Nullsafe.get(comment, "");
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    @NonNull
    public Timestamp getAt() {
        // junit's assertNotNull throws AssertionFailedError when at is null, so setAt must run
        // before this is read. By contrast, getTransferredAt may return null.
        Assert.assertNotNull(at);
        return at;
    }

    @Nullable
    public Integer getEta() {
        return eta;
    }

    @Nullable
    public Timestamp getTransferredAt() {
        return transferred_at;
    }

    @Nullable
    public Integer getModel() {
        return model;
    }

    public Integer getColor() {
        return color;
    }

    public String getGovNr() {
        return gov_nr;
    }

    public int getState() {
        return state;
    }

    public OrderState resolveState() {
        // Uses the same conversion as getStateText, so the status must be a value that
        // OrderState.valueOf accepts.
        return OrderState.valueOf(state);
    }

    @Override
    public String toString() {
        // For example, n 12 gives "12 " followed by the state's toString. A null n prints as
        // "null".
        return getN() + " " + resolveState().toString();
    }

    public Integer getN() {
        return n;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongtitude(Double longtitude) {
        this.longtitude = longtitude;
    }

    public Integer getPartner() {
        // A missing partner reads as 0.
        return Nullsafe.get(partner, 0);
    }

    public void setPartner(Integer partner) {
        this.partner = partner;
    }

    public Integer getClientNr() {
        return clientNr;
    }

    /**
     * Reads the same field as getCarLatitude. The underscore-named getters and setters match the
     * private field names, which is what lets Room find accessors for those fields.
     */
    public Double getCar_latitude() {
        return car_latitude;
    }

    public Double getCar_longtitude() {
        return car_longtitude;
    }

    public Integer getExpress() {
        return express;
    }

    public Integer getId() {
        return id;
    }

    public Integer getRejectCause() {
        return rejectCause;
    }

    public String getGov_nr() {
        return gov_nr;
    }

    public String getPredefinedTime() {
        return predefinedTime;
    }

    public Timestamp getTransferred_at() {
        return transferred_at;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setAt(Timestamp at) {
        this.at = at;
    }

    public void setCar(Integer car) {
        this.car = car;
    }

    public void setCar_latitude(Double car_latitude) {
        this.car_latitude = car_latitude;
    }

    public void setCar_longtitude(Double car_longtitude) {
        this.car_longtitude = car_longtitude;
    }

    public void setCarTypeRequired(Integer carTypeRequired) {
        // Stores the raw code with no check; resolveCarTypeRequired only interprets it later, when
        // it is read.
        this.carTypeRequired = carTypeRequired;
    }

    public void setClientNr(Integer clientNr) {
        this.clientNr = clientNr;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public void setEta(Integer eta) {
        this.eta = eta;
    }

    public void setExpress(Integer express) {
        // Stores the raw value, including null, which isExpress then reads as false.
        this.express = express;
    }

    public void setGov_nr(String gov_nr) {
        this.gov_nr = gov_nr;
    }

    public void setModel(Integer model) {
        this.model = model;
    }

    public void setN(Integer n) {
        this.n = n;
    }

    public void setPredefinedTime(String predefinedTime) {
        this.predefinedTime = predefinedTime;
    }

    public void setRejectCause(Integer rejectCause) {
        this.rejectCause = rejectCause;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTransferred_at(Timestamp transferred_at) {
        this.transferred_at = transferred_at;
    }

    public Integer getCarTypeRequired() {
        return carTypeRequired;
    }

    public boolean isValid() {
        // For example, id -1 (the default and INVALID) and id 0 both give false, while id 3 gives
        // true. A null id throws on unboxing.
        return id > 0;
    }
}
