/*
 * Callbacks that ArchivePresenter invokes on the archive screen for loading progress, the order
 * list and the results of saving a favourite.
 */
package com.ot.taxi48c.ui.archive;

import java.util.List;

import net.zalsalio.generics.abstraction.IView;

public interface ArchiveView extends IView {

    void onAddFavouriteSucces();

    void onAddFavouriteFail();

    void showProgress();

    void hideProgress();

    void populateOrders(List<ListItem> listItems);
}
