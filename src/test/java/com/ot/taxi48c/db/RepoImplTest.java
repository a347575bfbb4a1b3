/*
 * Tests the repository against the Room database built by the same module factories the app uses.
 * Each test gets a fresh module and closes the database afterwards. Every call is made through the
 * repo's reactive methods and resolved with blockingFirst, so a failure inside a stream reaches
 * the test as a thrown exception. The tests cover case-insensitive search, lookups by id and their
 * two ways of reporting a missing row, ordering of stored orders, updates to the client, and a
 * reference-data load that fails partway without replacing what was stored before.
 */
package com.ot.taxi48c.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.arch.persistence.room.EmptyResultSetException;

import com.ot.taxi48c.api.dto.StreetSectorDTO;
import com.ot.taxi48c.di.modules.DatabaseModule;
import com.ot.taxi48c.di.modules.DatabaseModule_ProvidersDatabaseFactory;
import com.ot.taxi48c.di.modules.DatabaseModule_ProvidesRepoFactory;
import com.ot.taxi48c.model.Client;
import com.ot.taxi48c.model.Color;
import com.ot.taxi48c.model.Favourite;
import com.ot.taxi48c.model.Model;
import com.ot.taxi48c.model.Order;
import com.ot.taxi48c.model.RejectCause;
import com.ot.taxi48c.model.Sector;
import com.ot.taxi48c.model.Street;
import com.ot.taxi48c.model.Version;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RepoImplTest {

    private AppDatabase database;
    private Repo repo;

    @Before
    public void setUp() {
        // The database and the repo both come from this one module; the client test writes through
        // this database's DAO and reads back through the repo, so it passes only if both see the
        // same store.
        DatabaseModule module = new DatabaseModule(RuntimeEnvironment.getApplication());
        database = DatabaseModule_ProvidersDatabaseFactory.create(module).get();
        repo = DatabaseModule_ProvidesRepoFactory.create(module).get();
    }

    @After
    public void tearDown() {
        // Closing after every test releases the database before the next setUp builds a new one.
        database.close();
    }

    @Test
    public void referenceDataIsSavedAndSearched() {
        try {
            // Before any load there is no version row, so the query raises EmptyResultSetException
            // and blockingFirst rethrows it; fail() catches the case where a row came back
            // instead.
            repo.getVersion().blockingFirst();
            fail();
        } catch (EmptyResultSetException expected) {
        }

        StreetSectorDTO dto = new StreetSectorDTO();
        // Ids 1 and 2 are chosen so that fetchStreet(2) finds the second street and
        // fetchStreet(99) finds none.
        dto.streets = Arrays.asList(street(1, "Lev Tolstoi"), street(2, "Stefan cel Mare"));
        dto.sectors = Arrays.asList(sector(293, "Centru"), sector(294, "Botanica"));
        Color color = new Color();
        color.id = 3;
        dto.colors = Collections.singletonList(color);
        Model model = new Model();
        model.id = 4;
        model.model = "Logan";
        dto.models = Collections.singletonList(model);
        RejectCause reject = new RejectCause();
        reject.id = 5;
        reject.description = "no car";
        dto.rejects = Collections.singletonList(reject);
        Version version = new Version();
        version.setId(Version.ID);
        version.setChanged(new Timestamp(1000L));
        dto.versions = Collections.singletonList(version);
        // saveDb emits true once the whole load is written.
        assertTrue(repo.saveDb(dto).blockingFirst());

        // The search text is lowercase and the stored name is capitalised, so the match ignores
        // case; an empty search text returns both streets.
        List<Street> streets = repo.fetchStreets("lev").blockingFirst();
        assertEquals(1, streets.size());
        assertEquals("Lev Tolstoi", streets.get(0).getRo());
        assertEquals(2, repo.fetchStreets("").blockingFirst().size());
        List<Sector> sectors = repo.fetchSectors("bot").blockingFirst();
        assertEquals(1, sectors.size());
        assertEquals(Integer.valueOf(294), sectors.get(0).getId());
        assertEquals(2, repo.fetchSectors("").blockingFirst().size());

        assertEquals("Stefan cel Mare", repo.fetchStreet(2).blockingFirst().getRo());
        try {
            // A missing street surfaces as NoSuchElementException, while a missing reject below
            // surfaces as EmptyResultSetException, so callers must handle each lookup's own
            // exception.
            repo.fetchStreet(99).blockingFirst();
            fail();
        } catch (NoSuchElementException expected) {
        }
        assertEquals("Logan", repo.findModelById(4).blockingFirst().model);
        assertEquals("no car", repo.fetchReject(5).blockingFirst().description);
        try {
            repo.fetchReject(99).blockingFirst();
            fail();
        } catch (EmptyResultSetException expected) {
        }
        assertEquals(new Timestamp(1000L), repo.getVersion().blockingFirst().getChanged());

        // a load that fails midway leaves the previous data in place
        dto.streets = Collections.singletonList(street(3, "Dacia"));
        // With the versions list empty, saveDb throws IndexOutOfBoundsException, and blockingFirst
        // rethrows it here.
        dto.versions = Collections.emptyList();
        try {
            repo.saveDb(dto).blockingFirst();
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
        // Two streets remain rather than the single new one, and the version timestamp is
        // unchanged, so the failed load's street write did not persist.
        assertEquals(2, repo.fetchStreets("").blockingFirst().size());
        assertEquals(new Timestamp(1000L), repo.getVersion().blockingFirst().getChanged());
    }

    @Test
    public void favouritesAreAddedListedAndRemoved() {
        Favourite home = favourite(1, "12");
        repo.addFavourite(home).blockingFirst();
        repo.addFavourite(favourite(2, "7")).blockingFirst();
        assertEquals(2, repo.getFavouriteAddresses().blockingFirst().size());

        repo.removeFavourite(home).blockingFirst();
        List<Favourite> left = repo.getFavouriteAddresses().blockingFirst();
        assertEquals(1, left.size());
        assertEquals("7", left.get(0).getHouse());
    }

    @Test
    public void ordersComeNewestFirst() {
        // The ids are saved out of order, so getting 7 first and 5 last shows the repo sorts the
        // list and does not return it in insertion order.
        for (int id : new int[]{5, 7, 6}) {
            Order order = new Order();
            order.setId(id);
            order.setStreet(1);
            order.setState(3);
            repo.saveOrder(order).blockingFirst();
        }
        List<Order> orders = repo.fetchOrders().blockingFirst();
        assertEquals(3, orders.size());
        assertEquals(Integer.valueOf(7), orders.get(0).getId());
        assertEquals(Integer.valueOf(5), orders.get(2).getId());
        // The state set before saving survives the round trip.
        assertEquals(3, orders.get(0).getState());
    }

    @Test
    public void clientIsUpdatedAndReadBack() {
        Client client = new Client();
        client.setId(1L);
        client.setIdentifier("uid-1");
        client.setName("Ion");
        // The client is inserted straight through the DAO on the io scheduler, and blockingAwait
        // holds the test until the insert completes.
        Completable.fromAction(() -> database.clientDao().add(client))
                .subscribeOn(Schedulers.io()).blockingAwait();

        client.setName("Maria");
        client.setVip(true);
        // Only the name and the VIP flag change here, so reading the identifier back unchanged
        // shows the update keeps fields it was not asked to change.
        repo.updateClient(client).blockingFirst();

        Client stored = repo.getClient().blockingFirst();
        assertEquals("Maria", stored.getName());
        assertTrue(stored.isVip());
        assertEquals("uid-1", stored.getIdentifier());
    }

    /**
     * Sets the same text for both language names, so a search on either one finds the street.
     */
    private static Street street(int id, String name) {
        Street street = new Street();
        street.setId(id);
        street.setRo(name);
        street.setRu(name);
        return street;
    }

    private static Sector sector(int id, String name) {
        Sector sector = new Sector();
        sector.setId(id);
        sector.setRo(name);
        sector.setRu(name);
        return sector;
    }

    /**
     * All favourites share street 1 and differ only by house, which is how the test tells the
     * remaining one apart after a removal.
     */
    private static Favourite favourite(int id, String house) {
        Favourite favourite = new Favourite();
        favourite.setId(id);
        favourite.setStreet(1);
        favourite.setHouse(house);
        return favourite;
    }
}
