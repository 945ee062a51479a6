/*
 * Bridges the domain weather model and two local databases, one for current weather and one for
 * saved locations. For writes, the private toProxy methods copy a domain Weather field by field
 * into LocalWeather and its parts, and a DAO stores the result inside a deferred Completable. For
 * reads, DAO streams are mapped back to domain objects by the shared function singletons
 * WeatherProxyToDomain, WeatherProxyToDomainByLocation, AllLocationsMapper and
 * LocationsByNameMapper. Inserts and getLiveDetail use the current-weather database, and every
 * other operation uses the location database. Instances come from Companion.create, which builds
 * both databases from a Context.
 */
package com.valnebex.dbweatherdata.implementations.datasources.local.weather;

import android.content.Context;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import com.valnebex.dbweatherdata.implementations.datasources.local.LocalLiveDataSource;
import com.valnebex.dbweatherdata.implementations.datasources.local.weather.room.LocalCurrentWeatherDatabase;
import com.valnebex.dbweatherdata.implementations.datasources.local.weather.room.LocalLocationWeatherDatabase;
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
import com.valnebex.weather.request.WeatherRequest;

import io.reactivex.Completable;
import io.reactivex.functions.Action;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Facilitates access to local weather data.
 * @constructor Creates a [LocalWeatherDataSource] from a [LocalCurrentWeatherDatabase] and [LocalLocationWeatherDatabase].
 */
public final class LocalWeatherDataSource implements LocalLiveDataSource {

    /**
     * Outside code gets instances through Companion.create, because the two-argument constructor
     * is private.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Only insertLive writes here and only getLiveDetail reads from here.
     */
    private final LocalCurrentWeatherDatabase currentDatabase;
    /**
     * Used by updateLive, deleteLive and every lookup by name or listing of locations.
     */
    private final LocalLocationWeatherDatabase locationDatabase;

    private LocalWeatherDataSource(LocalCurrentWeatherDatabase currentDatabase, LocalLocationWeatherDatabase locationDatabase) {
        this.currentDatabase = currentDatabase;
        this.locationDatabase = locationDatabase;
    }

    /**
     * Companion.create reaches this public constructor and passes null as the marker, which is
     * ignored.
     */
    public LocalWeatherDataSource(LocalCurrentWeatherDatabase currentDatabase, LocalLocationWeatherDatabase locationDatabase, DefaultConstructorMarker defaultConstructorMarker) {
        this(currentDatabase, locationDatabase);
    }

    /**
     * The arguments are positional and must follow the parameter order of the proxy Alert
     * constructor.
     */
    private final Alert toProxyAlert(com.valnebex.weather.model.Alert alert) {
        return new Alert(alert.getTime(), alert.getTitle(), alert.getDescription(), alert.getUri(), alert.getExpires(), alert.getRegions(), alert.getSeverity());
    }

    /**
     * Every field is read into a local first, then passed in the proxy constructor's order, which
     * is not the read order: storm distance and bearing come before humidity, and pressure comes
     * last. Many neighbouring arguments share the type double or Long, so a swapped argument still
     * compiles. Check the Currently constructor whenever this method changes.
     */
    private final Currently toProxyCondition(com.valnebex.weather.model.Currently currently) {
        long time = currently.getTime();
        String summary = currently.getSummary();
        String icon = currently.getIcon();
        double temperature = currently.getTemperature();
        Double apparentTemperature = currently.getApparentTemperature();
        double precipIntensity = currently.getPrecipIntensity();
        Double precipIntensityError = currently.getPrecipIntensityError();
        double precipProbability = currently.getPrecipProbability();
        String precipType = currently.getPrecipType();
        double pressure = currently.getPressure();
        double cloudCover = currently.getCloudCover();
        Double dewPoint = currently.getDewPoint();
        double humidity = currently.getHumidity();
        Long nearestStormDistance = currently.getNearestStormDistance();
        Long nearestStormBearing = currently.getNearestStormBearing();
        double windSpeed = currently.getWindSpeed();
        Long windBearing = currently.getWindBearing();
        double visibility = currently.getVisibility();

        return new Currently(time, summary, icon, temperature, apparentTemperature, precipIntensity, precipIntensityError, precipProbability, precipType, nearestStormDistance, nearestStormBearing, humidity, windSpeed, cloudCover, windBearing, visibility, dewPoint, pressure);
    }

    /**
     * Summary and icon are copied unchanged, and each day goes through toProxyDailyForecast in its
     * original order.
     */
    private final Daily toProxyForecast(com.valnebex.weather.model.Daily daily) {
        String summary = daily.getSummary();
        String icon = daily.getIcon();
        Iterable<com.valnebex.weather.model.DailyData> iterable = daily.getData();

        // For a Collection this is its real size, so 7 days give capacity 7; any other Iterable
        // gets 10. The list grows past that if needed.
        int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
        Collection<DailyData> collection = new ArrayList<>(size);
        Iterator<com.valnebex.weather.model.DailyData> it = iterable.iterator();
        while (it.hasNext()) {
            collection.add(toProxyDailyForecast(it.next()));
        }
        List<DailyData> list = (List<DailyData>) collection;

        return new Daily(summary, icon, list);
    }

    /**
     * This call has 29 positional arguments. Adjacent values often share a type, such as the high
     * and low temperatures with their times or the sunset and sunrise times, so reordering any of
     * them compiles without error.
     */
    private final DailyData toProxyDailyForecast(com.valnebex.weather.model.DailyData dailyData) {
        return new DailyData(
                dailyData.getTime(),
                dailyData.getSummary(),
                dailyData.getIcon(),
                dailyData.getTemperatureHigh(),
                dailyData.getTemperatureHighTime(),
                dailyData.getTemperatureLow(),
                dailyData.getTemperatureLowTime(),
                dailyData.getApparentTemperatureHigh(),
                dailyData.getApparentTemperatureHighTime(),
                dailyData.getApparentTemperatureLow(),
                dailyData.getApparentTemperatureLowTime(),
                dailyData.getDewPoint(),
                dailyData.getHumidity(),
                dailyData.getPressure(),
                dailyData.getWindSpeed(),
                dailyData.getWindGust(),
                dailyData.getWindGustTime(),
                dailyData.getWindBearing(),
                dailyData.getCloudCover(),
                dailyData.getMoonPhase(),
                dailyData.getVisibility(),
                dailyData.getUvIndex(),
                dailyData.getUvIndexTime(),
                dailyData.getSunsetTime(),
                dailyData.getSunriseTime(),
                dailyData.getPrecipIntensity(),
                dailyData.getPrecipIntensityMax(),
                dailyData.getPrecipProbability(),
                dailyData.getPrecipType()
        );
    }

    private final Flags toProxyFlags(com.valnebex.weather.model.Flags flags) {
        return new Flags(flags.getSources(), flags.getUnits());
    }

    /**
     * Works like toProxyForecast, but converts each hour through toProxyHour and keeps its order.
     */
    private final HourlyWeather toProxyHourlyForecast(com.valnebex.weather.model.Hourly hourly) {
        String summary = hourly.getSummary();
        String icon = hourly.getIcon();
        Iterable<com.valnebex.weather.model.HourlyData> iterable = hourly.getData();

        int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
        Collection<HourlyData> collection = new ArrayList<>(size);
        Iterator<com.valnebex.weather.model.HourlyData> it = iterable.iterator();
        while (it.hasNext()) {
            collection.add(toProxyHour(it.next()));
        }
        List<HourlyData> list = (List<HourlyData>) collection;

        return new HourlyWeather(summary, icon, list);
    }

    /**
     * A positional copy in the order of the HourlyData constructor; the same risk with same-typed
     * neighbours applies.
     */
    private final HourlyData toProxyHour(com.valnebex.weather.model.HourlyData hour) {
        return new HourlyData(hour.getTime(), hour.getSummary(), hour.getIcon(), hour.getTemperature(), hour.getApparentTemperature(), hour.getDewPoint(), hour.getHumidity(), hour.getPressure(), hour.getWindSpeed(), hour.getWindGust(), hour.getWindBearing(), hour.getCloudCover(), hour.getPrecipIntensity(), hour.getPrecipProbability(), hour.getPrecipType(), hour.getUvIndex(), hour.getOzone());
    }

    private final Location toProxyLocation(com.valnebex.weather.model.Location location) {
        return new Location(location.getName(), location.getLatitude(), location.getLongitude(), location.getCountryCode(), location.getCountryName());
    }

    /**
     * Only called from toProxyWeather, and only when the minutely block is present.
     */
    private final MinutelyWeather toProxyMinutely(com.valnebex.weather.model.Minutely minutely) {
        String summary = minutely.getSummary();
        String icon = minutely.getIcon();
        Iterable<com.valnebex.weather.model.MinutelyData> iterable = minutely.getData();

        int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
        Collection<MinutelyData> collection = new ArrayList<>(size);
        Iterator<com.valnebex.weather.model.MinutelyData> it = iterable.iterator();
        while (it.hasNext()) {
            collection.add(toProxyMinutelyData(it.next()));
        }
        List<MinutelyData> list = (List<MinutelyData>) collection;

        return new MinutelyWeather(summary, icon, list);
    }

    /**
     * The proxy keeps just the time, the precipitation intensity and the precipitation
     * probability.
     */
    private final MinutelyData toProxyMinutelyData(com.valnebex.weather.model.MinutelyData minutelyData) {
        long time = minutelyData.getTime();
        double precipIntensity = minutelyData.getPrecipIntensity();
        double precipProbability = minutelyData.getPrecipProbability();

        return new MinutelyData(time, precipIntensity, precipProbability);
    }

    /**
     * These static accessors let the anonymous Action classes below reach the private converter
     * and the database fields through the outer instance.
     */
    public static final LocalWeather proxyWeather(LocalWeatherDataSource dataSource, com.valnebex.weather.model.Weather weather) {
        return dataSource.toProxyWeather(weather);
    }

    public static final LocalCurrentWeatherDatabase getCurrentDatabase(LocalWeatherDataSource dataSource) {
        return dataSource.currentDatabase;
    }

    public static final LocalLocationWeatherDatabase getLocationDatabase(LocalWeatherDataSource dataSource) {
        return dataSource.locationDatabase;
    }

    /**
     * Builds the complete LocalWeather that insertLive, updateLive and deleteLive pass to their
     * DAOs. Minutely and alerts are the only parts checked for null, and a null stays null.
     * Location, currently, hourly, daily and flags are converted without a check, so the domain
     * object must have all of them.
     */
    private final LocalWeather toProxyWeather(com.valnebex.weather.model.Weather weather) {
        List<Alert> list;
        Location location = toProxyLocation(weather.getLocation());
        double latitude = weather.getLatitude();
        double longitude = weather.getLongitude();
        String timezone = weather.getTimezone();
        Currently currently = toProxyCondition(weather.getCurrently());
        com.valnebex.weather.model.Minutely minutely = weather.getMinutely();
        MinutelyWeather minutelyWeather = minutely != null ? toProxyMinutely(minutely) : null;
        HourlyWeather hourly = toProxyHourlyForecast(weather.getHourly());
        Daily daily = toProxyForecast(weather.getDaily());
        List<com.valnebex.weather.model.Alert> alerts = weather.getAlerts();

        // An empty alert list becomes an empty list, not null, so empty and absent stay distinct.
        if (alerts != null) {
            Iterable<com.valnebex.weather.model.Alert> iterable = alerts;

            int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
            Collection<Alert> collection = new ArrayList<>(size);
            Iterator<com.valnebex.weather.model.Alert> it = iterable.iterator();
            while (it.hasNext()) {
                collection.add(toProxyAlert(it.next()));
            }
            list = (List<Alert>) collection;

        } else {
            list = null;
        }
        Flags flags = toProxyFlags(weather.getFlags());

        return new LocalWeather(location, latitude, longitude, timezone, currently, minutelyWeather, hourly, daily, list, flags);
    }

    @Override
    public Completable insertLive(final com.valnebex.weather.model.Weather weather) {
        // Nothing is converted or written until subscription, and each subscription runs the
        // conversion and the insert again. Any exception from either one reaches the subscriber as
        // onError.
        Completable completable = Completable.fromAction(new Action() {
            @Override
            public final void run() {
                LocalWeatherDataSource.getCurrentDatabase(LocalWeatherDataSource.this).weatherDao().insertWeather(LocalWeatherDataSource.proxyWeather(LocalWeatherDataSource.this, weather));
            }
        });
        return completable;
    }

    @Override
    public Flowable<com.valnebex.weather.model.Weather> getLiveDetail(WeatherRequest<String> request) {
        // The request's argument is the lookup key in the current-weather database. Every
        // LocalWeather the DAO emits, including later changes, is mapped to a domain Weather.
        return currentDatabase.weatherDao().getWeather(request.getArgument()).map(WeatherProxyToDomain.INSTANCE);
    }

    @Override
    public Flowable<com.valnebex.weather.model.Weather> getLiveDetailByName(String locationName) {
        // Looks the name up in the location database rather than the current-weather one. Each
        // emission is converted the same way as in getLiveDetail.
        return locationDatabase.weatherDao().getWeather(locationName).map(WeatherProxyToDomainByLocation.INSTANCE);
    }

    @Override
    public Maybe<List<com.valnebex.weather.model.Location>> getLiveItems() {
        // AllLocationsMapper converts the list only if the Maybe emits one.
        return locationDatabase.weatherDao().getAllLocations().map(AllLocationsMapper.INSTANCE);
    }

    @Override
    public Completable updateLive(final com.valnebex.weather.model.Weather weather) {
        Completable completable = Completable.fromAction(new Action() {
            @Override
            public final void run() {
                // Uses insertWeather on the location database; insertLive stores the same proxy in
                // the current-weather database instead.
                LocalWeatherDataSource.getLocationDatabase(LocalWeatherDataSource.this).weatherDao().insertWeather(LocalWeatherDataSource.proxyWeather(LocalWeatherDataSource.this, weather));
            }
        });
        return completable;
    }

    @Override
    public Maybe<List<com.valnebex.weather.model.Location>> getLiveItemsByName(String name) {
        // Same conversion as getLiveItems, but only for the locations that the DAO's getLocations
        // returns for this name.
        return locationDatabase.weatherDao().getLocations(name).map(LocationsByNameMapper.INSTANCE);
    }

    @Override
    public Completable deleteLive(final com.valnebex.weather.model.Weather weather) {
        Completable completable = Completable.fromAction(new Action() {
            @Override
            public final void run() {
                // The domain object is first converted into a full LocalWeather, and that proxy is
                // passed to deleteWeather on the location database.
                LocalWeatherDataSource.getLocationDatabase(LocalWeatherDataSource.this).weatherDao().deleteWeather(LocalWeatherDataSource.proxyWeather(LocalWeatherDataSource.this, weather));
            }
        });
        return completable;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Each call runs FACTORY.build once for each database with the given Context and wraps
         * both in a new data source.
         */
        public final LocalLiveDataSource create(Context context) {
            LocalCurrentWeatherDatabase currentDatabase = LocalCurrentWeatherDatabase.FACTORY.build(context);
            LocalLocationWeatherDatabase locationDatabase = LocalLocationWeatherDatabase.FACTORY.build(context);
            return new LocalWeatherDataSource(currentDatabase, locationDatabase, null);
        }
    }
}
