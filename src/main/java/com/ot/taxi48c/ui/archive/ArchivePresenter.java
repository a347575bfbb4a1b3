/*
 * Loads past orders for the archive screen and copies an order's address into a new favourite.
 * Attaching a view triggers fetchOrders, which turns each stored order into a ListItem by also
 * looking up its street and destination sector names, then hands the finished list to the view.
 * Both repository chains observe on the main thread and pass their subscription to
 * synchToLifecycle.
 */
package com.ot.taxi48c.ui.archive;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import com.ot.taxi48c.db.Repo;
import com.ot.taxi48c.model.Favourite;
import com.ot.taxi48c.model.Order;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;

import net.zalsalio.generics.impl.BasePresenter;
import net.zalsalio.support.Nullsafe;

@SuppressLint("CheckResult")
public class ArchivePresenter extends BasePresenter<ArchiveView> {
    @Inject
    Repo repo;


    public ArchivePresenter() {
    }

    public void addToFavourite(Order order) {
        // Only the location and comment fields are copied into the favourite; the order's time and
        // state are not carried over.
        Favourite favourite = new Favourite();
        favourite.setStreet(order.getStreet());
        favourite.setBlock(order.getBlock());
        favourite.setComment(order.getComment());
        favourite.setFrom(order.getFrom());
        favourite.setTo(order.getTo());
        favourite.setHouse(order.getHouse());
        favourite.setLatitude(order.getLatitude());
        favourite.setLongitude(order.getLongtitude());

        repo.addFavourite(favourite)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::synchToLifecycle)
                .subscribe(
                        b -> getView().onAddFavouriteSucces(),
                        e -> getView().onAddFavouriteFail()
                );
    }

    @Override
    public void attach(@NonNull ArchiveView view) {
        super.attach(view);
        // Each attach starts a new load of the orders.
        fetchOrders();
    }

    private void fetchOrders() {
        repo.fetchOrders()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> {
                    synchToLifecycle(d);
                    getView().showProgress();
                })
                .doOnTerminate(() -> getView().hideProgress())
                .flatMap(orders -> {
                    List<ListItem> result = new LinkedList<>();
                    for (Order order : orders) {
                        ListItem li = new ListItem();
                        li.order = order;
                        try {
                            li.street = repo.fetchStreet(order.getStreet()).blockingFirst().getRo();
                            // If the street lookup is empty, blockingFirst throws before this line
                            // runs, and the destination is then never fetched.
                            li.destination = repo.fetchSector(order.getTo()).blockingFirst().getRo();

                        } catch (NoSuchElementException ignored) {
                           // A street already found is kept.
                           li.street = Nullsafe.get(li.street, "");
                           li.destination = "";
                        }
                        result.add(li);
                    }
                    return Observable.just(result);
                })
                .subscribe(listItems -> getView().populateOrders(listItems));
    }
}
