/*
 * Loads favourite addresses from the repository when a view attaches and turns each one into a
 * FavouriteItem with a readable address. It delivers the list to the view on the main thread, with
 * a progress indicator shown around the load. Deletion goes through trashAddress, which removes
 * the favourite in the repository and then drops the row from the view.
 */
package com.ot.taxi48c.ui.favourites;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;

import com.crashlytics.android.Crashlytics;
import com.ot.taxi48c.R;
import com.ot.taxi48c.db.Repo;
import com.ot.taxi48c.model.Favourite;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;

import net.zalsalio.generics.impl.BasePresenter;

public class FavouritePresenter extends BasePresenter<FavouriteView> {

    @Inject Repo repo;
    @Inject Context context;

    @SuppressLint("CheckResult")
    @Override
    public void attach(@NonNull FavouriteView favouriteView) {
        super.attach(favouriteView);
        repo.getFavouriteAddresses()
                .flatMap(favourites -> {
                    List<FavouriteItem> favouriteItems = new LinkedList<>();
                    for (Favourite favourite : favourites) {
                        FavouriteItem favouriteItem = new FavouriteItem();
                        favouriteItem.favourite = favourite;
                        String streetName;
                        try {
                            // The street lookup blocks until its first value. An empty result
                            // throws NoSuchElementException, which falls back to the
                            // unknown-street text.
                            streetName = repo.fetchStreet(favourite.getStreet()).blockingFirst().getName();
                        } catch (NoSuchElementException e) {
                            streetName = context.getString(R.string.unknown_street);
                        }
                        // Example: street "Main", house "5" and an empty block give "Main, 5";
                        // with both house and block empty the address is just the street name.
                        String address = "" + streetName;
                        if (!favourite.getHouse().isEmpty()) {
                            address = address + ", " + favourite.getHouse();
                        }
                        if (!favourite.getBlock().isEmpty()) {
                            address = address + " " + context.getString(R.string.block_specified, favourite.getBlock());
                        }
                        favouriteItem.address = address;
                        favouriteItems.add(favouriteItem);
                    }
                    return Observable.just(favouriteItems);
                })
                .doOnSubscribe(disposable -> {
                    // The subscription is handed to synchToLifecycle and the progress indicator
                    // appears as loading starts. doOnTerminate further down hides it after
                    // completion or error alike.
                    synchToLifecycle(disposable);
                    getView().showProgress();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> getView().hideProgress())
                .subscribe(favouriteItems -> getView().populateFavourites(favouriteItems), Crashlytics::logException);
    }

    @SuppressLint("CheckResult")
    public void trashAddress(FavouriteItem item) {
        // The removed value is not used; the row is dropped from the view on the main thread once
        // the repository emits.
        repo.removeFavourite(item.favourite)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((removed) -> {
                    getView().removeFavouriteFromList(item);
                });
    }
}
