/*
 * Stores and reads weather snapshots in the `weather` table, flattening each LocalWeather into one
 * row of 38 columns. The constructor prepares three statements on the shared RoomDatabase: an
 * insert-or-replace whose bind step walks the nested Location, Currently, minutely, hourly, daily
 * and Flags objects; a delete keyed on location name and country code; and a delete of all rows.
 * List-valued parts (alerts, minutely, hourly and daily data, flag sources) pass through the two
 * converters as strings on write and are decoded back on read. getWeather rebuilds one
 * LocalWeather as a Flowable that re-queries when the table changes. getLocations and
 * getAllLocations return only the five location columns, as a Maybe holding a list.
 */
package com.valnebex.dbweatherdata.implementations.datasources.local.weather.room;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import com.valnebex.dbweatherdata.local.weather.StringListConverter;
import com.valnebex.dbweatherdata.local.weather.WeatherListConverter;
import com.valnebex.dbweatherdata.model.Alert;
import com.valnebex.dbweatherdata.model.Currently;
import com.valnebex.dbweatherdata.model.Daily;
import com.valnebex.dbweatherdata.model.DailyData;
import com.valnebex.dbweatherdata.model.Flags;
import com.valnebex.dbweatherdata.model.HourlyData;
import com.valnebex.dbweatherdata.model.HourlyWeather;
import com.valnebex.dbweatherdata.model.LocalWeather;
import com.valnebex.dbweatherdata.model.Location;
import com.valnebex.dbweatherdata.model.MinutelyData;
import com.valnebex.dbweatherdata.model.MinutelyWeather;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The adapter fields are raw types holding typed anonymous subclasses, so calls such as
 * insert(weather) through them are unchecked; the annotation silences those warnings for the whole
 * class.
 */
@SuppressWarnings("unchecked")
public class WeatherDaoImpl implements WeatherDao {
    /**
     * Every statement, query and transaction below runs against this one database; the adapters
     * are built on it in the constructor.
     */
    private final RoomDatabase __db;
    /**
     * Reused by every insertWeather call: it holds one INSERT OR REPLACE statement and binds a
     * LocalWeather into its 38 placeholders.
     */
    private final EntityInsertionAdapter __insertionAdapterOfLocalWeather;
    /**
     * Shared by the insert bind step and getWeather. Each encode call made on write has a matching
     * decode call on read for the same column, so the two must agree on the text format.
     */
    private final WeatherListConverter __weatherListConverter = new WeatherListConverter();
    /**
     * Handles only the flag sources list, which is stored as text in the flagssources column.
     */
    private final StringListConverter __stringListConverter = new StringListConverter();
    /**
     * Used by deleteWeather; it binds the entity's location name and country code into the
     * delete's two placeholders.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLocalWeather;
    /**
     * Removes every row with one shared statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Nothing is queried here. Each adapter compiles its SQL from createQuery when it is first
     * used.
     */
    public WeatherDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // createQuery supplies the SQL, and bind fills one row's values on each insert call.
        this.__insertionAdapterOfLocalWeather = new EntityInsertionAdapter<LocalWeather>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes the bind indexes below. Indexes 1–4 are the
                // top-level fields, 5–9 the Location, 10–27 the 18 Currently fields, 28–30
                // minutely, 31–33 hourly, 34–36 daily and 37–38 flags, for 38 placeholders in
                // total. Adding a column means changing this list, the placeholders, bind and the
                // reads in getWeather together. OR REPLACE makes a row that clashes with an
                // existing one on a unique or primary key replace it instead of failing.
                return "INSERT OR REPLACE INTO `weather`(`latitude`,`longitude`,`timezone`,`alerts`,`location_name`,`location_latitude`,`location_longitude`,`country_code`,`country_name`,`currenttime`,`currentsummary`,`currenticon`,`currenttemperature`,`currentapparentTemperature`,`currentprecipIntensity`,`currentprecipIntensityError`,`currentprecipProbability`,`currentprecipType`,`currentnearestStormDistance`,`currentnearestStormBearing`,`currenthumidity`,`currentwindSpeed`,`currentcloudCover`,`currentwindBearing`,`currentvisibility`,`currentdewPoint`,`currentpressure`,`minutelysummary`,`minutelyicon`,`minutelydata`,`hourlysummary`,`hourlyicon`,`hourlydata`,`dailysummary`,`dailyicon`,`dailydata`,`flagssources`,`flagsunits`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LocalWeather value) {
                // Latitude and longitude are bound as doubles with no null check. The nullable
                // strings that follow bind SQL NULL when they are absent.
                stmt.bindDouble(1, value.getLatitude());
                stmt.bindDouble(2, value.getLongitude());
                if (value.getTimezone() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTimezone());
                }
                final String _tmp;
                // The alerts list becomes one string. A null result from the converter is stored
                // as NULL, so decodeAlerts is handed null on read.
                _tmp = __weatherListConverter.encodeAlerts(value.getAlerts());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
                final Location _tmpLocation;
                _tmpLocation = value.getLocation();
                // A missing Location fills all five of its columns with NULL. getWeather treats a
                // row where all five are NULL as having no Location. A present Location always
                // binds doubles into 6 and 7, so the two cases stay distinct on read.
                if (_tmpLocation != null) {
                    if (_tmpLocation.getLocationName() == null) {
                        stmt.bindNull(5);
                    } else {
                        stmt.bindString(5, _tmpLocation.getLocationName());
                    }
                    stmt.bindDouble(6, _tmpLocation.getLatitude());
                    stmt.bindDouble(7, _tmpLocation.getLongitude());
                    if (_tmpLocation.getCountryCode() == null) {
                        stmt.bindNull(8);
                    } else {
                        stmt.bindString(8, _tmpLocation.getCountryCode());
                    }
                    if (_tmpLocation.getCountryName() == null) {
                        stmt.bindNull(9);
                    } else {
                        stmt.bindString(9, _tmpLocation.getCountryName());
                    }
                } else {
                    stmt.bindNull(5);
                    stmt.bindNull(6);
                    stmt.bindNull(7);
                    stmt.bindNull(8);
                    stmt.bindNull(9);
                }
                final Currently _tmpCurrently;
                _tmpCurrently = value.getCurrently();
                // When Currently is present, time (10) and the primitive readings are bound
                // directly. Six readings are null-checked: apparent temperature, precipitation
                // intensity error, storm distance, storm bearing, wind bearing and dew point. Each
                // binds NULL when absent, so getWeather can restore it as null.
                if (_tmpCurrently != null) {
                    stmt.bindLong(10, _tmpCurrently.getTime());
                    if (_tmpCurrently.getSummary() == null) {
                        stmt.bindNull(11);
                    } else {
                        stmt.bindString(11, _tmpCurrently.getSummary());
                    }
                    if (_tmpCurrently.getIcon() == null) {
                        stmt.bindNull(12);
                    } else {
                        stmt.bindString(12, _tmpCurrently.getIcon());
                    }
                    stmt.bindDouble(13, _tmpCurrently.getTemperature());
                    if (_tmpCurrently.getApparentTemperature() == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindDouble(14, _tmpCurrently.getApparentTemperature());
                    }
                    stmt.bindDouble(15, _tmpCurrently.getPrecipIntensity());
                    if (_tmpCurrently.getPrecipIntensityError() == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindDouble(16, _tmpCurrently.getPrecipIntensityError());
                    }
                    stmt.bindDouble(17, _tmpCurrently.getPrecipProbability());
                    if (_tmpCurrently.getPrecipType() == null) {
                        stmt.bindNull(18);
                    } else {
                        stmt.bindString(18, _tmpCurrently.getPrecipType());
                    }
                    if (_tmpCurrently.getNearestStormDistance() == null) {
                        stmt.bindNull(19);
                    } else {
                        stmt.bindLong(19, _tmpCurrently.getNearestStormDistance());
                    }
                    if (_tmpCurrently.getNearestStormBearing() == null) {
                        stmt.bindNull(20);
                    } else {
                        stmt.bindLong(20, _tmpCurrently.getNearestStormBearing());
                    }
                    stmt.bindDouble(21, _tmpCurrently.getHumidity());
                    stmt.bindDouble(22, _tmpCurrently.getWindSpeed());
                    stmt.bindDouble(23, _tmpCurrently.getCloudCover());
                    if (_tmpCurrently.getWindBearing() == null) {
                        stmt.bindNull(24);
                    } else {
                        stmt.bindLong(24, _tmpCurrently.getWindBearing());
                    }
                    stmt.bindDouble(25, _tmpCurrently.getVisibility());
                    if (_tmpCurrently.getDewPoint() == null) {
                        stmt.bindNull(26);
                    } else {
                        stmt.bindDouble(26, _tmpCurrently.getDewPoint());
                    }
                    stmt.bindDouble(27, _tmpCurrently.getPressure());
                } else {
                    stmt.bindNull(10);
                    stmt.bindNull(11);
                    stmt.bindNull(12);
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                    stmt.bindNull(20);
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                    stmt.bindNull(23);
                    stmt.bindNull(24);
                    stmt.bindNull(25);
                    stmt.bindNull(26);
                    stmt.bindNull(27);
                }
                final MinutelyWeather _tmpMinutely;
                _tmpMinutely = value.getMinutely();
                // Unlike Location and Currently, every minutely column is nullable. An object
                // whose summary, icon and encoded data are all null is stored exactly like a
                // missing one, and getWeather returns it as null.
                if (_tmpMinutely != null) {
                    if (_tmpMinutely.getSummary() == null) {
                        stmt.bindNull(28);
                    } else {
                        stmt.bindString(28, _tmpMinutely.getSummary());
                    }
                    if (_tmpMinutely.getIcon() == null) {
                        stmt.bindNull(29);
                    } else {
                        stmt.bindString(29, _tmpMinutely.getIcon());
                    }
                    final String _tmp_1;
                    // Minutely entries are encoded into one string. decodeMinutely in getWeather
                    // must read back exactly what this writes.
                    _tmp_1 = __weatherListConverter.encodeMinutely(_tmpMinutely.getData());
                    if (_tmp_1 == null) {
                        stmt.bindNull(30);
                    } else {
                        stmt.bindString(30, _tmp_1);
                    }
                } else {
                    stmt.bindNull(28);
                    stmt.bindNull(29);
                    stmt.bindNull(30);
                }
                final HourlyWeather _tmpHourly;
                _tmpHourly = value.getHourly();
                // Hourly uses the minutely layout in columns 31–33, with encodeHourly matched by
                // decodeHourly on read.
                if (_tmpHourly != null) {
                    if (_tmpHourly.getSummary() == null) {
                        stmt.bindNull(31);
                    } else {
                        stmt.bindString(31, _tmpHourly.getSummary());
                    }
                    if (_tmpHourly.getIcon() == null) {
                        stmt.bindNull(32);
                    } else {
                        stmt.bindString(32, _tmpHourly.getIcon());
                    }
                    final String _tmp_2;
                    _tmp_2 = __weatherListConverter.encodeHourly(_tmpHourly.getData());
                    if (_tmp_2 == null) {
                        stmt.bindNull(33);
                    } else {
                        stmt.bindString(33, _tmp_2);
                    }
                } else {
                    stmt.bindNull(31);
                    stmt.bindNull(32);
                    stmt.bindNull(33);
                }
                final Daily _tmpDaily;
                _tmpDaily = value.getDaily();
                // Daily uses columns 34–36, with the same all-NULL rule on read as minutely and
                // hourly.
                if (_tmpDaily != null) {
                    if (_tmpDaily.getSummary() == null) {
                        stmt.bindNull(34);
                    } else {
                        stmt.bindString(34, _tmpDaily.getSummary());
                    }
                    if (_tmpDaily.getIcon() == null) {
                        stmt.bindNull(35);
                    } else {
                        stmt.bindString(35, _tmpDaily.getIcon());
                    }
                    final String _tmp_3;
                    _tmp_3 = __weatherListConverter.encodeDaily(_tmpDaily.getData());
                    if (_tmp_3 == null) {
                        stmt.bindNull(36);
                    } else {
                        stmt.bindString(36, _tmp_3);
                    }
                } else {
                    stmt.bindNull(34);
                    stmt.bindNull(35);
                    stmt.bindNull(36);
                }
                final Flags _tmpFlags;
                _tmpFlags = value.getFlags();
                // Sources go through the string list converter into column 37, and units is stored
                // as plain text in 38. A Flags whose encoded sources and units are both null comes
                // back from getWeather as null.
                if (_tmpFlags != null) {
                    final String _tmp_4;
                    _tmp_4 = __stringListConverter.encodeStrings(_tmpFlags.getSources());
                    if (_tmp_4 == null) {
                        stmt.bindNull(37);
                    } else {
                        stmt.bindString(37, _tmp_4);
                    }
                    if (_tmpFlags.getUnits() == null) {
                        stmt.bindNull(38);
                    } else {
                        stmt.bindString(38, _tmpFlags.getUnits());
                    }
                } else {
                    stmt.bindNull(37);
                    stmt.bindNull(38);
                }
            }
        };
        // Only the WHERE values are bound; the rest of the entity plays no part in the delete.
        this.__deletionAdapterOfLocalWeather = new EntityDeletionOrUpdateAdapter<LocalWeather>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched on location name and country code together, so one call removes
                // every row that shares both values. A null name or code binds NULL, and an SQL
                // equality test against NULL is never true, so such a call deletes nothing.
                return "DELETE FROM `weather` WHERE `location_name` = ? AND `country_code` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LocalWeather value) {
                final Location _tmpLocation;
                _tmpLocation = value.getLocation();
                if (_tmpLocation != null) {
                    if (_tmpLocation.getLocationName() == null) {
                        stmt.bindNull(1);
                    } else {
                        stmt.bindString(1, _tmpLocation.getLocationName());
                    }
                    if (_tmpLocation.getCountryCode() == null) {
                        stmt.bindNull(2);
                    } else {
                        stmt.bindString(2, _tmpLocation.getCountryCode());
                    }
                } else {
                    // Without a Location, both placeholders are NULL, which matches no row.
                    stmt.bindNull(1);
                    stmt.bindNull(2);
                }
            }
        };
        // Built once and shared, so repeated use goes through one compiled statement.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row of the table is removed.
                final String _query = "DELETE FROM weather";
                return _query;
            }
        };
    }

    @Override
    public void insertWeather(LocalWeather weather) {
        // The transaction makes the insert atomic. If insert throws, setTransactionSuccessful is
        // skipped and endTransaction in the finally block rolls the write back.
        __db.beginTransaction();
        try {
            // Runs the adapter's bind step on this entity, then executes the INSERT OR REPLACE.
            __insertionAdapterOfLocalWeather.insert(weather);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteWeather(LocalWeather weather) {
        // Uses the same commit-or-roll-back pattern as insertWeather.
        __db.beginTransaction();
        try {
            // handle binds name and country code and runs the delete. The count of removed rows
            // that it returns is not used here.
            __deletionAdapterOfLocalWeather.handle(weather);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Flowable<LocalWeather> getWeather(String addr) {
        // LIKE lets the caller pass a pattern. A plain name such as Paris matches only that text,
        // while % and _ in addr act as wildcards. SQLite LIKE ignores ASCII case by default. A
        // null addr binds NULL, so no row matches.
        final String _sql = "SELECT * FROM weather WHERE location_name LIKE ?";
        // Acquires a pooled query with one argument slot. The argument is bound once here, and
        // every re-run of the callable reuses it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (addr == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, addr);
        }
        // The callable runs on subscription and again each time Room reports a change to the
        // weather table. Writes through insertWeather or deleteWeather therefore lead to a fresh
        // read.
        return RxRoom.createFlowable(__db, new String[]{"weather"}, new Callable<LocalWeather>() {
            @Override
            public LocalWeather call() throws Exception {
                // The cursor is closed in the finally block after each run, whether the mapping
                // succeeds or throws.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Indexes are looked up by name, so the column order of SELECT * does not
                    // matter. getColumnIndexOrThrow throws if the result lacks any of these 38
                    // columns.
                    final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
                    final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
                    final int _cursorIndexOfTimezone = _cursor.getColumnIndexOrThrow("timezone");
                    final int _cursorIndexOfAlerts = _cursor.getColumnIndexOrThrow("alerts");
                    final int _cursorIndexOfLocationName = _cursor.getColumnIndexOrThrow("location_name");
                    final int _cursorIndexOfLocationLatitude = _cursor.getColumnIndexOrThrow("location_latitude");
                    final int _cursorIndexOfLocationLongitude = _cursor.getColumnIndexOrThrow("location_longitude");
                    final int _cursorIndexOfCountryCode = _cursor.getColumnIndexOrThrow("country_code");
                    final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("country_name");
                    final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("currenttime");
                    final int _cursorIndexOfSummary = _cursor.getColumnIndexOrThrow("currentsummary");
                    final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("currenticon");
                    final int _cursorIndexOfTemperature = _cursor.getColumnIndexOrThrow("currenttemperature");
                    final int _cursorIndexOfApparentTemperature = _cursor.getColumnIndexOrThrow("currentapparentTemperature");
                    final int _cursorIndexOfPrecipIntensity = _cursor.getColumnIndexOrThrow("currentprecipIntensity");
                    final int _cursorIndexOfPrecipIntensityError = _cursor.getColumnIndexOrThrow("currentprecipIntensityError");
                    final int _cursorIndexOfPrecipProbability = _cursor.getColumnIndexOrThrow("currentprecipProbability");
                    final int _cursorIndexOfPrecipType = _cursor.getColumnIndexOrThrow("currentprecipType");
                    final int _cursorIndexOfNearestStormDistance = _cursor.getColumnIndexOrThrow("currentnearestStormDistance");
                    final int _cursorIndexOfNearestStormBearing = _cursor.getColumnIndexOrThrow("currentnearestStormBearing");
                    final int _cursorIndexOfHumidity = _cursor.getColumnIndexOrThrow("currenthumidity");
                    final int _cursorIndexOfWindSpeed = _cursor.getColumnIndexOrThrow("currentwindSpeed");
                    final int _cursorIndexOfCloudCover = _cursor.getColumnIndexOrThrow("currentcloudCover");
                    final int _cursorIndexOfWindBearing = _cursor.getColumnIndexOrThrow("currentwindBearing");
                    final int _cursorIndexOfVisibility = _cursor.getColumnIndexOrThrow("currentvisibility");
                    final int _cursorIndexOfDewPoint = _cursor.getColumnIndexOrThrow("currentdewPoint");
                    final int _cursorIndexOfPressure = _cursor.getColumnIndexOrThrow("currentpressure");
                    final int _cursorIndexOfSummary_1 = _cursor.getColumnIndexOrThrow("minutelysummary");
                    final int _cursorIndexOfIcon_1 = _cursor.getColumnIndexOrThrow("minutelyicon");
                    final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("minutelydata");
                    final int _cursorIndexOfSummary_2 = _cursor.getColumnIndexOrThrow("hourlysummary");
                    final int _cursorIndexOfIcon_2 = _cursor.getColumnIndexOrThrow("hourlyicon");
                    final int _cursorIndexOfData_1 = _cursor.getColumnIndexOrThrow("hourlydata");
                    final int _cursorIndexOfSummary_3 = _cursor.getColumnIndexOrThrow("dailysummary");
                    final int _cursorIndexOfIcon_3 = _cursor.getColumnIndexOrThrow("dailyicon");
                    final int _cursorIndexOfData_2 = _cursor.getColumnIndexOrThrow("dailydata");
                    final int _cursorIndexOfSources = _cursor.getColumnIndexOrThrow("flagssources");
                    final int _cursorIndexOfUnits = _cursor.getColumnIndexOrThrow("flagsunits");
                    final LocalWeather _result;
                    // Only the first row is read. The query has no ORDER BY, so if the pattern
                    // matches several location names, which one comes back is not fixed. With no
                    // match the result is null.
                    if(_cursor.moveToFirst()) {
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final String _tmpTimezone;
                        _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
                        final String _tmpAlerts;
                        _tmpAlerts = _cursor.getString(_cursorIndexOfAlerts);
                        final List<Alert> _tmpAlerts_1;
                        // Decoded from the alerts column text; a NULL column hands null to
                        // decodeAlerts.
                        _tmpAlerts_1 = __weatherListConverter.decodeAlerts(_tmpAlerts);
                        final Location _tmpLocation;
                        // A Location is rebuilt unless all five of its columns are NULL. For
                        // example, a row with only country_name set still yields a Location, with
                        // null strings and with doubles read by getDouble from NULL columns.
                        if (! (_cursor.isNull(_cursorIndexOfLocationName) && _cursor.isNull(_cursorIndexOfLocationLatitude) && _cursor.isNull(_cursorIndexOfLocationLongitude) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfCountryName))) {
                            final String _tmpLocationName;
                            _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
                            final double _tmpLatitude_1;
                            _tmpLatitude_1 = _cursor.getDouble(_cursorIndexOfLocationLatitude);
                            final double _tmpLongitude_1;
                            _tmpLongitude_1 = _cursor.getDouble(_cursorIndexOfLocationLongitude);
                            final String _tmpCountryCode;
                            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                            final String _tmpCountryName;
                            _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
                            _tmpLocation = new Location(_tmpLocationName,_tmpLatitude_1,_tmpLongitude_1,_tmpCountryCode,_tmpCountryName);
                        }  else  {
                            _tmpLocation = null;
                        }
                        final Currently _tmpCurrently;
                        // Currently is built if any one of its 18 columns is non-null. The
                        // primitive fields are read directly, while the six nullable ones check
                        // isNull first so that NULL becomes null rather than a number.
                        if (! (_cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfSummary) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfApparentTemperature) && _cursor.isNull(_cursorIndexOfPrecipIntensity) && _cursor.isNull(_cursorIndexOfPrecipIntensityError) && _cursor.isNull(_cursorIndexOfPrecipProbability) && _cursor.isNull(_cursorIndexOfPrecipType) && _cursor.isNull(_cursorIndexOfNearestStormDistance) && _cursor.isNull(_cursorIndexOfNearestStormBearing) && _cursor.isNull(_cursorIndexOfHumidity) && _cursor.isNull(_cursorIndexOfWindSpeed) && _cursor.isNull(_cursorIndexOfCloudCover) && _cursor.isNull(_cursorIndexOfWindBearing) && _cursor.isNull(_cursorIndexOfVisibility) && _cursor.isNull(_cursorIndexOfDewPoint) && _cursor.isNull(_cursorIndexOfPressure))) {
                            final long _tmpTime;
                            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                            final String _tmpSummary;
                            _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
                            final String _tmpIcon;
                            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                            final double _tmpTemperature;
                            _tmpTemperature = _cursor.getDouble(_cursorIndexOfTemperature);
                            final Double _tmpApparentTemperature;
                            if (_cursor.isNull(_cursorIndexOfApparentTemperature)) {
                                _tmpApparentTemperature = null;
                            }  else  {
                                _tmpApparentTemperature = _cursor.getDouble(_cursorIndexOfApparentTemperature);
                            }
                            final double _tmpPrecipIntensity;
                            _tmpPrecipIntensity = _cursor.getDouble(_cursorIndexOfPrecipIntensity);
                            final Double _tmpPrecipIntensityError;
                            if (_cursor.isNull(_cursorIndexOfPrecipIntensityError)) {
                                _tmpPrecipIntensityError = null;
                            }  else  {
                                _tmpPrecipIntensityError = _cursor.getDouble(_cursorIndexOfPrecipIntensityError);
                            }
                            final double _tmpPrecipProbability;
                            _tmpPrecipProbability = _cursor.getDouble(_cursorIndexOfPrecipProbability);
                            final String _tmpPrecipType;
                            _tmpPrecipType = _cursor.getString(_cursorIndexOfPrecipType);
                            final Long _tmpNearestStormDistance;
                            if (_cursor.isNull(_cursorIndexOfNearestStormDistance)) {
                                _tmpNearestStormDistance = null;
                            }  else  {
                                _tmpNearestStormDistance = _cursor.getLong(_cursorIndexOfNearestStormDistance);
                            }
                            final Long _tmpNearestStormBearing;
                            if (_cursor.isNull(_cursorIndexOfNearestStormBearing)) {
                                _tmpNearestStormBearing = null;
                            }  else  {
                                _tmpNearestStormBearing = _cursor.getLong(_cursorIndexOfNearestStormBearing);
                            }
                            final double _tmpHumidity;
                            _tmpHumidity = _cursor.getDouble(_cursorIndexOfHumidity);
                            final double _tmpWindSpeed;
                            _tmpWindSpeed = _cursor.getDouble(_cursorIndexOfWindSpeed);
                            final double _tmpCloudCover;
                            _tmpCloudCover = _cursor.getDouble(_cursorIndexOfCloudCover);
                            final Long _tmpWindBearing;
                            if (_cursor.isNull(_cursorIndexOfWindBearing)) {
                                _tmpWindBearing = null;
                            }  else  {
                                _tmpWindBearing = _cursor.getLong(_cursorIndexOfWindBearing);
                            }
                            final double _tmpVisibility;
                            _tmpVisibility = _cursor.getDouble(_cursorIndexOfVisibility);
                            final Double _tmpDewPoint;
                            if (_cursor.isNull(_cursorIndexOfDewPoint)) {
                                _tmpDewPoint = null;
                            }  else  {
                                _tmpDewPoint = _cursor.getDouble(_cursorIndexOfDewPoint);
                            }
                            final double _tmpPressure;
                            _tmpPressure = _cursor.getDouble(_cursorIndexOfPressure);
                            // Arguments follow the same order as columns 10–27 in the insert
                            // statement.
                            _tmpCurrently = new Currently(_tmpTime,_tmpSummary,_tmpIcon,_tmpTemperature,_tmpApparentTemperature,_tmpPrecipIntensity,_tmpPrecipIntensityError,_tmpPrecipProbability,_tmpPrecipType,_tmpNearestStormDistance,_tmpNearestStormBearing,_tmpHumidity,_tmpWindSpeed,_tmpCloudCover,_tmpWindBearing,_tmpVisibility,_tmpDewPoint,_tmpPressure);
                        }  else  {
                            _tmpCurrently = null;
                        }
                        final MinutelyWeather _tmpMinutely;
                        // Uses the same all-NULL test as the insert side describes. Three NULL
                        // minutely columns give null; otherwise the data text goes through
                        // decodeMinutely.
                        if (! (_cursor.isNull(_cursorIndexOfSummary_1) && _cursor.isNull(_cursorIndexOfIcon_1) && _cursor.isNull(_cursorIndexOfData))) {
                            final String _tmpSummary_1;
                            _tmpSummary_1 = _cursor.getString(_cursorIndexOfSummary_1);
                            final String _tmpIcon_1;
                            _tmpIcon_1 = _cursor.getString(_cursorIndexOfIcon_1);
                            final String _tmpData;
                            _tmpData = _cursor.getString(_cursorIndexOfData);
                            final List<MinutelyData> _tmpData_1;
                            _tmpData_1 = __weatherListConverter.decodeMinutely(_tmpData);
                            _tmpMinutely = new MinutelyWeather(_tmpSummary_1,_tmpIcon_1,_tmpData_1);
                        }  else  {
                            _tmpMinutely = null;
                        }
                        final HourlyWeather _tmpHourly;
                        // Hourly uses the same rule, with the data text decoded by decodeHourly.
                        if (! (_cursor.isNull(_cursorIndexOfSummary_2) && _cursor.isNull(_cursorIndexOfIcon_2) && _cursor.isNull(_cursorIndexOfData_1))) {
                            final String _tmpSummary_2;
                            _tmpSummary_2 = _cursor.getString(_cursorIndexOfSummary_2);
                            final String _tmpIcon_2;
                            _tmpIcon_2 = _cursor.getString(_cursorIndexOfIcon_2);
                            final String _tmpData_2;
                            _tmpData_2 = _cursor.getString(_cursorIndexOfData_1);
                            final List<HourlyData> _tmpData_3;
                            _tmpData_3 = __weatherListConverter.decodeHourly(_tmpData_2);
                            _tmpHourly = new HourlyWeather(_tmpSummary_2,_tmpIcon_2,_tmpData_3);
                        }  else  {
                            _tmpHourly = null;
                        }
                        final Daily _tmpDaily;
                        // Daily uses the same rule, with the data text decoded by decodeDaily.
                        if (! (_cursor.isNull(_cursorIndexOfSummary_3) && _cursor.isNull(_cursorIndexOfIcon_3) && _cursor.isNull(_cursorIndexOfData_2))) {
                            final String _tmpSummary_3;
                            _tmpSummary_3 = _cursor.getString(_cursorIndexOfSummary_3);
                            final String _tmpIcon_3;
                            _tmpIcon_3 = _cursor.getString(_cursorIndexOfIcon_3);
                            final String _tmpData_4;
                            _tmpData_4 = _cursor.getString(_cursorIndexOfData_2);
                            final List<DailyData> _tmpData_5;
                            _tmpData_5 = __weatherListConverter.decodeDaily(_tmpData_4);
                            _tmpDaily = new Daily(_tmpSummary_3,_tmpIcon_3,_tmpData_5);
                        }  else  {
                            _tmpDaily = null;
                        }
                        final Flags _tmpFlags;
                        // Flags exists if either sources or units is non-null, and the sources
                        // text is decoded back into a list.
                        if (! (_cursor.isNull(_cursorIndexOfSources) && _cursor.isNull(_cursorIndexOfUnits))) {
                            final String _tmpSources;
                            _tmpSources = _cursor.getString(_cursorIndexOfSources);
                            final List<String> _tmpSources_1;
                            _tmpSources_1 = __stringListConverter.decodeStrings(_tmpSources);
                            final String _tmpUnits;
                            _tmpUnits = _cursor.getString(_cursorIndexOfUnits);
                            _tmpFlags = new Flags(_tmpSources_1,_tmpUnits);
                        }  else  {
                            _tmpFlags = null;
                        }
                        // Latitude, longitude and timezone come from columns 1–3 whether or not
                        // the nested parts were present. The constructor takes location first,
                        // unlike the column order.
                        _result = new LocalWeather(_tmpLocation,_tmpLatitude,_tmpLongitude,_tmpTimezone,_tmpCurrently,_tmpMinutely,_tmpHourly,_tmpDaily,_tmpAlerts_1,_tmpFlags);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The query is re-run on every table change, so it is only released once the callable is collected
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Maybe<List<Location>> getLocations(String addr) {
        // Reads only the five location columns and uses the same LIKE matching as getWeather, but
        // returns every matching row instead of the first.
        final String _sql = "SELECT location_name, location_latitude, location_longitude, country_code, country_name FROM weather WHERE location_name LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (addr == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, addr);
        }
        // The query runs when the Maybe is subscribed, not when this method is called. The
        // statement is bound here and released in the finally block after that run.
        return Maybe.fromCallable(new Callable<List<Location>>() {
            @Override
            public List<Location> call() throws Exception {
                // Runs once per subscription, on whatever thread subscribes; Maybe.fromCallable
                // does not choose a scheduler itself.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfLocationName = _cursor.getColumnIndexOrThrow("location_name");
                    final int _cursorIndexOfLocationLatitude = _cursor.getColumnIndexOrThrow("location_latitude");
                    final int _cursorIndexOfLocationLongitude = _cursor.getColumnIndexOrThrow("location_longitude");
                    final int _cursorIndexOfCountryCode = _cursor.getColumnIndexOrThrow("country_code");
                    final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("country_name");
                    // Sized to the row count so the list does not grow while filling. The callable
                    // never returns null, so with no matches the Maybe emits an empty list rather
                    // than completing empty.
                    final List<Location> _result = new ArrayList<Location>(_cursor.getCount());
                    // Each row becomes a Location, in cursor order. Unlike getWeather there is no
                    // all-NULL check, so a row stored without a Location still yields a Location
                    // object with null strings.
                    while(_cursor.moveToNext()) {
                        final Location _item;
                        final String _tmpLocationName;
                        _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLocationLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLocationLongitude);
                        final String _tmpCountryCode;
                        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                        final String _tmpCountryName;
                        _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
                        _item = new Location(_tmpLocationName,_tmpLatitude,_tmpLongitude,_tmpCountryCode,_tmpCountryName);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        });
    }

    @Override
    public Maybe<List<Location>> getAllLocations() {
        // Same projection as getLocations but with no WHERE clause, so there is one Location per
        // row in the table, duplicates included. The query has zero arguments, so nothing is
        // bound.
        final String _sql = "SELECT location_name, location_latitude, location_longitude, country_code, country_name FROM weather";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Maybe.fromCallable(new Callable<List<Location>>() {
            @Override
            public List<Location> call() throws Exception {
                // Executes on subscription, not when getAllLocations returns.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfLocationName = _cursor.getColumnIndexOrThrow("location_name");
                    final int _cursorIndexOfLocationLatitude = _cursor.getColumnIndexOrThrow("location_latitude");
                    final int _cursorIndexOfLocationLongitude = _cursor.getColumnIndexOrThrow("location_longitude");
                    final int _cursorIndexOfCountryCode = _cursor.getColumnIndexOrThrow("country_code");
                    final int _cursorIndexOfCountryName = _cursor.getColumnIndexOrThrow("country_name");
                    // An empty table gives an empty list, which the Maybe still emits.
                    final List<Location> _result = new ArrayList<Location>(_cursor.getCount());
                    // Rows are mapped exactly as in getLocations.
                    while(_cursor.moveToNext()) {
                        final Location _item;
                        final String _tmpLocationName;
                        _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLocationLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLocationLongitude);
                        final String _tmpCountryCode;
                        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                        final String _tmpCountryName;
                        _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
                        _item = new Location(_tmpLocationName,_tmpLatitude,_tmpLongitude,_tmpCountryCode,_tmpCountryName);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The statement goes back to Room's pool once the single run has built the
                    // list.
                    _statement.release();
                }
            }
        });
    }

}
