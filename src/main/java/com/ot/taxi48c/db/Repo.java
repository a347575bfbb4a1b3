/*
 * Contract for the app's local storage of the client, orders, favourites and reference data such
 * as streets, sectors, colours and models. Every operation returns an RxJava Observable; the
 * Boolean writes emit true and updateClient emits the client.
 */
package com.ot.taxi48c.db;

import android.arch.persistence.room.EmptyResultSetException;
import android.support.annotation.NonNull;

import com.ot.taxi48c.api.dto.StreetSectorDTO;
import com.ot.taxi48c.model.Client;
import com.ot.taxi48c.model.Color;
import com.ot.taxi48c.model.Favourite;
import com.ot.taxi48c.model.Model;
import com.ot.taxi48c.model.Order;
import com.ot.taxi48c.model.RejectCause;
import com.ot.taxi48c.model.Sector;
import com.ot.taxi48c.model.Street;
import com.ot.taxi48c.model.Version;

import io.reactivex.Observable;

import java.util.List;
import java.util.NoSuchElementException;

public interface Repo {

    Observable<Boolean> saveOrder(Order order);

    Observable<Client> getClient();

    Observable<Client> updateClient(Client client);

    /**
     * EmptyResultSetException and NoSuchElementException are unchecked, so these throws clauses
     * only document a lookup that finds no row and do not force callers to catch anything.
     */
    Observable<Version> getVersion() throws EmptyResultSetException;

    Observable<Model> findModelById(int id) throws NoSuchElementException;

    /**
     * Replaces the stored reference tables with the contents of dto.
     */
    Observable<Boolean> saveDb(StreetSectorDTO dto);

    Observable<Color> findColorById(Integer id) throws NoSuchElementException;

    Observable<List<Favourite>> getFavouriteAddresses();

    Observable<Boolean> removeFavourite(Favourite favourite);

    Observable<Boolean> addFavourite(Favourite favourite);

    Observable<List<Order>> fetchOrders();

    Observable<Street> fetchStreet(int id);

    Observable<List<Street>> fetchStreets(@NonNull String name);

    Observable<List<Sector>> fetchSectors(String name);

    Observable<Sector> fetchSector(Integer id);

    Observable<RejectCause> fetchReject(Integer id);

}
