/*
 * Holds the state of the new-order form: an address made of street id, house and block, the typed
 * comment and an optional destination sector. Edits arrive from the view; each replaces the
 * address with a new Address and refreshes the submit button. On submit it checks the street, then
 * the house, resolves the source sector through the API and posts the order as JSON. It then
 * reports progress, success, rejection or network failure back to the view.
 */
package com.ot.taxi48c.ui.order.make;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.ot.taxi48c.R;
import com.ot.taxi48c.api.Api;
import com.ot.taxi48c.api.ServiceResponse;
import com.ot.taxi48c.db.Repo;
import com.ot.taxi48c.model.IAddress;
import com.ot.taxi48c.model.Order;
import com.ot.taxi48c.model.Sector;
import com.ot.taxi48c.model.Street;
import com.ot.taxi48c.model.stubs.Address;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import net.zalsalio.generics.impl.BasePresenter;

public class NewOrderPresenter extends BasePresenter<NewOrderView> {
    @Inject
    Repo repo;
    @Inject
    Api api;
    @Inject
    Resources resources;
    @Inject
    Gson gson;
    /**
     * Street 0 means no street is chosen; the same empty address is used when no EXTRA_ADDRESS
     * param arrives.
     */
    @NonNull
    IAddress address = new Address(0, "", "");
    private String mComment = "";
    /**
     * Null means no destination was picked; the order then goes to SECTOR_TOWN, and
     * getSelectedSectorId reports 0.
     */
    private Sector mSector;
    /**
     * The submit currently running, if any; a new submit disposes it before starting.
     */
    private Disposable orderMaker = null;

    @Override
    public void onParamsSet(Bundle bundle) {
        super.onParamsSet(bundle);
        // A bundle without the key resets the form, even if an address was set earlier.
        if (bundle.containsKey(NewOrderActivity.EXTRA_ADDRESS)) {
            address = (IAddress) bundle.getSerializable(NewOrderActivity.EXTRA_ADDRESS);
        } else {
            address = new Address(0, "", "");
        }
    }

    @Override
    public void attach(@NonNull NewOrderView view) {
        super.attach(view);
        // House and block come straight from the address. The street label needs a repo lookup by
        // id, appears asynchronously, and any lookup error is ignored.
        getView().populateHouse(address.getHouse());
        getView().populateBlock(address.getBlock());
        repo.fetchStreet(address.getStreet())
                .doOnSubscribe(this::synchToLifecycle)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        street -> getView().populateStreet(street),
                        throwable -> {}
                );

        if (mSector != null) {
            getView().populateSector(mSector);
        }

        // The button state reflects the address as it stands when the view attaches.
        updateMakeButton();
    }

    private void updateMakeButton() {
        if (attached()) {
            // Needs a street (0 is none) and a non-empty house. The comment never affects the button.
            getView().updateMakeButton(address != null && address.getStreet() != null && address.getStreet() != 0 && !address.getHouse().isEmpty());
        }
    }

    public void saveStreet(Street street) {
        address = new Address(street.id, address.getHouse(), address.getBlock());
    }

    public void saveSector(Sector sector) {
        mSector = sector;
    }

    /**
     * Every house edit keeps the street but drops the block to "": the address (12, "5", "A")
     * becomes (12, "51", "") after typing "51".
     */
    public void onHouseSet(String contents) {
        address = new Address(address.getStreet(), contents, "");
        updateMakeButton();
    }

    public void onCommentChanged(String contents) {
        mComment = contents;
        updateMakeButton();
    }

    public Integer getSelectedSectorId() {
        if (mSector == null) {
            return 0;
        } else {
            return mSector.id;
        }
    }

    public void tryMakeOrder() {
        // The street is checked before the house, so when both are missing only the street error
        // shows.
        if (address.getStreet() == 0) {
            getView().showNoStreet();
        } else if (address.getHouse().isEmpty()) {
            getView().showNoHouse();
        } else {
            makeOrder();
        }
    }

    private void makeOrder() {
        // Example: street 12, house "5" and no sector picked give an order to SECTOR_TOWN, whose
        // source is then replaced by the sector the lookup returns.
        final Order order = new Order();
        order.setStreet(address.getStreet());
        order.setHouse(address.getHouse());
        order.setComment(mComment);
        // placeholder source sector until the real one is resolved
        order.setFrom(Sector.SECTOR_CHISINAU);
        order.setTo(mSector == null ? Sector.SECTOR_TOWN : mSector.id);
        // The partner id is read from an integer resource.
        order.setPartner(resources.getInteger(R.integer.partner));

        if (orderMaker != null) {
            orderMaker.dispose();
        }

        // First resolves the source sector from street and house, then posts the order as JSON. A
        // failed lookup falls back to SECTOR_CHISINAU instead of aborting. A non-numeric payload throws
        // NumberFormatException and ends in onNetworkError.
        orderMaker = api
                .fetchSector(address.getStreet(), address.getHouse())
                .flatMap(response -> Observable.just(ServiceResponse.from(response)))
                .flatMap(response -> {
                    if (response.isSuccessul) {
                        return Observable.just(Integer.valueOf(response.payload));
                    } else {
                        return Observable.just(Sector.SECTOR_CHISINAU);
                    }
                })
                .flatMap(sectorId -> {
                    order.setFrom(sectorId);
                    String payload = gson.toJson(order);
                    return api.makeOrder(payload);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> {
                    // This runs when subscribe is called below, on the calling thread, so the
                    // button is off and the progress shows before the request goes out.
                    synchToLifecycle(d);
                    getView().updateMakeButton(false);
                    getView().showOrderMakeProgress();
                })
                .flatMap(stringResponse -> Observable.just(ServiceResponse.from(stringResponse)))
                .doOnTerminate(() -> {
                    // Runs on both success and error, before the subscriber, so the progress is
                    // hidden whatever the outcome.
                    getView().hideOrderMakeProgress();
                })
                .subscribe(response -> {
                    if (response.isSuccessul) {
                        getView().onComplete();
                    } else {
                        // A rejected order leaves the button off until the next house or comment
                        // edit re-runs updateMakeButton.
                        getView().onError(response.error);
                        getView().updateMakeButton(false);
                    }
                }, throwable -> {
                    // Covers both transport failures and payload parse failures; the button is
                    // re-enabled so the user can retry.
                    getView().onNetworkError();
                    getView().updateMakeButton(true);
                });
    }
}
