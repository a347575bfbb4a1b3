/*
 * Pairs a Street with a flag telling whether it is the currently selected street.
 */
package com.ot.taxi48c.ui.streets;

import com.ot.taxi48c.model.Street;

public class ListItem{
    public boolean selected = false;
    public Street street;
}
