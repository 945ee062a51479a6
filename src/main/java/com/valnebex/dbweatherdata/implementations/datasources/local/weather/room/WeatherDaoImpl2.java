/*
 * Stores and reads weather rows in the Room table `weather`, flattening one LocalWeather and its
 * nested Location, Currently, minutely, hourly, daily and Flags parts into columns. Writes go
 * through an insertion adapter and a deletion adapter, both built once in the constructor over the
 * shared RoomDatabase, and each write runs inside its own transaction. Reads acquire a pooled
 * RoomSQLiteQuery, bind the name pattern and wrap the cursor mapping in a Callable handed to
 * RxJava. getWeather re-reads one LocalWeather each time the table changes, while the two location
 * queries return one list through a Maybe. List-valued fields become strings through the two
 * converters on write and are parsed back by the same converters on read, so bind indexes, column
 * names and constructor argument order must stay in step.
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
 * Implements WeatherDao with explicit SQL and cursor mapping. Each instance holds statements tied
 * to the one database passed to the constructor.
 */
public class WeatherDaoImpl2 implements WeatherDao {
	/**
	 * Turns the alert, minutely, hourly and daily lists into single string columns on write and
	 * back into lists on read.
	 */
	private final WeatherListConverter converters = new WeatherListConverter();
	/**
	 * Used only for the flag sources list, in both bind and the getWeather cursor mapping.
	 */
	private final StringListConverter stringConverter = new StringListConverter();
	private final RoomDatabase database;
	/**
	 * Holds the INSERT OR REPLACE statement; its bind method fills all 38 placeholders from one
	 * LocalWeather.
	 */
	private final EntityInsertionAdapter insertionAdapter;
	/**
	 * Holds the DELETE statement, whose bind fills its two placeholders from the entity's
	 * Location.
	 */
	private final EntityDeletionOrUpdateAdapter deletionAdapter;
	/**
	 * Holds a statement that deletes every row of the table, with no parameters to bind.
	 */
	private final SharedSQLiteStatement clearStatement;

	/**
	 * Builds the three statement holders over the given database. Only their query text and bind
	 * logic are set up here; they run only when a DAO method uses them.
	 */
	public WeatherDaoImpl2(RoomDatabase database) {
		this.database = database;

		this.insertionAdapter = new EntityInsertionAdapter<LocalWeather>(database) {
			@Override
			public String createQuery() {
				// Lists 38 columns and 38 placeholders in the same order, so placeholder n fills
				// column n. For example, 10 is currenttime, 28 is minutelysummary and 37 is
				// flagssources. Adding or moving a column means changing the bind indexes below
				// and the cursor lookups in getWeather together.
				return "INSERT OR REPLACE INTO `weather`(`latitude`,`longitude`,`timezone`," +
						"`alerts`," +
						"`location_name`,`location_latitude`,`location_longitude`,`country_code`,`country_name`," +
						"`currenttime`,`currentsummary`,`currenticon`,`currenttemperature`," +
						"`currentapparentTemperature`,`currentprecipIntensity`,`currentprecipIntensityError`," +
						"`currentprecipProbability`,`currentprecipType`,`currentnearestStormDistance`,`currentnearestStormBearing`," +
						"`currenthumidity`,`currentwindSpeed`,`currentcloudCover`,`currentwindBearing`," +
						"`currentvisibility`,`currentdewPoint`,`currentpressure`," +
						"`minutelysummary`,`minutelyicon`,`minutelydata`," +
						"`hourlysummary`,`hourlyicon`,`hourlydata`," +
						"`dailysummary`,`dailyicon`,`dailydata`," +
						"`flagssources`,`flagsunits`) VALUES (?,?,?,?,?,?,?,?,?,?,?," +
						"?,?,?," +
						"?,?,?,?," +
						"?,?,?,?," +
						"?,?,?,?,?," +
						"?,?,?," +
						"?,?,?," +
						"?,?,?," +
						"?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement statement, LocalWeather weather) {
				// Fills every index from 1 to 38 on every path. When a nested object is null, each
				// of its slots is bound null, so a stale value from an earlier use of the compiled
				// statement cannot leak into this row.
				statement.bindDouble(1, weather.getLatitude());
				statement.bindDouble(2, weather.getLongitude());
				if (weather.getTimezone() == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, weather.getTimezone());
				}

				// A null result from the converter is stored as SQL NULL rather than as text.
				String alerts = converters.encodeAlerts(weather.getAlerts());
				if (alerts == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, alerts);
				}

				// A null Location binds indexes 5 to 9 as null, which the reader in getWeather
				// turns back into a null Location.
				Location location = weather.getLocation();
				if (location != null) {
					if (location.getLocationName() == null) {
						statement.bindNull(5);
					} else {
						statement.bindString(5, location.getLocationName());
					}

					// Latitude and longitude are bound with no null check, unlike the three string
					// fields around them.
					statement.bindDouble(6, location.getLatitude());
					statement.bindDouble(7, location.getLongitude());
					if (location.getCountryCode() == null) {
						statement.bindNull(8);
					} else {
						statement.bindString(8, location.getCountryCode());
					}

					if (location.getCountryName() == null) {
						statement.bindNull(9);
					} else {
						statement.bindString(9, location.getCountryName());
					}
				} else {
					statement.bindNull(5);
					statement.bindNull(6);
					statement.bindNull(7);
					statement.bindNull(8);
					statement.bindNull(9);
				}

				Currently currently = weather.getCurrently();
				if (currently != null) {
					// Fields read through nullable wrappers (apparent temperature, precipitation
					// error, storm distance and bearing, wind bearing, dew point) are checked for
					// null below. The rest are bound directly.
					statement.bindLong(10, currently.getTime());
					if (currently.getSummary() == null) {
						statement.bindNull(11);
					} else {
						statement.bindString(11, currently.getSummary());
					}

					if (currently.getIcon() == null) {
						statement.bindNull(12);
					} else {
						statement.bindString(12, currently.getIcon());
					}

					// Temperature, precipitation intensity and probability, humidity, wind speed,
					// cloud cover, visibility and pressure are bound with no null check.
					statement.bindDouble(13, currently.getTemperature());
					if (currently.getApparentTemperature() == null) {
						statement.bindNull(14);
					} else {
						statement.bindDouble(14, currently.getApparentTemperature());
					}

					statement.bindDouble(15, currently.getPrecipIntensity());
					if (currently.getPrecipIntensityError() == null) {
						statement.bindNull(16);
					} else {
						statement.bindDouble(16, currently.getPrecipIntensityError());
					}

					statement.bindDouble(17, currently.getPrecipProbability());
					if (currently.getPrecipType() == null) {
						statement.bindNull(18);
					} else {
						statement.bindString(18, currently.getPrecipType());
					}

					if (currently.getNearestStormDistance() == null) {
						statement.bindNull(19);
					} else {
						statement.bindLong(19, currently.getNearestStormDistance());
					}

					if (currently.getNearestStormBearing() == null) {
						statement.bindNull(20);
					} else {
						statement.bindLong(20, currently.getNearestStormBearing());
					}

					statement.bindDouble(21, currently.getHumidity());
					statement.bindDouble(22, currently.getWindSpeed());
					statement.bindDouble(23, currently.getCloudCover());
					if (currently.getWindBearing() == null) {
						statement.bindNull(24);
					} else {
						statement.bindLong(24, currently.getWindBearing());
					}

					statement.bindDouble(25, currently.getVisibility());
					if (currently.getDewPoint() == null) {
						statement.bindNull(26);
					} else {
						statement.bindDouble(26, currently.getDewPoint());
					}

					statement.bindDouble(27, currently.getPressure());
				} else {
					// A null Currently binds all 18 of its slots, 10 to 27, as null. That is
					// exactly the all-null case the reader maps back to a null Currently.
					statement.bindNull(10);
					statement.bindNull(11);
					statement.bindNull(12);
					statement.bindNull(13);
					statement.bindNull(14);
					statement.bindNull(15);
					statement.bindNull(16);
					statement.bindNull(17);
					statement.bindNull(18);
					statement.bindNull(19);
					statement.bindNull(20);
					statement.bindNull(21);
					statement.bindNull(22);
					statement.bindNull(23);
					statement.bindNull(24);
					statement.bindNull(25);
					statement.bindNull(26);
					statement.bindNull(27);
				}

				MinutelyWeather minutely = weather.getMinutely();
				if (minutely != null) {
					if (minutely.getSummary() == null) {
						statement.bindNull(28);
					} else {
						statement.bindString(28, minutely.getSummary());
					}

					if (minutely.getIcon() == null) {
						statement.bindNull(29);
					} else {
						statement.bindString(29, minutely.getIcon());
					}

					// Only the data list goes through the converter; summary and icon are stored
					// as plain strings.
					String minutelyData = converters.encodeMinutely(minutely.getData());
					if (minutelyData == null) {
						statement.bindNull(30);
					} else {
						statement.bindString(30, minutelyData);
					}
				} else {
					// A null minutely block nulls its three slots, so the reader sees all three
					// null and restores null.
					statement.bindNull(28);
					statement.bindNull(29);
					statement.bindNull(30);
				}

				HourlyWeather hourly = weather.getHourly();
				if (hourly != null) {
					if (hourly.getSummary() == null) {
						statement.bindNull(31);
					} else {
						statement.bindString(31, hourly.getSummary());
					}

					if (hourly.getIcon() == null) {
						statement.bindNull(32);
					} else {
						statement.bindString(32, hourly.getIcon());
					}

					String hourlyData = converters.encodeHourly(hourly.getData());
					if (hourlyData == null) {
						statement.bindNull(33);
					} else {
						statement.bindString(33, hourlyData);
					}
				} else {
					statement.bindNull(31);
					statement.bindNull(32);
					statement.bindNull(33);
				}

				Daily daily = weather.getDaily();
				if (daily != null) {
					if (daily.getSummary() == null) {
						statement.bindNull(34);
					} else {
						statement.bindString(34, daily.getSummary());
					}

					if (daily.getIcon() == null) {
						statement.bindNull(35);
					} else {
						statement.bindString(35, daily.getIcon());
					}

					String dailyData = converters.encodeDaily(daily.getData());
					if (dailyData == null) {
						statement.bindNull(36);
					} else {
						statement.bindString(36, dailyData);
					}
				} else {
					statement.bindNull(34);
					statement.bindNull(35);
					statement.bindNull(36);
				}

				Flags flags = weather.getFlags();
				if (flags != null) {
					// The sources list becomes one string column; units is stored as it is.
					String sources = stringConverter.encodeStrings(flags.getSources());
					if (sources == null) {
						statement.bindNull(37);
					} else {
						statement.bindString(37, sources);
					}

					if (flags.getUnits() == null) {
						statement.bindNull(38);
					} else {
						statement.bindString(38, flags.getUnits());
					}
				} else {
					statement.bindNull(37);
					statement.bindNull(38);
				}

			}
		};
		this.deletionAdapter = new EntityDeletionOrUpdateAdapter<LocalWeather>(database) {
			@Override
			public String createQuery() {
				// Removes every row whose name and country code both match, not just one row. In
				// SQL, `= NULL` is never true, so binding null for either value deletes no rows.
				return "DELETE FROM `weather` WHERE `location_name` = ? AND `country_code` = ?";
			}

			@Override
			public void bind(SupportSQLiteStatement statement, LocalWeather weather) {
				// Only the Location is read. The other fields of the entity do not affect which
				// rows are deleted.
				Location location = weather.getLocation();
				if (location != null) {
					if (location.getLocationName() == null) {
						statement.bindNull(1);
					} else {
						statement.bindString(1, location.getLocationName());
					}

					if (location.getCountryCode() == null) {
						statement.bindNull(2);
					} else {
						statement.bindString(2, location.getCountryCode());
					}
				} else {
					statement.bindNull(1);
					statement.bindNull(2);
				}

			}
		};
		this.clearStatement = new SharedSQLiteStatement(database) {
			@Override
			public String createQuery() {
				// Has no WHERE clause, so running it empties the whole table.
				return "DELETE FROM weather";
			}
		};
	}

	@Override
	public void insertWeather(LocalWeather weather) {
		// Marks the transaction successful only if the insert returns normally. If the insert
		// throws, endTransaction in the finally block rolls it back and the exception propagates
		// to the caller.
		database.beginTransaction();

		try {
			// Binds the entity through the adapter's bind method and runs the INSERT OR REPLACE. A
			// row that clashes with an existing key is replaced rather than causing a failure.
			insertionAdapter.insert(weather);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}

	}

	@Override
	public void deleteWeather(LocalWeather weather) {
		database.beginTransaction();

		try {
			// Binds the name and country code from the entity's Location and runs the DELETE in
			// the same commit-or-roll-back pattern as insertWeather.
			deletionAdapter.handle(weather);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}

	}

	@Override
	public Flowable<LocalWeather> getWeather(final String locationName) {
		// The argument is used as a SQLite LIKE pattern, so `%` and `_` act as wildcards and ASCII
		// letters match regardless of case. For example, "paris" matches a row named "Paris". A
		// null argument makes the condition NULL, so no row matches.
		final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM weather WHERE location_name LIKE ?", 1);
		if (locationName == null) {
			query.bindNull(1);
		} else {
			query.bindString(1, locationName);
		}

		// Runs the Callable again each time Room reports a change to the `weather` table. The same
		// bound query object is therefore reused for every run.
		return RxRoom.createFlowable(this.database, new String[]{"weather"}, new Callable<LocalWeather>() {
			public LocalWeather loadWeather() throws Exception {
				Cursor cursor = database.query(query);

				LocalWeather weather;
				try {
					// Each column is looked up once per run, before any row is read.
					// getColumnIndexOrThrow throws IllegalArgumentException if the table lacks a
					// column, and the finally block still closes the cursor.
					int latitudeIndex = cursor.getColumnIndexOrThrow("latitude");
					int longitudeIndex = cursor.getColumnIndexOrThrow("longitude");
					int timezoneIndex = cursor.getColumnIndexOrThrow("timezone");
					int alertsIndex = cursor.getColumnIndexOrThrow("alerts");
					int locationNameIndex = cursor.getColumnIndexOrThrow("location_name");
					int locationLatitudeIndex = cursor.getColumnIndexOrThrow("location_latitude");
					int locationLongitudeIndex = cursor.getColumnIndexOrThrow("location_longitude");
					int countryCodeIndex = cursor.getColumnIndexOrThrow("country_code");
					int countryNameIndex = cursor.getColumnIndexOrThrow("country_name");
					int currentTimeIndex = cursor.getColumnIndexOrThrow("currenttime");
					int currentSummaryIndex = cursor.getColumnIndexOrThrow("currentsummary");
					int currentIconIndex = cursor.getColumnIndexOrThrow("currenticon");
					int currentTemperatureIndex = cursor.getColumnIndexOrThrow("currenttemperature");
					int currentApparentTemperatureIndex = cursor.getColumnIndexOrThrow("currentapparentTemperature");
					int currentPrecipIntensityIndex = cursor.getColumnIndexOrThrow("currentprecipIntensity");
					int currentPrecipIntensityErrorIndex = cursor.getColumnIndexOrThrow("currentprecipIntensityError");
					int currentPrecipProbabilityIndex = cursor.getColumnIndexOrThrow("currentprecipProbability");
					int currentPrecipTypeIndex = cursor.getColumnIndexOrThrow("currentprecipType");
					int currentNearestStormDistanceIndex = cursor.getColumnIndexOrThrow("currentnearestStormDistance");
					int currentNearestStormBearingIndex = cursor.getColumnIndexOrThrow("currentnearestStormBearing");
					int currentHumidityIndex = cursor.getColumnIndexOrThrow("currenthumidity");
					int currentWindSpeedIndex = cursor.getColumnIndexOrThrow("currentwindSpeed");
					int currentCloudCoverIndex = cursor.getColumnIndexOrThrow("currentcloudCover");
					int currentWindBearingIndex = cursor.getColumnIndexOrThrow("currentwindBearing");
					int currentVisibilityIndex = cursor.getColumnIndexOrThrow("currentvisibility");
					int currentDewPointIndex = cursor.getColumnIndexOrThrow("currentdewPoint");
					int currentPressureIndex = cursor.getColumnIndexOrThrow("currentpressure");
					int minutelySummaryIndex = cursor.getColumnIndexOrThrow("minutelysummary");
					int minutelyIconIndex = cursor.getColumnIndexOrThrow("minutelyicon");
					int minutelyDataIndex = cursor.getColumnIndexOrThrow("minutelydata");
					int hourlySummaryIndex = cursor.getColumnIndexOrThrow("hourlysummary");
					int hourlyIconIndex = cursor.getColumnIndexOrThrow("hourlyicon");
					int hourlyDataIndex = cursor.getColumnIndexOrThrow("hourlydata");
					int dailySummaryIndex = cursor.getColumnIndexOrThrow("dailysummary");
					int dailyIconIndex = cursor.getColumnIndexOrThrow("dailyicon");
					int dailyDataIndex = cursor.getColumnIndexOrThrow("dailydata");
					int flagsSourcesIndex = cursor.getColumnIndexOrThrow("flagssources");
					int flagsUnitsIndex = cursor.getColumnIndexOrThrow("flagsunits");
					// Only the first matching row is mapped, even when the LIKE pattern matches
					// several rows. An empty result yields null.
					if (cursor.moveToFirst()) {
						double latitude = cursor.getDouble(latitudeIndex);
						double longitude = cursor.getDouble(longitudeIndex);
						String timezone = cursor.getString(timezoneIndex);
						String alertsJson = cursor.getString(alertsIndex);
						// The stored alerts string, which may be null, is handed straight to the
						// converter.
						List<Alert> alerts = converters.decodeAlerts(alertsJson);

						// An embedded object is only left null when all of its columns are null
						Location location;
						// Mirrors bind, where a null Location writes five nulls. A Location with
						// only a name set still comes back as a Location, with its coordinates
						// read from null columns.
						if (cursor.isNull(locationNameIndex) && cursor.isNull(locationLatitudeIndex)
								&& cursor.isNull(locationLongitudeIndex) && cursor.isNull(countryCodeIndex)
								&& cursor.isNull(countryNameIndex)) {
							location = null;
						} else {
							// The coordinate columns are read with getDouble without checking for
							// null first.
							String name = cursor.getString(locationNameIndex);
							double locationLatitude = cursor.getDouble(locationLatitudeIndex);
							double locationLongitude = cursor.getDouble(locationLongitudeIndex);
							String countryCode = cursor.getString(countryCodeIndex);
							String countryName = cursor.getString(countryNameIndex);
							location = new Location(name, locationLatitude, locationLongitude, countryCode, countryName);
						}

						Currently currently;
						// Checks the same 18 columns that bind fills at indexes 10 to 27.
						// Currently becomes null only if every one of them is null.
						if (cursor.isNull(currentTimeIndex) && cursor.isNull(currentSummaryIndex)
								&& cursor.isNull(currentIconIndex) && cursor.isNull(currentTemperatureIndex)
								&& cursor.isNull(currentApparentTemperatureIndex) && cursor.isNull(currentPrecipIntensityIndex)
								&& cursor.isNull(currentPrecipIntensityErrorIndex) && cursor.isNull(currentPrecipProbabilityIndex)
								&& cursor.isNull(currentPrecipTypeIndex) && cursor.isNull(currentNearestStormDistanceIndex)
								&& cursor.isNull(currentNearestStormBearingIndex) && cursor.isNull(currentHumidityIndex)
								&& cursor.isNull(currentWindSpeedIndex) && cursor.isNull(currentCloudCoverIndex)
								&& cursor.isNull(currentWindBearingIndex) && cursor.isNull(currentVisibilityIndex)
								&& cursor.isNull(currentDewPointIndex) && cursor.isNull(currentPressureIndex)) {
							currently = null;
						} else {
							long time = cursor.getLong(currentTimeIndex);
							String summary = cursor.getString(currentSummaryIndex);
							String icon = cursor.getString(currentIconIndex);
							double temperature = cursor.getDouble(currentTemperatureIndex);
							// Apparent temperature keeps a stored null as null. The plain double
							// fields are read with no such check.
							Double apparentTemperature;
							if (cursor.isNull(currentApparentTemperatureIndex)) {
								apparentTemperature = null;
							} else {
								apparentTemperature = cursor.getDouble(currentApparentTemperatureIndex);
							}

							double precipIntensity = cursor.getDouble(currentPrecipIntensityIndex);
							Double precipIntensityError;
							if (cursor.isNull(currentPrecipIntensityErrorIndex)) {
								precipIntensityError = null;
							} else {
								precipIntensityError = cursor.getDouble(currentPrecipIntensityErrorIndex);
							}

							double precipProbability = cursor.getDouble(currentPrecipProbabilityIndex);
							String precipType = cursor.getString(currentPrecipTypeIndex);
							// Storm distance, storm bearing and wind bearing are stored as
							// integers and restored as Long, keeping null when the column is null.
							Long nearestStormDistance;
							if (cursor.isNull(currentNearestStormDistanceIndex)) {
								nearestStormDistance = null;
							} else {
								nearestStormDistance = cursor.getLong(currentNearestStormDistanceIndex);
							}

							Long nearestStormBearing;
							if (cursor.isNull(currentNearestStormBearingIndex)) {
								nearestStormBearing = null;
							} else {
								nearestStormBearing = cursor.getLong(currentNearestStormBearingIndex);
							}

							double humidity = cursor.getDouble(currentHumidityIndex);
							double windSpeed = cursor.getDouble(currentWindSpeedIndex);
							double cloudCover = cursor.getDouble(currentCloudCoverIndex);
							Long windBearing;
							if (cursor.isNull(currentWindBearingIndex)) {
								windBearing = null;
							} else {
								windBearing = cursor.getLong(currentWindBearingIndex);
							}

							double visibility = cursor.getDouble(currentVisibilityIndex);
							Double dewPoint;
							if (cursor.isNull(currentDewPointIndex)) {
								dewPoint = null;
							} else {
								dewPoint = cursor.getDouble(currentDewPointIndex);
							}

							double pressure = cursor.getDouble(currentPressureIndex);
							// The argument order must match the Currently constructor, not the
							// column order; here the two happen to line up.
							currently = new Currently(time, summary, icon, temperature, apparentTemperature,
									precipIntensity, precipIntensityError, precipProbability, precipType, nearestStormDistance,
									nearestStormBearing, humidity, windSpeed, cloudCover, windBearing,
									visibility, dewPoint, pressure);
						}

						MinutelyWeather minutely;
						// The minutely block is restored when any one of its three columns is
						// non-null. Its data string, which may be null, goes through the
						// converter.
						if (cursor.isNull(minutelySummaryIndex) && cursor.isNull(minutelyIconIndex)
								&& cursor.isNull(minutelyDataIndex)) {
							minutely = null;
						} else {
							String minutelySummary = cursor.getString(minutelySummaryIndex);
							String minutelyIcon = cursor.getString(minutelyIconIndex);
							String minutelyJson = cursor.getString(minutelyDataIndex);
							List<MinutelyData> minutelyData = converters.decodeMinutely(minutelyJson);
							minutely = new MinutelyWeather(minutelySummary, minutelyIcon, minutelyData);
						}

						HourlyWeather hourly;
						if (cursor.isNull(hourlySummaryIndex) && cursor.isNull(hourlyIconIndex)
								&& cursor.isNull(hourlyDataIndex)) {
							hourly = null;
						} else {
							String hourlySummary = cursor.getString(hourlySummaryIndex);
							String hourlyIcon = cursor.getString(hourlyIconIndex);
							String hourlyJson = cursor.getString(hourlyDataIndex);
							List<HourlyData> hourlyData = converters.decodeHourly(hourlyJson);
							hourly = new HourlyWeather(hourlySummary, hourlyIcon, hourlyData);
						}

						Daily daily;
						if (cursor.isNull(dailySummaryIndex) && cursor.isNull(dailyIconIndex)
								&& cursor.isNull(dailyDataIndex)) {
							daily = null;
						} else {
							String dailySummary = cursor.getString(dailySummaryIndex);
							String dailyIcon = cursor.getString(dailyIconIndex);
							String dailyJson = cursor.getString(dailyDataIndex);
							List<DailyData> dailyData = converters.decodeDaily(dailyJson);
							daily = new Daily(dailySummary, dailyIcon, dailyData);
						}

						Flags flags;
						// Flags becomes null only when both the sources and the units column are
						// null. If either is set, both fields are restored.
						if (cursor.isNull(flagsSourcesIndex) && cursor.isNull(flagsUnitsIndex)) {
							flags = null;
						} else {
							String sourcesJson = cursor.getString(flagsSourcesIndex);
							// Decodes the sources string with the same converter that encoded it
							// in bind.
							List<String> sources = stringConverter.decodeStrings(sourcesJson);
							String units = cursor.getString(flagsUnitsIndex);
							flags = new Flags(sources, units);
						}

						// Here the location comes first and the alerts come near the end, unlike
						// in the column order.
						weather = new LocalWeather(location, latitude, longitude, timezone,
								currently, minutely, hourly, daily,
								alerts, flags);
					} else {
						weather = null;
					}
				} finally {
					// Closes the cursor on every path, including a failed column lookup or a
					// converter that throws.
					cursor.close();
				}

				return weather;
			}

			@Override
			public LocalWeather call() throws Exception {
				return loadWeather();
			}

			// Returns the pooled query only when this Callable is garbage-collected. Releasing it
			// after one read would break later re-runs triggered by table changes.
			@Override
			protected void finalize() {
				query.release();
			}
		});
	}

	@Override
	public Maybe<List<Location>> getAllLocations() {
		// Acquires the query with zero arguments, so every row's location columns are selected.
		final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT location_name, location_latitude, location_longitude, country_code, country_name FROM weather", 0);
		return Maybe.fromCallable(new Callable<List<Location>>() {
			public List<Location> loadLocations() throws Exception {
				// Runs on whatever thread subscribes to the Maybe, since Maybe.fromCallable calls
				// the Callable at subscription time.
				Cursor cursor = WeatherDaoImpl2.this.database.query(query);
				try {
					int locationNameIndex = cursor.getColumnIndexOrThrow("location_name");
					int locationLatitudeIndex = cursor.getColumnIndexOrThrow("location_latitude");
					int locationLongitudeIndex = cursor.getColumnIndexOrThrow("location_longitude");
					int countryCodeIndex = cursor.getColumnIndexOrThrow("country_code");
					int countryNameIndex = cursor.getColumnIndexOrThrow("country_name");
					// The list is sized from the row count so that adding the rows does not grow
					// it.
					List<Location> locations = new ArrayList<>(cursor.getCount());

					// Starts before the first row, so every row is visited. An empty table gives
					// an empty list, which the Maybe emits as a success value.
					while (cursor.moveToNext()) {
						String name = cursor.getString(locationNameIndex);
						double latitude = cursor.getDouble(locationLatitudeIndex);
						double longitude = cursor.getDouble(locationLongitudeIndex);
						String countryCode = cursor.getString(countryCodeIndex);
						String countryName = cursor.getString(countryNameIndex);
						// Unlike getWeather, a Location is built for every row, even when all five
						// location columns are null.
						Location location = new Location(name, latitude, longitude, countryCode, countryName);
						locations.add(location);
					}

					return locations;
				} finally {
					// Closes the cursor and releases the pooled query when loading ends, whether
					// it returned normally or threw.
					cursor.close();
					query.release();
				}
			}

			@Override
			public List<Location> call() throws Exception {
				// Delegates to loadLocations, which does all the cursor work.
				return loadLocations();
			}
		});
	}

	@Override
	public Maybe<List<Location>> getLocations(final String locationName) {
		// Uses the same LIKE matching as getWeather: wildcards apply, ASCII case is ignored, and a
		// null name matches no rows.
		final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT location_name, location_latitude, location_longitude, country_code, country_name FROM weather WHERE location_name LIKE ?", 1);
		if (locationName == null) {
			query.bindNull(1);
		} else {
			query.bindString(1, locationName);
		}

		return Maybe.fromCallable(new Callable<List<Location>>() {
			public List<Location> loadLocations() throws Exception {
				// Queries the database through the outer field, just as getAllLocations does with
				// its qualified reference.
				Cursor cursor = database.query(query);

				try {
					int locationNameIndex = cursor.getColumnIndexOrThrow("location_name");
					int locationLatitudeIndex = cursor.getColumnIndexOrThrow("location_latitude");
					int locationLongitudeIndex = cursor.getColumnIndexOrThrow("location_longitude");
					int countryCodeIndex = cursor.getColumnIndexOrThrow("country_code");
					int countryNameIndex = cursor.getColumnIndexOrThrow("country_name");
					List<Location> locations = new ArrayList<>(cursor.getCount());

					// Collects every matching row in cursor order. When nothing matches, the loop
					// never runs and an empty list is returned.
					while (cursor.moveToNext()) {
						String name = cursor.getString(locationNameIndex);
						double latitude = cursor.getDouble(locationLatitudeIndex);
						double longitude = cursor.getDouble(locationLongitudeIndex);
						String countryCode = cursor.getString(countryCodeIndex);
						String countryName = cursor.getString(countryNameIndex);
						Location location = new Location(name, latitude, longitude, countryCode, countryName);
						locations.add(location);
					}

					return locations;
				} finally {
					cursor.close();
					// Releases the query after this single read, so it is not reused by a later
					// subscription.
					query.release();
				}
			}

			@Override
			public List<Location> call() throws Exception {
				return loadLocations();
			}
		});
	}
}
