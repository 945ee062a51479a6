package com.valnebex.dbweatherdata.implementations.datasources.local.weather.room;

import android.arch.b.b.e_2;
import android.arch.b.b.g;
import android.arch.b.b.i;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Opens the weather schema and hands out one WeatherDao per instance. Table layout and identity
 * string match LocalCurrentWeatherDatabase_Impl exactly; only the DAO class, WeatherDaoImpl2,
 * differs.
 */
public class LocalLocationWeatherDatabase_Impl extends LocalLocationWeatherDatabase {
    /**
     * Volatile so a DAO assigned under the lock in weatherDao() is seen by threads reading it
     * without the lock.
     */
    private volatile WeatherDao dao;

    @Override
    protected android.arch.b.a.c_2 b(android.arch.b.b.a_2 configuration) {
        // This string is the same one written into room_master_table in b(); any layout change has
        // to update both copies together.
        i _openHelper = new i(configuration, new i.a_2(1) {
            @Override
            public void a(android.arch.b.a.b_2 _db) {
                // Drops only the weather table; room_master_table stays.
                _db.c("DROP TABLE IF EXISTS `weather`");
            }

            @Override
            public void b(android.arch.b.a.b_2 _db) {
                // Names, types and NOT NULL flags must match the description built in e(), or the
                // check there throws. The key is (location_name, country_code), so one location
                // name can appear once per country code.
                _db.c("CREATE TABLE IF NOT EXISTS `weather` (`latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `timezone` TEXT NOT NULL, `alerts` TEXT, `location_name` TEXT NOT NULL, `location_latitude` REAL NOT NULL, `location_longitude` REAL NOT NULL, `country_code` TEXT NOT NULL, `country_name` TEXT NOT NULL, `currenttime` INTEGER NOT NULL, `currentsummary` TEXT NOT NULL, `currenticon` TEXT NOT NULL, `currenttemperature` REAL NOT NULL, `currentapparentTemperature` REAL, `currentprecipIntensity` REAL NOT NULL, `currentprecipIntensityError` REAL, `currentprecipProbability` REAL NOT NULL, `currentprecipType` TEXT, `currentnearestStormDistance` INTEGER, `currentnearestStormBearing` INTEGER, `currenthumidity` REAL NOT NULL, `currentwindSpeed` REAL NOT NULL, `currentcloudCover` REAL NOT NULL, `currentwindBearing` INTEGER, `currentvisibility` REAL NOT NULL, `currentdewPoint` REAL, `currentpressure` REAL NOT NULL, `minutelysummary` TEXT, `minutelyicon` TEXT, `minutelydata` TEXT, `hourlysummary` TEXT NOT NULL, `hourlyicon` TEXT NOT NULL, `hourlydata` TEXT NOT NULL, `dailysummary` TEXT NOT NULL, `dailyicon` TEXT NOT NULL, `dailydata` TEXT NOT NULL, `flagssources` TEXT NOT NULL, `flagsunits` TEXT NOT NULL, PRIMARY KEY(`location_name`, `country_code`))");
                _db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps one row, overwriting an earlier hash
                // rather than failing on the duplicate key.
                _db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"9b2107541893cac98ed92598e9ef5d1b\")");
            }

            @Override
            public void c(android.arch.b.a.b_2 _db) {
                // The handle is stored first, so it is already assigned when a(_db) and the list
                // entries are called.
                LocalLocationWeatherDatabase_Impl.this.a = _db;
                LocalLocationWeatherDatabase_Impl.this.a(_db);
                // b may be null, and then no entries are called. The size is read once, so entries
                // added during the loop are not visited.
                if (LocalLocationWeatherDatabase_Impl.this.b != null) {
                    int _size = LocalLocationWeatherDatabase_Impl.this.b.size();

                    for(int _i = 0; _i < _size; ++_i) {
                        ((g.b_2) LocalLocationWeatherDatabase_Impl.this.b.get(_i)).b(_db);
                    }
                }

            }

            @Override
            protected void d(android.arch.b.a.b_2 _db) {
                // Same null handling as in c(), calling each entry's a(_db) rather than b(_db).
                if (LocalLocationWeatherDatabase_Impl.this.b != null) {
                    int _size = LocalLocationWeatherDatabase_Impl.this.b.size();

                    for(int _i = 0; _i < _size; ++_i) {
                        ((g.b_2) LocalLocationWeatherDatabase_Impl.this.b.get(_i)).a(_db);
                    }
                }

            }

            @Override
            protected void e(android.arch.b.a.b_2 _db) {
                // Capacity 38 equals the number of columns in the CREATE TABLE statement.
                HashMap<String, android.arch.b.b.b.b_2.a_2> _columnsWeather = new HashMap(38);
                // Each entry gives name, type, whether NOT NULL, and primary key position: 1 for
                // location_name, 2 for country_code, 0 for every other column.
                _columnsWeather.put("latitude", new android.arch.b.b.b.b_2.a_2("latitude", "REAL", true, 0));
                _columnsWeather.put("longitude", new android.arch.b.b.b.b_2.a_2("longitude", "REAL", true, 0));
                _columnsWeather.put("timezone", new android.arch.b.b.b.b_2.a_2("timezone", "TEXT", true, 0));
                _columnsWeather.put("alerts", new android.arch.b.b.b.b_2.a_2("alerts", "TEXT", false, 0));
                _columnsWeather.put("location_name", new android.arch.b.b.b.b_2.a_2("location_name", "TEXT", true, 1));
                _columnsWeather.put("location_latitude", new android.arch.b.b.b.b_2.a_2("location_latitude", "REAL", true, 0));
                _columnsWeather.put("location_longitude", new android.arch.b.b.b.b_2.a_2("location_longitude", "REAL", true, 0));
                _columnsWeather.put("country_code", new android.arch.b.b.b.b_2.a_2("country_code", "TEXT", true, 2));
                _columnsWeather.put("country_name", new android.arch.b.b.b.b_2.a_2("country_name", "TEXT", true, 0));
                _columnsWeather.put("currenttime", new android.arch.b.b.b.b_2.a_2("currenttime", "INTEGER", true, 0));
                _columnsWeather.put("currentsummary", new android.arch.b.b.b.b_2.a_2("currentsummary", "TEXT", true, 0));
                _columnsWeather.put("currenticon", new android.arch.b.b.b.b_2.a_2("currenticon", "TEXT", true, 0));
                _columnsWeather.put("currenttemperature", new android.arch.b.b.b.b_2.a_2("currenttemperature", "REAL", true, 0));
                _columnsWeather.put("currentapparentTemperature", new android.arch.b.b.b.b_2.a_2("currentapparentTemperature", "REAL", false, 0));
                _columnsWeather.put("currentprecipIntensity", new android.arch.b.b.b.b_2.a_2("currentprecipIntensity", "REAL", true, 0));
                _columnsWeather.put("currentprecipIntensityError", new android.arch.b.b.b.b_2.a_2("currentprecipIntensityError", "REAL", false, 0));
                _columnsWeather.put("currentprecipProbability", new android.arch.b.b.b.b_2.a_2("currentprecipProbability", "REAL", true, 0));
                _columnsWeather.put("currentprecipType", new android.arch.b.b.b.b_2.a_2("currentprecipType", "TEXT", false, 0));
                _columnsWeather.put("currentnearestStormDistance", new android.arch.b.b.b.b_2.a_2("currentnearestStormDistance", "INTEGER", false, 0));
                _columnsWeather.put("currentnearestStormBearing", new android.arch.b.b.b.b_2.a_2("currentnearestStormBearing", "INTEGER", false, 0));
                _columnsWeather.put("currenthumidity", new android.arch.b.b.b.b_2.a_2("currenthumidity", "REAL", true, 0));
                _columnsWeather.put("currentwindSpeed", new android.arch.b.b.b.b_2.a_2("currentwindSpeed", "REAL", true, 0));
                _columnsWeather.put("currentcloudCover", new android.arch.b.b.b.b_2.a_2("currentcloudCover", "REAL", true, 0));
                _columnsWeather.put("currentwindBearing", new android.arch.b.b.b.b_2.a_2("currentwindBearing", "INTEGER", false, 0));
                _columnsWeather.put("currentvisibility", new android.arch.b.b.b.b_2.a_2("currentvisibility", "REAL", true, 0));
                _columnsWeather.put("currentdewPoint", new android.arch.b.b.b.b_2.a_2("currentdewPoint", "REAL", false, 0));
                _columnsWeather.put("currentpressure", new android.arch.b.b.b.b_2.a_2("currentpressure", "REAL", true, 0));
                _columnsWeather.put("minutelysummary", new android.arch.b.b.b.b_2.a_2("minutelysummary", "TEXT", false, 0));
                _columnsWeather.put("minutelyicon", new android.arch.b.b.b.b_2.a_2("minutelyicon", "TEXT", false, 0));
                _columnsWeather.put("minutelydata", new android.arch.b.b.b.b_2.a_2("minutelydata", "TEXT", false, 0));
                _columnsWeather.put("hourlysummary", new android.arch.b.b.b.b_2.a_2("hourlysummary", "TEXT", true, 0));
                _columnsWeather.put("hourlyicon", new android.arch.b.b.b.b_2.a_2("hourlyicon", "TEXT", true, 0));
                _columnsWeather.put("hourlydata", new android.arch.b.b.b.b_2.a_2("hourlydata", "TEXT", true, 0));
                _columnsWeather.put("dailysummary", new android.arch.b.b.b.b_2.a_2("dailysummary", "TEXT", true, 0));
                _columnsWeather.put("dailyicon", new android.arch.b.b.b.b_2.a_2("dailyicon", "TEXT", true, 0));
                _columnsWeather.put("dailydata", new android.arch.b.b.b.b_2.a_2("dailydata", "TEXT", true, 0));
                _columnsWeather.put("flagssources", new android.arch.b.b.b.b_2.a_2("flagssources", "TEXT", true, 0));
                _columnsWeather.put("flagsunits", new android.arch.b.b.b.b_2.a_2("flagsunits", "TEXT", true, 0));
                // No foreign keys or indices are declared, so both sets stay empty.
                HashSet<android.arch.b.b.b.b_2.b_3> _foreignKeysWeather = new HashSet(0);
                HashSet<android.arch.b.b.b.b_2.d_2> _indicesWeather = new HashSet(0);
                android.arch.b.b.b.b_2 _infoWeather = new android.arch.b.b.b.b_2("weather", _columnsWeather, _foreignKeysWeather, _indicesWeather);
                // Reads the weather table as it currently exists in _db.
                android.arch.b.b.b.b_2 _existingWeather = android.arch.b.b.b.b_2.a(_db, "weather");
                // Any difference from the expected layout aborts opening, with both descriptions
                // in the message.
                if (!_infoWeather.equals(_existingWeather)) {
                    throw new IllegalStateException("Migration didn't properly handle weather(com.valnebex.dbweatherdata.proxies.local.weather.LocalWeather).\n Expected:\n" + _infoWeather + "\n Found:\n" + _existingWeather);
                }
            }
        }, "9b2107541893cac98ed92598e9ef5d1b");
        android.arch.b.a.c_2.b_2 _sqliteConfig = android.arch.b.a.c_2.b_2.a(configuration.b).a(configuration.c).a(_openHelper).a();
        return configuration.a.a(_sqliteConfig);
    }

    @Override
    protected e_2 c() {
        // weather is the only table this schema creates.
        return new e_2(this, new String[]{"weather"});
    }

    @Override
    public WeatherDao weatherDao() {
        WeatherDao result;
        // The unlocked check avoids synchronizing once the DAO exists; the locked recheck keeps
        // two threads from each creating one.
        if (this.dao != null) {
            result = this.dao;
        } else {
            synchronized(this) {
                if (this.dao == null) {
                    this.dao = new WeatherDaoImpl2(this);
                }
                result = this.dao;
            }
        }
        return result;
    }
}
