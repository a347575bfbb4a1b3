/*
 * Contract for shared app state: the current client and active order, saving the client, an
 * autologin flag, and Rx subjects that push location, client, order and GPS updates to observers.
 */
package com.ot.taxi48c.di.abstraction;

import android.location.Location;
import android.support.annotation.NonNull;

import com.ot.taxi48c.firebase.model.GPSMessage;
import com.ot.taxi48c.model.Client;
import com.ot.taxi48c.model.Order;

import io.reactivex.Observable;
import io.reactivex.annotations.Nullable;
import io.reactivex.subjects.Subject;

public interface AppProvider {

    @NonNull
    Client getClient();

    void setClient(Client client);

    Observable<Client> saveClient();

    @Nullable
    Order getActiveOrder();

    void setActiveOrder(@Nullable Order order);

    Subject<Location> getLocationPublisher();

    Subject<Client> getClientPublisher();

    Subject<Order> getOrderPublisher();

    void publishGpsMessage(GPSMessage msg);

    Subject<GPSMessage> getGpsMessagePublisher();

    boolean autologin();

    void setAutologin(boolean autologin);
}
