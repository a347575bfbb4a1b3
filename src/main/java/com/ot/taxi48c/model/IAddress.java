/*
 * Address shape shared by Favourite, GeoLocation and Order: a street code plus house and block
 * text. It extends Serializable so that implementers can be written with Java serialization.
 */
package com.ot.taxi48c.model;

import java.io.Serializable;

public interface IAddress extends Serializable {
    Integer getStreet();

    String getHouse();

    String getBlock();
}
