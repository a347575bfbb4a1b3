/*
 * Callbacks the presenter uses to drive the new-order screen: filling form fields, toggling the
 * submit button, showing field errors and result dialogs, and running the submit progress
 * animation.
 */
package com.ot.taxi48c.ui.order.make;

import com.ot.taxi48c.model.Sector;
import com.ot.taxi48c.model.Street;

import net.zalsalio.generics.abstraction.IView;

public interface NewOrderView extends IView {
    void populateHouse(String house);

    void populateBlock(String block);

    void populateStreet(Street street);

    void populateSector(Sector sector);

    void updateMakeButton(boolean enabled);

    void showNoHouse();

    void showNoStreet();

    void onComplete();

    void onNetworkError();

    void onError(Integer error);

    void showOrderMakeProgress();

    void hideOrderMakeProgress();
}
