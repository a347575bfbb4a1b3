/*
 * Declares the single binding ID _all, which DataBinderMapperImpl names for ID 0.
 */
package com.ot.taxi48c;

public class BR {
    public static final int _all = 0;
}
