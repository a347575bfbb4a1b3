/*
 * Holds a stored Favourite with the display address FavouritePresenter builds for it.
 */
package com.ot.taxi48c.ui.favourites;

import com.ot.taxi48c.model.Favourite;

public class FavouriteItem {
    public Favourite favourite;
    public String address;
}
