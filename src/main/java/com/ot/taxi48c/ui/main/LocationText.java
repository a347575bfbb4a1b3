/*
 * Pairs a looked-up location with its formatted address text.
 */
package com.ot.taxi48c.ui.main;

import com.ot.taxi48c.model.GeoLocation;

public class LocationText {
	public GeoLocation location;
	public String text;
}
