/*
 * Immutable address made of a street id, a house and a block, exposed through IAddress, with a
 * check that the street and house are filled in.
 */
package com.ot.taxi48c.model.stubs;

import com.ot.taxi48c.model.IAddress;

public class Address implements IAddress {

    private final int mStreet;
    private final String mHouse;
    private final String mBlock;

    public Address(int street, String house, String block) {
        mStreet = street;
        mHouse = house;
        mBlock = block;
    }

    @Override
    public Integer getStreet() {
        return mStreet;
    }

    @Override
    public String getHouse() {
        return mHouse;
    }

    @Override
    public String getBlock() {
        return mBlock;
    }

    /**
     * Requires a nonzero street and a non-empty house; the block is not checked. A null house
     * throws NullPointerException.
     */
    public boolean isValid() {
        return mStreet != 0 && !mHouse.isEmpty();
    }
}
