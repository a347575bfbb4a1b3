/*
 * Car body classes, each tied to a 1-based numeric code that Order stores and maps back by
 * position.
 */
package com.ot.taxi48c.model;

public enum CarType {
    GENERAL(1),
    HATCHBACK(2),
    MINIVAN(3);

    private int value;

    public int getValue() {
        return value;
    }

    CarType(int value) {

        this.value = value;
    }
}
