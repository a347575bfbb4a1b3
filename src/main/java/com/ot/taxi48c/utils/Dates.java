/*
 * Shared formats for the server's compact timestamps, fixed to the US locale so that digits parse
 * and print as ASCII.
 */
package com.ot.taxi48c.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date formats of the server's JSON.
 */
public final class Dates {

    public static final SimpleDateFormat yyyyMMddHHmmss = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
    public static final SimpleDateFormat HHmmss = new SimpleDateFormat("HHmmss", Locale.US);

    private Dates() {
    }
}
