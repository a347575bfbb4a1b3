/*
 * Declares the Room database that holds eleven entity tables, from clients and orders to streets,
 * sectors and cars, and applies Converters to column types Room cannot map directly. Room
 * implements the abstract accessors, and each one returns a DAO bound to this database, so
 * RepoImpl reaches every table through one instance.
 */
package com.ot.taxi48c.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.TypeConverters;

import com.ot.taxi48c.db.dao.CarDao;
import com.ot.taxi48c.db.dao.ClientDao;
import com.ot.taxi48c.db.dao.ColorDao;
import com.ot.taxi48c.db.dao.FavouriteDao;
import com.ot.taxi48c.db.dao.GeoLocationDao;
import com.ot.taxi48c.db.dao.ModelDao;
import com.ot.taxi48c.db.dao.OrderDao;
import com.ot.taxi48c.db.dao.RejectCauseDao;
import com.ot.taxi48c.db.dao.SectorsDao;
import com.ot.taxi48c.db.dao.StreetsDao;
import com.ot.taxi48c.db.dao.VersionDao;
import com.ot.taxi48c.model.Car;
import com.ot.taxi48c.model.Client;
import com.ot.taxi48c.model.Color;
import com.ot.taxi48c.model.Favourite;
import com.ot.taxi48c.model.GeoLocation;
import com.ot.taxi48c.model.Model;
import com.ot.taxi48c.model.Order;
import com.ot.taxi48c.model.RejectCause;
import com.ot.taxi48c.model.Sector;
import com.ot.taxi48c.model.Street;
import com.ot.taxi48c.model.Version;

/**
 * exportSchema = false means Room writes no schema file at build time, so there is no exported
 * history to compare between versions.
 */
@Database(entities = {Client.class, Order.class, Version.class, Sector.class, Street.class, RejectCause.class, Color.class, Model.class, Car.class, Favourite.class, GeoLocation.class}, version = AppDatabase.VERSION, exportSchema = false)
@TypeConverters({Converters.class})
public abstract class AppDatabase extends RoomDatabase {

    // Room compares this with the version stored on the device. Changing any listed entity
    // requires raising it, and opening an older database file then needs a matching migration.
    static final int VERSION = 3;

    public abstract ClientDao clientDao();

    public abstract OrderDao orderDao();

    public abstract VersionDao versionDao();

    public abstract FavouriteDao favouriteDao();

    public abstract GeoLocationDao geoLocationDao();

    public abstract SectorsDao sectorsDao();

    public abstract StreetsDao streetsDao();

    public abstract RejectCauseDao rejectCauseDao();

    public abstract ColorDao colorDao();

    public abstract ModelDao modelDao();

    public abstract CarDao carDao();

}
