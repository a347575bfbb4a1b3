/*
 * Implements the app's Room database over eleven tables. createOpenHelper builds a RoomOpenHelper
 * whose delegate creates, drops and checks those tables and writes an identity hash into
 * room_master_table. The delegate's onOpen stores the opened database and starts invalidation
 * tracking before any registered callbacks run. createInvalidationTracker lists the same eleven
 * table names so that observers hear about changes. clearAllTables empties every table in one
 * transaction, then checkpoints and vacuums the file. Each DAO getter builds its implementation on
 * first use and caches it in a volatile field, so all later calls share one instance per database.
 */
package com.ot.taxi48c.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.ot.taxi48c.db.dao.CarDao;
import com.ot.taxi48c.db.dao.CarDao_Impl;
import com.ot.taxi48c.db.dao.ClientDao;
import com.ot.taxi48c.db.dao.ClientDao_Impl;
import com.ot.taxi48c.db.dao.ColorDao;
import com.ot.taxi48c.db.dao.ColorDao_Impl;
import com.ot.taxi48c.db.dao.FavouriteDao;
import com.ot.taxi48c.db.dao.FavouriteDao_Impl;
import com.ot.taxi48c.db.dao.GeoLocationDao;
import com.ot.taxi48c.db.dao.GeoLocationDao_Impl;
import com.ot.taxi48c.db.dao.ModelDao;
import com.ot.taxi48c.db.dao.ModelDao_Impl;
import com.ot.taxi48c.db.dao.OrderDao;
import com.ot.taxi48c.db.dao.OrderDao_Impl;
import com.ot.taxi48c.db.dao.RejectCauseDao;
import com.ot.taxi48c.db.dao.RejectCauseDao_Impl;
import com.ot.taxi48c.db.dao.SectorsDao;
import com.ot.taxi48c.db.dao.SectorsDao_Impl;
import com.ot.taxi48c.db.dao.StreetsDao;
import com.ot.taxi48c.db.dao.StreetsDao_Impl;
import com.ot.taxi48c.db.dao.VersionDao;
import com.ot.taxi48c.db.dao.VersionDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete database behind AppDatabase, supplying its open helper, invalidation tracker, table
 * clearing and the overridden DAO getters. Every DAO instance is built with this object, so all of
 * them share its connection and transaction state.
 */
@SuppressWarnings("unchecked")
public class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is assigned at most once, inside synchronized(this). Being
   * volatile, the assigned reference becomes visible to threads that read it on the getters'
   * unlocked fast path.
   */
  private volatile ClientDao _clientDao;

  private volatile OrderDao _orderDao;

  private volatile VersionDao _versionDao;

  private volatile SectorsDao _sectorsDao;

  private volatile StreetsDao _streetsDao;

  private volatile RejectCauseDao _rejectCauseDao;

  private volatile ColorDao _colorDao;

  private volatile ModelDao _modelDao;

  private volatile CarDao _carDao;

  private volatile FavouriteDao _favouriteDao;

  private volatile GeoLocationDao _geoLocationDao;

  /**
   * Room calls this while the database is being built. The helper it returns does not touch the
   * file yet; the callback below runs only when a readable or writable database is first
   * requested.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 passed to the delegate is the schema version that RoomOpenHelper compares against the
    // version stored in the file to decide between create, migrate and open. The first hash string
    // given at the end of this call is the same one that createAllTables writes into
    // room_master_table, so a database made by this code passes the identity check RoomOpenHelper
    // runs on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // Runs on a new database file, and also after dropAllTables when Room rebuilds the schema
      // instead of migrating. The statements use IF NOT EXISTS, so running them twice raises no
      // error.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only clients uses AUTOINCREMENT: SQLite will not reuse the id of a deleted row here,
        // whereas the other tables' INTEGER primary keys may reuse freed rowids. vip, blocked and
        // invalid are NOT NULL, matching the true flags given for them in validateMigration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `clients` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `identifier` TEXT, `phoneNumber` TEXT, `pushId` TEXT, `latitude` REAL, `longitude` REAL, `vip` INTEGER NOT NULL, `blocked` INTEGER NOT NULL, `completedOrders` INTEGER, `defaultTicket` INTEGER, `email` TEXT, `name` TEXT, `clientId` INTEGER, `invalid` INTEGER NOT NULL)");
        // The backquotes are required because from and to are SQL keywords. Column spellings such
        // as longtitude and apartament must match the names in validateMigration character for
        // character, or a migrated database fails the equality check. state is the only NOT NULL
        // column here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `orders` (`id` INTEGER, `n` INTEGER, `street` INTEGER, `from` INTEGER, `to` INTEGER, `house` TEXT, `apartament` TEXT, `car` INTEGER, `color` INTEGER, `model` INTEGER, `gov_nr` TEXT, `eta` INTEGER, `at` INTEGER, `transferred_at` INTEGER, `state` INTEGER NOT NULL, `comment` TEXT, `latitude` REAL, `longtitude` REAL, `rejectCause` INTEGER, `block` TEXT, `clientNr` INTEGER, `ticketNr` INTEGER, `carTypeRequired` INTEGER, `predefinedTime` TEXT, `price` INTEGER, `express` INTEGER, `driverPhone` TEXT, `car_latitude` REAL, `car_longtitude` REAL, `partner` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `versions` (`id` INTEGER, `changed` INTEGER, PRIMARY KEY(`id`))");
        // outOfTown is NOT NULL. An insert that leaves it null fails with a constraint error,
        // while ru and ro may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sectors` (`id` INTEGER, `ru` TEXT, `ro` TEXT, `outOfTown` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `streets` (`id` INTEGER, `ru` TEXT, `ro` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reject_causes` (`id` INTEGER, `description` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `colors` (`id` INTEGER, `color` TEXT, `ru` TEXT, `ro` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `models` (`id` INTEGER, `model` TEXT, `ru` TEXT, `ro` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cars` (`id` INTEGER, `nr` TEXT, `latitude` REAL, `longtitude` REAL, `color` INTEGER, `model` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favourites` (`id` INTEGER, `street` INTEGER, `house` TEXT, `block` TEXT, `comment` TEXT, `from` INTEGER, `to` INTEGER, `latitude` REAL, `longitude` REAL, PRIMARY KEY(`id`))");
        // Unlike the coordinates in clients, orders, cars and favourites, latitude and longtitude
        // here are NOT NULL, so a geo_locations row cannot be stored without both values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `geo_locations` (`id` INTEGER, `street` INTEGER, `sector` INTEGER, `house` TEXT, `latitude` REAL NOT NULL, `longtitude` REAL NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds one row under the fixed key 42. INSERT OR REPLACE overwrites
        // that row rather than adding a second one, so a later identity check always reads the
        // current hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"a36fad3df29c400e785de874ca07b497\")");
      }

      // Drops all eleven app tables but not room_master_table. The hash row is replaced by the
      // INSERT OR REPLACE when createAllTables runs next.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `clients`");
        _db.execSQL("DROP TABLE IF EXISTS `orders`");
        _db.execSQL("DROP TABLE IF EXISTS `versions`");
        _db.execSQL("DROP TABLE IF EXISTS `sectors`");
        _db.execSQL("DROP TABLE IF EXISTS `streets`");
        _db.execSQL("DROP TABLE IF EXISTS `reject_causes`");
        _db.execSQL("DROP TABLE IF EXISTS `colors`");
        _db.execSQL("DROP TABLE IF EXISTS `models`");
        _db.execSQL("DROP TABLE IF EXISTS `cars`");
        _db.execSQL("DROP TABLE IF EXISTS `favourites`");
        _db.execSQL("DROP TABLE IF EXISTS `geo_locations`");
      }

      // Called after createAllTables on a fresh file. It only forwards to the callbacks registered
      // when the database was built. mCallbacks is null when none were registered, hence the null
      // check.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Stores the opened handle in mDatabase first, then initialises the invalidation tracker on
      // that same connection. User onOpen callbacks run last, so they see a database whose handle
      // and change tracking are already set up.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations to prove that the migrated file has exactly the schema
      // createAllTables would produce. For each table it builds the expected TableInfo, reads the
      // actual one from the file and throws IllegalStateException with both descriptions at the
      // first mismatch, which aborts the open. Each Column is given name, type, a not-null flag
      // and a primary-key position, where 1 marks id and 0 marks any other column.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The initial capacity of 14 equals the number of columns put below, matching the fourteen
        // columns in the CREATE TABLE for clients.
        final HashMap<String, TableInfo.Column> _columnsClients = new HashMap<String, TableInfo.Column>(14);
        // id is expected with notNull false even though it is the primary key, because the CREATE
        // TABLE declares it without NOT NULL. Adding NOT NULL in a migration would make the two
        // descriptions differ.
        _columnsClients.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsClients.put("identifier", new TableInfo.Column("identifier", "TEXT", false, 0));
        _columnsClients.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0));
        _columnsClients.put("pushId", new TableInfo.Column("pushId", "TEXT", false, 0));
        _columnsClients.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0));
        _columnsClients.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0));
        // The true flag here corresponds to vip INTEGER NOT NULL in createAllTables. For example,
        // a migration that added vip as a plain nullable INTEGER would be read back with notNull
        // false, and equals would fail.
        _columnsClients.put("vip", new TableInfo.Column("vip", "INTEGER", true, 0));
        _columnsClients.put("blocked", new TableInfo.Column("blocked", "INTEGER", true, 0));
        _columnsClients.put("completedOrders", new TableInfo.Column("completedOrders", "INTEGER", false, 0));
        _columnsClients.put("defaultTicket", new TableInfo.Column("defaultTicket", "INTEGER", false, 0));
        _columnsClients.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsClients.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsClients.put("clientId", new TableInfo.Column("clientId", "INTEGER", false, 0));
        _columnsClients.put("invalid", new TableInfo.Column("invalid", "INTEGER", true, 0));
        // The expected table has no foreign keys or indices, so these sets stay empty. Their
        // capacities of 0 reflect that.
        final HashSet<TableInfo.ForeignKey> _foreignKeysClients = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClients = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClients = new TableInfo("clients", _columnsClients, _foreignKeysClients, _indicesClients);
        // TableInfo.read takes the live table's columns, keys and indices from the open database,
        // so the comparison reflects what the migration actually left behind.
        final TableInfo _existingClients = TableInfo.read(_db, "clients");
        // A missing table also ends up here: it is read back with no columns and never equals the
        // expected description.
        if (! _infoClients.equals(_existingClients)) {
          throw new IllegalStateException("Migration didn't properly handle clients(com.ot.taxi48c.model.Client).\n"
                  + " Expected:\n" + _infoClients + "\n"
                  + " Found:\n" + _existingClients);
        }
        // The capacity of 30 equals the column count of orders, the widest table in the schema.
        final HashMap<String, TableInfo.Column> _columnsOrders = new HashMap<String, TableInfo.Column>(30);
        _columnsOrders.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsOrders.put("n", new TableInfo.Column("n", "INTEGER", false, 0));
        _columnsOrders.put("street", new TableInfo.Column("street", "INTEGER", false, 0));
        _columnsOrders.put("from", new TableInfo.Column("from", "INTEGER", false, 0));
        _columnsOrders.put("to", new TableInfo.Column("to", "INTEGER", false, 0));
        _columnsOrders.put("house", new TableInfo.Column("house", "TEXT", false, 0));
        _columnsOrders.put("apartament", new TableInfo.Column("apartament", "TEXT", false, 0));
        _columnsOrders.put("car", new TableInfo.Column("car", "INTEGER", false, 0));
        _columnsOrders.put("color", new TableInfo.Column("color", "INTEGER", false, 0));
        _columnsOrders.put("model", new TableInfo.Column("model", "INTEGER", false, 0));
        _columnsOrders.put("gov_nr", new TableInfo.Column("gov_nr", "TEXT", false, 0));
        _columnsOrders.put("eta", new TableInfo.Column("eta", "INTEGER", false, 0));
        _columnsOrders.put("at", new TableInfo.Column("at", "INTEGER", false, 0));
        _columnsOrders.put("transferred_at", new TableInfo.Column("transferred_at", "INTEGER", false, 0));
        // state is the only orders column checked as not null, in line with its NOT NULL in the
        // CREATE TABLE.
        _columnsOrders.put("state", new TableInfo.Column("state", "INTEGER", true, 0));
        _columnsOrders.put("comment", new TableInfo.Column("comment", "TEXT", false, 0));
        _columnsOrders.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0));
        _columnsOrders.put("longtitude", new TableInfo.Column("longtitude", "REAL", false, 0));
        _columnsOrders.put("rejectCause", new TableInfo.Column("rejectCause", "INTEGER", false, 0));
        _columnsOrders.put("block", new TableInfo.Column("block", "TEXT", false, 0));
        _columnsOrders.put("clientNr", new TableInfo.Column("clientNr", "INTEGER", false, 0));
        _columnsOrders.put("ticketNr", new TableInfo.Column("ticketNr", "INTEGER", false, 0));
        _columnsOrders.put("carTypeRequired", new TableInfo.Column("carTypeRequired", "INTEGER", false, 0));
        _columnsOrders.put("predefinedTime", new TableInfo.Column("predefinedTime", "TEXT", false, 0));
        _columnsOrders.put("price", new TableInfo.Column("price", "INTEGER", false, 0));
        _columnsOrders.put("express", new TableInfo.Column("express", "INTEGER", false, 0));
        _columnsOrders.put("driverPhone", new TableInfo.Column("driverPhone", "TEXT", false, 0));
        _columnsOrders.put("car_latitude", new TableInfo.Column("car_latitude", "REAL", false, 0));
        _columnsOrders.put("car_longtitude", new TableInfo.Column("car_longtitude", "REAL", false, 0));
        _columnsOrders.put("partner", new TableInfo.Column("partner", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrders = new TableInfo("orders", _columnsOrders, _foreignKeysOrders, _indicesOrders);
        final TableInfo _existingOrders = TableInfo.read(_db, "orders");
        if (! _infoOrders.equals(_existingOrders)) {
          throw new IllegalStateException("Migration didn't properly handle orders(com.ot.taxi48c.model.Order).\n"
                  + " Expected:\n" + _infoOrders + "\n"
                  + " Found:\n" + _existingOrders);
        }
        // versions, streets and reject_causes follow the same pattern with a small column set, and
        // each uses id at primary-key position 1.
        final HashMap<String, TableInfo.Column> _columnsVersions = new HashMap<String, TableInfo.Column>(2);
        _columnsVersions.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsVersions.put("changed", new TableInfo.Column("changed", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVersions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVersions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVersions = new TableInfo("versions", _columnsVersions, _foreignKeysVersions, _indicesVersions);
        final TableInfo _existingVersions = TableInfo.read(_db, "versions");
        if (! _infoVersions.equals(_existingVersions)) {
          throw new IllegalStateException("Migration didn't properly handle versions(com.ot.taxi48c.model.Version).\n"
                  + " Expected:\n" + _infoVersions + "\n"
                  + " Found:\n" + _existingVersions);
        }
        final HashMap<String, TableInfo.Column> _columnsSectors = new HashMap<String, TableInfo.Column>(4);
        _columnsSectors.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsSectors.put("ru", new TableInfo.Column("ru", "TEXT", false, 0));
        _columnsSectors.put("ro", new TableInfo.Column("ro", "TEXT", false, 0));
        // outOfTown is checked as not null, so a migrated sectors table that allows nulls in that
        // column fails validation.
        _columnsSectors.put("outOfTown", new TableInfo.Column("outOfTown", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSectors = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSectors = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSectors = new TableInfo("sectors", _columnsSectors, _foreignKeysSectors, _indicesSectors);
        final TableInfo _existingSectors = TableInfo.read(_db, "sectors");
        if (! _infoSectors.equals(_existingSectors)) {
          throw new IllegalStateException("Migration didn't properly handle sectors(com.ot.taxi48c.model.Sector).\n"
                  + " Expected:\n" + _infoSectors + "\n"
                  + " Found:\n" + _existingSectors);
        }
        final HashMap<String, TableInfo.Column> _columnsStreets = new HashMap<String, TableInfo.Column>(3);
        _columnsStreets.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsStreets.put("ru", new TableInfo.Column("ru", "TEXT", false, 0));
        _columnsStreets.put("ro", new TableInfo.Column("ro", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStreets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStreets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStreets = new TableInfo("streets", _columnsStreets, _foreignKeysStreets, _indicesStreets);
        final TableInfo _existingStreets = TableInfo.read(_db, "streets");
        if (! _infoStreets.equals(_existingStreets)) {
          throw new IllegalStateException("Migration didn't properly handle streets(com.ot.taxi48c.model.Street).\n"
                  + " Expected:\n" + _infoStreets + "\n"
                  + " Found:\n" + _existingStreets);
        }
        final HashMap<String, TableInfo.Column> _columnsRejectCauses = new HashMap<String, TableInfo.Column>(2);
        _columnsRejectCauses.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsRejectCauses.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRejectCauses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRejectCauses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRejectCauses = new TableInfo("reject_causes", _columnsRejectCauses, _foreignKeysRejectCauses, _indicesRejectCauses);
        final TableInfo _existingRejectCauses = TableInfo.read(_db, "reject_causes");
        if (! _infoRejectCauses.equals(_existingRejectCauses)) {
          throw new IllegalStateException("Migration didn't properly handle reject_causes(com.ot.taxi48c.model.RejectCause).\n"
                  + " Expected:\n" + _infoRejectCauses + "\n"
                  + " Found:\n" + _existingRejectCauses);
        }
        final HashMap<String, TableInfo.Column> _columnsColors = new HashMap<String, TableInfo.Column>(4);
        _columnsColors.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsColors.put("color", new TableInfo.Column("color", "TEXT", false, 0));
        _columnsColors.put("ru", new TableInfo.Column("ru", "TEXT", false, 0));
        _columnsColors.put("ro", new TableInfo.Column("ro", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysColors = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesColors = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoColors = new TableInfo("colors", _columnsColors, _foreignKeysColors, _indicesColors);
        final TableInfo _existingColors = TableInfo.read(_db, "colors");
        if (! _infoColors.equals(_existingColors)) {
          throw new IllegalStateException("Migration didn't properly handle colors(com.ot.taxi48c.model.Color).\n"
                  + " Expected:\n" + _infoColors + "\n"
                  + " Found:\n" + _existingColors);
        }
        final HashMap<String, TableInfo.Column> _columnsModels = new HashMap<String, TableInfo.Column>(4);
        _columnsModels.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsModels.put("model", new TableInfo.Column("model", "TEXT", false, 0));
        _columnsModels.put("ru", new TableInfo.Column("ru", "TEXT", false, 0));
        _columnsModels.put("ro", new TableInfo.Column("ro", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModels = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModels = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModels = new TableInfo("models", _columnsModels, _foreignKeysModels, _indicesModels);
        final TableInfo _existingModels = TableInfo.read(_db, "models");
        if (! _infoModels.equals(_existingModels)) {
          throw new IllegalStateException("Migration didn't properly handle models(com.ot.taxi48c.model.Model).\n"
                  + " Expected:\n" + _infoModels + "\n"
                  + " Found:\n" + _existingModels);
        }
        // cars repeats the orders spelling longtitude, and the favourites check below uses
        // longitude. Each name must match its own CREATE TABLE exactly.
        final HashMap<String, TableInfo.Column> _columnsCars = new HashMap<String, TableInfo.Column>(6);
        _columnsCars.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsCars.put("nr", new TableInfo.Column("nr", "TEXT", false, 0));
        _columnsCars.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0));
        _columnsCars.put("longtitude", new TableInfo.Column("longtitude", "REAL", false, 0));
        _columnsCars.put("color", new TableInfo.Column("color", "INTEGER", false, 0));
        _columnsCars.put("model", new TableInfo.Column("model", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCars = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCars = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCars = new TableInfo("cars", _columnsCars, _foreignKeysCars, _indicesCars);
        final TableInfo _existingCars = TableInfo.read(_db, "cars");
        if (! _infoCars.equals(_existingCars)) {
          throw new IllegalStateException("Migration didn't properly handle cars(com.ot.taxi48c.model.Car).\n"
                  + " Expected:\n" + _infoCars + "\n"
                  + " Found:\n" + _existingCars);
        }
        final HashMap<String, TableInfo.Column> _columnsFavourites = new HashMap<String, TableInfo.Column>(9);
        _columnsFavourites.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsFavourites.put("street", new TableInfo.Column("street", "INTEGER", false, 0));
        _columnsFavourites.put("house", new TableInfo.Column("house", "TEXT", false, 0));
        _columnsFavourites.put("block", new TableInfo.Column("block", "TEXT", false, 0));
        _columnsFavourites.put("comment", new TableInfo.Column("comment", "TEXT", false, 0));
        _columnsFavourites.put("from", new TableInfo.Column("from", "INTEGER", false, 0));
        _columnsFavourites.put("to", new TableInfo.Column("to", "INTEGER", false, 0));
        _columnsFavourites.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0));
        _columnsFavourites.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavourites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavourites = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavourites = new TableInfo("favourites", _columnsFavourites, _foreignKeysFavourites, _indicesFavourites);
        final TableInfo _existingFavourites = TableInfo.read(_db, "favourites");
        if (! _infoFavourites.equals(_existingFavourites)) {
          throw new IllegalStateException("Migration didn't properly handle favourites(com.ot.taxi48c.model.Favourite).\n"
                  + " Expected:\n" + _infoFavourites + "\n"
                  + " Found:\n" + _existingFavourites);
        }
        // geo_locations is the last table checked and the only one whose coordinate columns are
        // expected to be not null.
        final HashMap<String, TableInfo.Column> _columnsGeoLocations = new HashMap<String, TableInfo.Column>(6);
        _columnsGeoLocations.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsGeoLocations.put("street", new TableInfo.Column("street", "INTEGER", false, 0));
        _columnsGeoLocations.put("sector", new TableInfo.Column("sector", "INTEGER", false, 0));
        _columnsGeoLocations.put("house", new TableInfo.Column("house", "TEXT", false, 0));
        // Both coordinate columns carry true here, matching REAL NOT NULL in createAllTables.
        _columnsGeoLocations.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
        _columnsGeoLocations.put("longtitude", new TableInfo.Column("longtitude", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeoLocations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeoLocations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeoLocations = new TableInfo("geo_locations", _columnsGeoLocations, _foreignKeysGeoLocations, _indicesGeoLocations);
        final TableInfo _existingGeoLocations = TableInfo.read(_db, "geo_locations");
        if (! _infoGeoLocations.equals(_existingGeoLocations)) {
          throw new IllegalStateException("Migration didn't properly handle geo_locations(com.ot.taxi48c.model.GeoLocation).\n"
                  + " Expected:\n" + _infoGeoLocations + "\n"
                  + " Found:\n" + _existingGeoLocations);
        }
      }
    }, "a36fad3df29c400e785de874ca07b497", "b9b85ed2eb5d62722749db6ddd98f825");
    // The file name comes from the builder's configuration. A null name gives an in-memory
    // database under the SupportSQLiteOpenHelper contract, and the callback built above is
    // attached so that create, migrate and open all go through it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the factory held in the configuration. Room keeps this helper and
    // returns it from getOpenHelper, which clearAllTables below relies on.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Names must match the table names in createAllTables exactly. Writes to a table left out of
    // this list would not notify observers of queries on that table.
    return new InvalidationTracker(this, "clients","orders","versions","sectors","streets","reject_causes","colors","models","cars","favourites","geo_locations");
  }

  /**
   * Removes every row but keeps the schema and room_master_table. assertNotMainThread throws when
   * called on the main thread, because the deletes and the VACUUM below block for I/O.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eleven DELETEs share one transaction. If any of them throws, setTransactionSuccessful
      // is skipped, and endTransaction in the finally block rolls back every delete made so far.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `clients`");
      _db.execSQL("DELETE FROM `orders`");
      _db.execSQL("DELETE FROM `versions`");
      _db.execSQL("DELETE FROM `sectors`");
      _db.execSQL("DELETE FROM `streets`");
      _db.execSQL("DELETE FROM `reject_causes`");
      _db.execSQL("DELETE FROM `colors`");
      _db.execSQL("DELETE FROM `models`");
      _db.execSQL("DELETE FROM `cars`");
      _db.execSQL("DELETE FROM `favourites`");
      _db.execSQL("DELETE FROM `geo_locations`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally so that the transaction is closed whether the deletes
      // succeeded or threw.
      super.endTransaction();
      // A full WAL checkpoint writes the logged deletions back into the main database file. The
      // returned cursor is not needed and is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When clearAllTables is called from within an outer
      // transaction, endTransaction has closed only the inner level, so the rebuild of the file is
      // skipped rather than failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the single ClientDao for this database. The first check reads the volatile field
   * without locking, so later calls cost one read.
   */
  @Override
  public ClientDao clientDao() {
    if (_clientDao != null) {
      return _clientDao;
    } else {
      // All eleven getters lock on this database object. Two threads creating different DAOs for
      // the first time therefore wait on each other briefly, but only until each field has been
      // set.
      synchronized(this) {
        // The second check handles a race. If threads A and B both see null above, A enters first
        // and creates the instance; B then finds it non-null here and returns the same object, so
        // ClientDao_Impl is built only once.
        if(_clientDao == null) {
          _clientDao = new ClientDao_Impl(this);
        }
        return _clientDao;
      }
    }
  }

  /**
   * Same single-instance scheme as clientDao, with OrderDao_Impl receiving this database object.
   */
  @Override
  public OrderDao orderDao() {
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        if(_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }

  @Override
  public VersionDao versionDao() {
    if (_versionDao != null) {
      return _versionDao;
    } else {
      synchronized(this) {
        if(_versionDao == null) {
          _versionDao = new VersionDao_Impl(this);
        }
        return _versionDao;
      }
    }
  }

  /**
   * Same lazy, locked construction. SectorsDao_Impl is created on first request only, not when the
   * database opens.
   */
  @Override
  public SectorsDao sectorsDao() {
    if (_sectorsDao != null) {
      return _sectorsDao;
    } else {
      synchronized(this) {
        if(_sectorsDao == null) {
          _sectorsDao = new SectorsDao_Impl(this);
        }
        return _sectorsDao;
      }
    }
  }

  @Override
  public StreetsDao streetsDao() {
    if (_streetsDao != null) {
      return _streetsDao;
    } else {
      synchronized(this) {
        if(_streetsDao == null) {
          _streetsDao = new StreetsDao_Impl(this);
        }
        return _streetsDao;
      }
    }
  }

  /**
   * Same pattern. Because each getter reads and writes only its own field, getting one DAO never
   * creates another.
   */
  @Override
  public RejectCauseDao rejectCauseDao() {
    if (_rejectCauseDao != null) {
      return _rejectCauseDao;
    } else {
      synchronized(this) {
        if(_rejectCauseDao == null) {
          _rejectCauseDao = new RejectCauseDao_Impl(this);
        }
        return _rejectCauseDao;
      }
    }
  }

  @Override
  public ColorDao colorDao() {
    if (_colorDao != null) {
      return _colorDao;
    } else {
      synchronized(this) {
        if(_colorDao == null) {
          _colorDao = new ColorDao_Impl(this);
        }
        return _colorDao;
      }
    }
  }

  @Override
  public ModelDao modelDao() {
    if (_modelDao != null) {
      return _modelDao;
    } else {
      synchronized(this) {
        if(_modelDao == null) {
          _modelDao = new ModelDao_Impl(this);
        }
        return _modelDao;
      }
    }
  }

  /**
   * Same double-checked construction for CarDao_Impl under the shared lock on this database.
   */
  @Override
  public CarDao carDao() {
    if (_carDao != null) {
      return _carDao;
    } else {
      synchronized(this) {
        if(_carDao == null) {
          _carDao = new CarDao_Impl(this);
        }
        return _carDao;
      }
    }
  }

  @Override
  public FavouriteDao favouriteDao() {
    if (_favouriteDao != null) {
      return _favouriteDao;
    } else {
      synchronized(this) {
        if(_favouriteDao == null) {
          _favouriteDao = new FavouriteDao_Impl(this);
        }
        return _favouriteDao;
      }
    }
  }

  /**
   * The last getter, with the same fast unlocked read followed by a locked check, so every caller
   * receives the one GeoLocationDao_Impl built with this database.
   */
  @Override
  public GeoLocationDao geoLocationDao() {
    if (_geoLocationDao != null) {
      return _geoLocationDao;
    } else {
      synchronized(this) {
        if(_geoLocationDao == null) {
          _geoLocationDao = new GeoLocationDao_Impl(this);
        }
        return _geoLocationDao;
      }
    }
  }
}
