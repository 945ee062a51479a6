/*
 * Supplies the Room machinery behind LocalLocationWeatherDatabase, the database opened under the
 * file name location_weather. createOpenHelper hands the base class a helper whose RoomOpenHelper
 * delegate creates, drops and validates the weather table and room_master_table. On open, the base
 * class receives the connection and starts change tracking on weather before registered callbacks
 * run. clearAllTables empties the table and compacts the file off the main thread. weatherDao
 * builds a single WeatherDaoImpl on first request and returns it to every later caller.
 */
package com.valnebex.dbweatherdata.implementations.datasources.local.weather.room;

import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Opens the weather schema and hands out one WeatherDao per instance. Table layout and identity
 * string match LocalCurrentWeatherDatabase_Impl exactly, and so does the DAO class.
 */
public class LocalLocationWeatherDatabase_Impl extends LocalLocationWeatherDatabase {
    /**
     * The cached DAO is volatile, so a thread reading it without the lock never sees a partly
     * constructed object.
     */
    private volatile WeatherDao dao;

    @Override
    protected android.arch.persistence.db.SupportSQLiteOpenHelper createOpenHelper(android.arch.persistence.room.DatabaseConfiguration configuration) {
        // The delegate carries schema version 1, and RoomOpenHelper receives the identity string
        // after it. On open, Room compares that string with the one stored in room_master_table
        // and throws on mismatch.
        RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void dropAllTables(android.arch.persistence.db.SupportSQLiteDatabase _db) {
                // Only weather is removed. The room_master_table row survives and is overwritten
                // when createAllTables runs again.
                _db.execSQL("DROP TABLE IF EXISTS `weather`");
            }

            @Override
            public void createAllTables(android.arch.persistence.db.SupportSQLiteDatabase _db) {
                // location_name and country_code together form the primary key, so one row exists
                // per pair. Columns lacking NOT NULL, such as alerts and the minutely columns, are
                // the only ones allowed to be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `weather` (`latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `timezone` TEXT NOT NULL, `alerts` TEXT, `location_name` TEXT NOT NULL, `location_latitude` REAL NOT NULL, `location_longitude` REAL NOT NULL, `country_code` TEXT NOT NULL, `country_name` TEXT NOT NULL, `currenttime` INTEGER NOT NULL, `currentsummary` TEXT NOT NULL, `currenticon` TEXT NOT NULL, `currenttemperature` REAL NOT NULL, `currentapparentTemperature` REAL, `currentprecipIntensity` REAL NOT NULL, `currentprecipIntensityError` REAL, `currentprecipProbability` REAL NOT NULL, `currentprecipType` TEXT, `currentnearestStormDistance` INTEGER, `currentnearestStormBearing` INTEGER, `currenthumidity` REAL NOT NULL, `currentwindSpeed` REAL NOT NULL, `currentcloudCover` REAL NOT NULL, `currentwindBearing` INTEGER, `currentvisibility` REAL NOT NULL, `currentdewPoint` REAL, `currentpressure` REAL NOT NULL, `minutelysummary` TEXT, `minutelyicon` TEXT, `minutelydata` TEXT, `hourlysummary` TEXT NOT NULL, `hourlyicon` TEXT NOT NULL, `hourlydata` TEXT NOT NULL, `dailysummary` TEXT NOT NULL, `dailyicon` TEXT NOT NULL, `dailydata` TEXT NOT NULL, `flagssources` TEXT NOT NULL, `flagsunits` TEXT NOT NULL, PRIMARY KEY(`location_name`, `country_code`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Because id 42 is fixed and the statement is INSERT OR REPLACE, the table keeps
                // one row. The stored string must match the one given to RoomOpenHelper.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"9b2107541893cac98ed92598e9ef5d1b\")");
            }

            @Override
            public void onOpen(android.arch.persistence.db.SupportSQLiteDatabase _db) {
                // mDatabase is set before the tracker and callbacks, so they and later queries run
                // against this connection.
                LocalLocationWeatherDatabase_Impl.this.mDatabase = _db;
                LocalLocationWeatherDatabase_Impl.this.internalInitInvalidationTracker(_db);
                // mCallbacks stays null when no RoomDatabase.Callback was added. Otherwise each
                // callback is called in the order it was registered.
                if (LocalLocationWeatherDatabase_Impl.this.mCallbacks != null) {
                    int _size = LocalLocationWeatherDatabase_Impl.this.mCallbacks.size();

                    for(int _i = 0; _i < _size; ++_i) {
                        ((RoomDatabase.Callback) LocalLocationWeatherDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }

            }

            @Override
            protected void onCreate(android.arch.persistence.db.SupportSQLiteDatabase _db) {
                // This is reached only when the file is first created, after createAllTables, so
                // callbacks find weather empty.
                if (LocalLocationWeatherDatabase_Impl.this.mCallbacks != null) {
                    int _size = LocalLocationWeatherDatabase_Impl.this.mCallbacks.size();

                    for(int _i = 0; _i < _size; ++_i) {
                        ((RoomDatabase.Callback) LocalLocationWeatherDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }

            }

            @Override
            protected void validateMigration(android.arch.persistence.db.SupportSQLiteDatabase _db) {
                // Sets out the layout the code expects: 38 columns, each with its SQL type, its
                // NOT NULL flag and its primary-key position, where 0 means it is not a key
                // column.
                HashMap<String, android.arch.persistence.room.util.TableInfo.Column> _columnsWeather = new HashMap(38);
                _columnsWeather.put("latitude", new android.arch.persistence.room.util.TableInfo.Column("latitude", "REAL", true, 0));
                _columnsWeather.put("longitude", new android.arch.persistence.room.util.TableInfo.Column("longitude", "REAL", true, 0));
                _columnsWeather.put("timezone", new android.arch.persistence.room.util.TableInfo.Column("timezone", "TEXT", true, 0));
                // For example, alerts has no NOT NULL in the CREATE statement, so it is (TEXT,
                // false, 0). location_name is (TEXT, true, 1), the first key column.
                _columnsWeather.put("alerts", new android.arch.persistence.room.util.TableInfo.Column("alerts", "TEXT", false, 0));
                _columnsWeather.put("location_name", new android.arch.persistence.room.util.TableInfo.Column("location_name", "TEXT", true, 1));
                _columnsWeather.put("location_latitude", new android.arch.persistence.room.util.TableInfo.Column("location_latitude", "REAL", true, 0));
                _columnsWeather.put("location_longitude", new android.arch.persistence.room.util.TableInfo.Column("location_longitude", "REAL", true, 0));
                // country_code takes key position 2, following the PRIMARY KEY(location_name,
                // country_code) order. Reversing the positions would make validation fail.
                _columnsWeather.put("country_code", new android.arch.persistence.room.util.TableInfo.Column("country_code", "TEXT", true, 2));
                _columnsWeather.put("country_name", new android.arch.persistence.room.util.TableInfo.Column("country_name", "TEXT", true, 0));
                _columnsWeather.put("currenttime", new android.arch.persistence.room.util.TableInfo.Column("currenttime", "INTEGER", true, 0));
                _columnsWeather.put("currentsummary", new android.arch.persistence.room.util.TableInfo.Column("currentsummary", "TEXT", true, 0));
                _columnsWeather.put("currenticon", new android.arch.persistence.room.util.TableInfo.Column("currenticon", "TEXT", true, 0));
                _columnsWeather.put("currenttemperature", new android.arch.persistence.room.util.TableInfo.Column("currenttemperature", "REAL", true, 0));
                _columnsWeather.put("currentapparentTemperature", new android.arch.persistence.room.util.TableInfo.Column("currentapparentTemperature", "REAL", false, 0));
                _columnsWeather.put("currentprecipIntensity", new android.arch.persistence.room.util.TableInfo.Column("currentprecipIntensity", "REAL", true, 0));
                _columnsWeather.put("currentprecipIntensityError", new android.arch.persistence.room.util.TableInfo.Column("currentprecipIntensityError", "REAL", false, 0));
                _columnsWeather.put("currentprecipProbability", new android.arch.persistence.room.util.TableInfo.Column("currentprecipProbability", "REAL", true, 0));
                _columnsWeather.put("currentprecipType", new android.arch.persistence.room.util.TableInfo.Column("currentprecipType", "TEXT", false, 0));
                _columnsWeather.put("currentnearestStormDistance", new android.arch.persistence.room.util.TableInfo.Column("currentnearestStormDistance", "INTEGER", false, 0));
                _columnsWeather.put("currentnearestStormBearing", new android.arch.persistence.room.util.TableInfo.Column("currentnearestStormBearing", "INTEGER", false, 0));
                _columnsWeather.put("currenthumidity", new android.arch.persistence.room.util.TableInfo.Column("currenthumidity", "REAL", true, 0));
                _columnsWeather.put("currentwindSpeed", new android.arch.persistence.room.util.TableInfo.Column("currentwindSpeed", "REAL", true, 0));
                _columnsWeather.put("currentcloudCover", new android.arch.persistence.room.util.TableInfo.Column("currentcloudCover", "REAL", true, 0));
                _columnsWeather.put("currentwindBearing", new android.arch.persistence.room.util.TableInfo.Column("currentwindBearing", "INTEGER", false, 0));
                _columnsWeather.put("currentvisibility", new android.arch.persistence.room.util.TableInfo.Column("currentvisibility", "REAL", true, 0));
                _columnsWeather.put("currentdewPoint", new android.arch.persistence.room.util.TableInfo.Column("currentdewPoint", "REAL", false, 0));
                _columnsWeather.put("currentpressure", new android.arch.persistence.room.util.TableInfo.Column("currentpressure", "REAL", true, 0));
                _columnsWeather.put("minutelysummary", new android.arch.persistence.room.util.TableInfo.Column("minutelysummary", "TEXT", false, 0));
                _columnsWeather.put("minutelyicon", new android.arch.persistence.room.util.TableInfo.Column("minutelyicon", "TEXT", false, 0));
                _columnsWeather.put("minutelydata", new android.arch.persistence.room.util.TableInfo.Column("minutelydata", "TEXT", false, 0));
                _columnsWeather.put("hourlysummary", new android.arch.persistence.room.util.TableInfo.Column("hourlysummary", "TEXT", true, 0));
                _columnsWeather.put("hourlyicon", new android.arch.persistence.room.util.TableInfo.Column("hourlyicon", "TEXT", true, 0));
                _columnsWeather.put("hourlydata", new android.arch.persistence.room.util.TableInfo.Column("hourlydata", "TEXT", true, 0));
                _columnsWeather.put("dailysummary", new android.arch.persistence.room.util.TableInfo.Column("dailysummary", "TEXT", true, 0));
                _columnsWeather.put("dailyicon", new android.arch.persistence.room.util.TableInfo.Column("dailyicon", "TEXT", true, 0));
                _columnsWeather.put("dailydata", new android.arch.persistence.room.util.TableInfo.Column("dailydata", "TEXT", true, 0));
                _columnsWeather.put("flagssources", new android.arch.persistence.room.util.TableInfo.Column("flagssources", "TEXT", true, 0));
                _columnsWeather.put("flagsunits", new android.arch.persistence.room.util.TableInfo.Column("flagsunits", "TEXT", true, 0));
                // No foreign keys or indices are expected, so finding either on disk makes the
                // comparison fail.
                HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey> _foreignKeysWeather = new HashSet(0);
                HashSet<android.arch.persistence.room.util.TableInfo.Index> _indicesWeather = new HashSet(0);
                android.arch.persistence.room.util.TableInfo _infoWeather = new android.arch.persistence.room.util.TableInfo("weather", _columnsWeather, _foreignKeysWeather, _indicesWeather);
                android.arch.persistence.room.util.TableInfo _existingWeather = android.arch.persistence.room.util.TableInfo.read(_db, "weather");
                // A mismatch in any column, type, nullability, key position, foreign key or index
                // raises IllegalStateException with the expected and found layouts.
                if (!_infoWeather.equals(_existingWeather)) {
                    throw new IllegalStateException("Migration didn't properly handle weather(com.valnebex.dbweatherdata.proxies.local.weather.LocalWeather).\n Expected:\n" + _infoWeather + "\n Found:\n" + _existingWeather);
                }
            }
        }, "9b2107541893cac98ed92598e9ef5d1b");
        // configuration.name is the name Room was built with, location_weather here.
        // RoomOpenHelper becomes the SQLite callback that drives the delegate's create and open
        // hooks.
        android.arch.persistence.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = android.arch.persistence.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    /**
     * Empties the weather table in one transaction, then checkpoints and compacts the file.
     */
    @Override
    public void clearAllTables() {
        // Calls from the main thread throw unless main-thread queries were enabled, because this
        // work can take a long time.
        super.assertNotMainThread();
        final android.arch.persistence.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Using the base-class transaction lets Room update its invalidation state, so
            // observers of weather see the delete once the transaction ends.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `weather`");
            super.setTransactionSuccessful();
        } finally {
            // Executed even when the delete fails, so the transaction always ends; the checkpoint
            // and VACUUM that follow run in that case too.
            super.endTransaction();
            // FULL checkpoints the write-ahead log so the cleared rows leave it. The returned
            // cursor is closed immediately.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM is not allowed inside a transaction, so if an outer transaction is still open
            // the file is left uncompacted.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The tracker covers only weather. A new table needs to be listed here for its observers
        // to be notified.
        return new InvalidationTracker(this, new String[]{"weather"});
    }

    @Override
    public WeatherDao weatherDao() {
        WeatherDao result;
        // The fast path skips the lock when the DAO already exists.
        if (this.dao != null) {
            result = this.dao;
        } else {
            synchronized(this) {
                // The check is repeated under the lock because two threads may both have seen
                // null. Only the first builds the DAO, and the second returns that same instance.
                if (this.dao == null) {
                    this.dao = new WeatherDaoImpl(this);
                }
                result = this.dao;
            }
        }
        return result;
    }
}
