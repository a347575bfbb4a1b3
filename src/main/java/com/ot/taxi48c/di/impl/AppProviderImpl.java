/*
 * Holds the client, active order and autologin flag in memory, and mirrors client and order
 * changes into BehaviorSubjects so that late subscribers still get the latest value. setClient and
 * setActiveOrder are the write paths: each stores the value and then emits it. saveClient writes
 * the stored client to the database off the main thread. GPS messages go through a PublishSubject,
 * so they reach only the subscribers present when publishGpsMessage is called.
 */
package com.ot.taxi48c.di.impl;

import android.content.Context;
import android.location.Location;
import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;

import com.ot.taxi48c.db.AppDatabase;
import com.ot.taxi48c.di.abstraction.AppProvider;
import com.ot.taxi48c.firebase.model.GPSMessage;
import com.ot.taxi48c.model.Client;
import com.ot.taxi48c.model.Order;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import junit.framework.Assert;

public class AppProviderImpl implements AppProvider {

    private final Context context;
    private final AppDatabase database;
    /**
     * Starts as Client.DEFAULT, but mClientPublisher emits nothing until the first setClient call.
     */
    private Client client = Client.DEFAULT;
    private Order order = null;
    private Subject<Location> mLocationPublisher = BehaviorSubject.create();
    private Subject<Client> mClientPublisher = BehaviorSubject.create();
    private Subject<Order> mOrderPublisher = BehaviorSubject.create();
    private Subject<GPSMessage> mGpsMessagePublisher = PublishSubject.create();
    private boolean autologin = true;

    public AppProviderImpl(Context context, AppDatabase database) {
        this.context = context;
        this.database = database;
    }

    @Override
    @NonNull
    public Client getClient() {
        Assert.assertNotNull(client);
        return client;
    }

    @Override
    public void setClient(@NonNull Client client) {
        this.client = client;
        mClientPublisher.onNext(client);
    }

    @Override
    @WorkerThread
    public Observable<Client> saveClient() {
        // Deferred: nothing touches the database until subscription, and the lambda reads the
        // client field at that point, so a setClient between this call and subscribe changes what
        // is saved. The work runs on the io scheduler and the result is delivered on the main
        // thread.
        return Observable.fromCallable(() -> {
            database.clientDao().delete();
            database.clientDao().add(client);
            return client;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Order getActiveOrder() {
        return order;
    }

    @Override
    public void setActiveOrder(Order order) {
        this.order = order;
        if (null != order) {
            mOrderPublisher.onNext(order);
        }else{
            // RxJava 2 subjects reject null values, so a cleared order is signalled as
            // Order.INVALID while getActiveOrder still returns null.
            mOrderPublisher.onNext(Order.INVALID);
        }
    }

    @Override
    public Subject<Location> getLocationPublisher() {
        return mLocationPublisher;
    }

    @Override
    public Subject<Client> getClientPublisher() {
        return mClientPublisher;
    }

    @Override
    public Subject<Order> getOrderPublisher() {
        return mOrderPublisher;
    }

    @Override
    public void publishGpsMessage(GPSMessage msg) {
        mGpsMessagePublisher.onNext(msg);
    }

    @Override
    public Subject<GPSMessage> getGpsMessagePublisher() {
        return mGpsMessagePublisher;
    }

    @Override
    public boolean autologin() {
        return autologin;
    }

    @Override
    public void setAutologin(boolean autologin) {
        this.autologin = autologin;
    }
}
