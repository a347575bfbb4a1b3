/*
 * Callbacks from the streets presenter: progress is shown and hidden around a query, which then
 * yields either the results or the error.
 */
package com.ot.taxi48c.ui.streets;

import java.util.List;

import net.zalsalio.generics.abstraction.IView;

public interface StreetsView extends IView {
    void showProgress();

    void hideProgress();

    void populateStreets(List<ListItem> streets);

    void onErrorPopulateStreets(Throwable throwable);
}
