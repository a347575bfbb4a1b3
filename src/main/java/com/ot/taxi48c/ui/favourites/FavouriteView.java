/*
 * Callbacks FavouritePresenter uses to show progress, fill the list and drop a deleted item from
 * it.
 */
package com.ot.taxi48c.ui.favourites;

import java.util.List;

import net.zalsalio.generics.abstraction.IView;

public interface FavouriteView extends IView {
    void populateFavourites(List<FavouriteItem> items);
    void showProgress();
    void hideProgress();
    void removeFavouriteFromList(FavouriteItem item);
}
