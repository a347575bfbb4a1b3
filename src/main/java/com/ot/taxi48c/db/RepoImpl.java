/*
 * Implements Repo over the Room database. Reads wrap DAO queries, and writes wrap DAO calls in
 * Observable.fromCallable. Every chain subscribes on the RxJava io scheduler, so no database work
 * starts on the subscribing thread. saveDb is the one multi-table write, and it relies on
 * runInTransaction so the reference data is replaced all at once.
 */
package com.ot.taxi48c.db;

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
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.NoSuchElementException;

public class RepoImpl implements Repo {

    /**
     * Supplied by the caller; each method fetches its DAO from it on every call rather than
     * caching it.
     */
    private final AppDatabase database;

    public RepoImpl(AppDatabase database) {
        this.database = database;
    }

    @Override
    public Observable<List<Favourite>> getFavouriteAddresses() {
        // subscribeOn moves the query to an io thread. Results are delivered on that thread too,
        // unless the caller adds observeOn.
        return database.favouriteDao().list().subscribeOn(Schedulers.io()).toObservable();
    }

    @Override
    public Observable<Boolean> removeFavourite(Favourite favourite) {
        // fromCallable defers the delete until subscription. Nothing is removed if the Observable
        // is never subscribed, and a DAO exception reaches the subscriber as onError instead of
        // true.
        return Observable.fromCallable(() -> {
            database.favouriteDao().delete(favourite);
            return true;
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Boolean> addFavourite(Favourite favourite) {
        return Observable.fromCallable(() -> {
            database.favouriteDao().insert(favourite);
            return true;
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<Order>> fetchOrders() {
        // toObservable comes before subscribeOn here, unlike most methods; with either order the
        // query starts on the io scheduler.
        return database.orderDao().fetch().toObservable().subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Street> fetchStreet(int id) {
        return database.streetsDao().fetch(id).subscribeOn(Schedulers.io()).toObservable();
    }

    @Override
    public Observable<Client> getClient() {
        return database.clientDao().fetch().subscribeOn(Schedulers.io()).toObservable();
    }

    @Override
    public Observable<Client> updateClient(Client client) {
        // Emits the same Client instance it was given, once the update has run.
        return Observable.fromCallable(() -> {
            database.clientDao().update(client);
            return client;
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Version> getVersion() {
        return database.versionDao().get().subscribeOn(Schedulers.io()).toObservable();
    }

    @Override
    public Observable<Boolean> saveDb(StreetSectorDTO dto) {
        // runInTransaction returns the lambda's result. If any step throws, every clear and insert
        // is rolled back, and fromCallable passes the exception to onError.
        return Observable.fromCallable(() -> database.runInTransaction(() -> {
            // Replaces the reference data in one transaction. All five tables are cleared before
            // any insert, so rows from the previous load never mix with the new ones.
            database.sectorsDao().clear();
            database.colorDao().clear();
            database.modelDao().clear();
            database.streetsDao().clear();
            database.rejectCauseDao().clear();

            database.sectorsDao().insert(dto.sectors);
            database.streetsDao().insert(dto.streets);
            database.rejectCauseDao().insert(dto.rejects);
            database.colorDao().insert(dto.colors);
            database.modelDao().insert(dto.models);

            // Version is written last and keeps one row, the first entry of dto.versions. An empty
            // list throws IndexOutOfBoundsException, emitted as onError, and the transaction
            // leaves the previous data in place.
            database.versionDao().clear();
            database.versionDao().insert(dto.versions.get(0));

            return true;
        })).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Model> findModelById(int id) throws NoSuchElementException {
        return database.modelDao().fetch(id).subscribeOn(Schedulers.io()).toObservable();
    }

    @Override
    public Observable<Color> findColorById(Integer id) throws NoSuchElementException {
        return database.colorDao().fetch(id).toObservable().subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<RejectCause> fetchReject(Integer id) {
        return database.rejectCauseDao().fetch(id).toObservable().subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Boolean> saveOrder(Order order) {
        return Observable.fromCallable(() -> {
            database.orderDao().add(order);
            return true;
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<Street>> fetchStreets(@NonNull String name) {
        // An empty name selects every street. Otherwise the name is upper-cased and given a
        // trailing %, so "len" is passed to filterByName as "LEN%". A null name throws
        // NullPointerException at the call, before any Observable exists.
        return (name.isEmpty() ? database.streetsDao().all() : database.streetsDao().filterByName(name.toUpperCase() + "%"))
                .subscribeOn(Schedulers.io()).toObservable();
    }

    @Override
    public Observable<List<Sector>> fetchSectors(String name) {
        // Same rule as fetchStreets: "" lists all sectors, and "ab" is sent as "AB%".
        return (name.isEmpty() ? database.sectorsDao().all() : database.sectorsDao().filterByName(name.toUpperCase() + "%"))
                .subscribeOn(Schedulers.io()).toObservable();
    }

    @Override
    public Observable<Sector> fetchSector(Integer id) {
        return database.sectorsDao().fetch(id).subscribeOn(Schedulers.io()).toObservable();
    }

}
