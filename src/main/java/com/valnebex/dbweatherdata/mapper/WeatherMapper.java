/*
 * Turns weather data from two origins, the remote API response types and the locally stored model
 * types, into one set of domain weather types. Most pieces have a local mapper and a FromRemote
 * twin that copy the same fields in the same positional order. The list-bearing pieces (daily,
 * hourly, minutely) keep summary and icon and convert each data point, in order, through the
 * matching point mapper. toWeather and toWeatherFromRemote assemble a full Weather by calling the
 * piece mappers, leaving minutely and alerts null when the source lacks them. All methods are
 * static and stateless.
 */
package com.valnebex.dbweatherdata.mapper;

import com.valnebex.dbweatherdata.model.HourlyWeather;
import com.valnebex.dbweatherdata.model.LocalWeather;
import com.valnebex.dbweatherdata.model.MinutelyWeather;
import com.valnebex.dbweatherdata.remote.HourlyForecast;
import com.valnebex.dbweatherdata.remote.MinutelyForecast;
import com.valnebex.dbweatherdata.remote.RemoteAlert;
import com.valnebex.dbweatherdata.remote.RemoteCurrently;
import com.valnebex.dbweatherdata.remote.RemoteDaily;
import com.valnebex.dbweatherdata.remote.RemoteWeather;
import com.valnebex.dbweatherdata.remote.RemoteLocationInfo;
import com.valnebex.weather.model.Daily;
import com.valnebex.weather.model.Flags;
import com.valnebex.weather.model.Hourly;
import com.valnebex.weather.model.Location;
import com.valnebex.weather.model.Minutely;
import com.valnebex.weather.model.Weather;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each mapper that takes an object throws at once when it is null. A required piece missing from a
 * source therefore fails the whole conversion instead of producing a partial result.
 */
public final class WeatherMapper {

    /**
     * Copies a stored alert field for field. toAlertFromRemote does the same for a remote alert,
     * so equal values from either origin give equal domain alerts.
     */
    public static final com.valnebex.weather.model.Alert toAlert(com.valnebex.dbweatherdata.model.Alert alert) {
        Intrinsics.checkParameterIsNotNull(alert, "$receiver");
        return new com.valnebex.weather.model.Alert(alert.getTime(),
                alert.getTitle(),
                alert.getDescription(),
                alert.getUri(),
                alert.getExpires(),
                alert.getRegions(),
                alert.getSeverity());
    }

    /**
     * Called by toWeatherFromRemote for each element of a non-null remote alert list.
     */
    public static final com.valnebex.weather.model.Alert toAlertFromRemote(RemoteAlert alert) {
        Intrinsics.checkParameterIsNotNull(alert, "$receiver");
        return new com.valnebex.weather.model.Alert(alert.getTime(),
                alert.getTitle(),
                alert.getDescription(),
                alert.getUri(),
                alert.getExpires(),
                alert.getRegions(),
                alert.getSeverity());
    }

    /**
     * Passes eighteen stored current-condition values by position. If two neighbouring values
     * share a type, a swapped pair would still compile, so any change to the domain Currently
     * constructor must be mirrored here and in toCurrentlyFromRemote.
     */
    public static final com.valnebex.weather.model.Currently toCurrently(com.valnebex.dbweatherdata.model.Currently currently) {
        Intrinsics.checkParameterIsNotNull(currently, "$receiver");
        return new com.valnebex.weather.model.Currently(currently.getTime(),
                currently.getSummary(),
                currently.getIcon(),
                currently.getTemperature(),
                currently.getApparentTemperature(),
                currently.getPrecipIntensity(),
                currently.getPrecipIntensityError(),
                currently.getPrecipProbability(),
                currently.getPrecipType(),
                currently.getNearestStormDistance(),
                currently.getNearestStormBearing(),
                currently.getHumidity(),
                currently.getWindSpeed(),
                currently.getCloudCover(),
                currently.getWindBearing(),
                currently.getVisibility(),
                currently.getDewPoint(),
                currently.getPressure());
    }

    /**
     * Same positional copy as toCurrently, from the remote current-conditions type.
     */
    public static final com.valnebex.weather.model.Currently toCurrentlyFromRemote(RemoteCurrently currently) {
        Intrinsics.checkParameterIsNotNull(currently, "$receiver");
        return new com.valnebex.weather.model.Currently(currently.getTime(),
                currently.getSummary(),
                currently.getIcon(),
                currently.getTemperature(),
                currently.getApparentTemperature(),
                currently.getPrecipIntensity(),
                currently.getPrecipIntensityError(),
                currently.getPrecipProbability(),
                currently.getPrecipType(),
                currently.getNearestStormDistance(),
                currently.getNearestStormBearing(),
                currently.getHumidity(),
                currently.getWindSpeed(),
                currently.getCloudCover(),
                currently.getWindBearing(),
                currently.getVisibility(),
                currently.getDewPoint(),
                currently.getPressure());
    }

    /**
     * Keeps summary and icon and maps each stored data point through toDataPoint, preserving list
     * order. An empty data list gives a Daily with an empty list.
     */
    public static final Daily toDaily(com.valnebex.dbweatherdata.model.Daily daily) {
        Intrinsics.checkParameterIsNotNull(daily, "$receiver");
        String summary = daily.getSummary();
        String icon = daily.getIcon();
        Iterable dataPoints = daily.getData();
        // collectionSizeOrDefault returns the size when the data is a Collection and 10 otherwise.
        // The result list is thus presized, for example to capacity 7 for seven daily points.
        Collection converted = new ArrayList(CollectionsKt.collectionSizeOrDefault(dataPoints, 10));
        for (Object item : dataPoints) {
            // The cast throws ClassCastException if the list holds anything other than stored
            // DailyData.
            com.valnebex.dbweatherdata.model.DailyData dataPoint = (com.valnebex.dbweatherdata.model.DailyData) item;
            converted.add(toDataPoint(dataPoint));
        }
        return new Daily(summary, icon, (List) converted);
    }

    /**
     * Remote twin of toDaily; each point goes through toDataPointFromRemote.
     */
    public static final Daily toDailyFromRemote(RemoteDaily daily) {
        Intrinsics.checkParameterIsNotNull(daily, "$receiver");
        String summary = daily.getSummary();
        String icon = daily.getIcon();
        Iterable dataPoints = daily.getData();
        Collection converted = new ArrayList(CollectionsKt.collectionSizeOrDefault(dataPoints, 10));
        for (Object item : dataPoints) {
            com.valnebex.dbweatherdata.remote.DailyData dataPoint = (com.valnebex.dbweatherdata.remote.DailyData) item;
            converted.add(toDataPointFromRemote(dataPoint));
        }
        return new Daily(summary, icon, (List) converted);
    }

    /**
     * Passes the 29 daily values by position, including the paired value and time fields
     * (temperature high and low, apparent high and low, wind gust, UV index). The order, sunset
     * before sunrise included, must match the domain constructor and is repeated in
     * toDataPointFromRemote.
     */
    public static final com.valnebex.weather.model.DailyData toDataPoint(com.valnebex.dbweatherdata.model.DailyData dailyData) {
        Intrinsics.checkParameterIsNotNull(dailyData, "$receiver");
        return new com.valnebex.weather.model.DailyData(dailyData.getTime(),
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
                dailyData.getPrecipType());
    }

    /**
     * Remote twin of toDataPoint, with the same 29 arguments in the same order.
     */
    public static final com.valnebex.weather.model.DailyData toDataPointFromRemote(com.valnebex.dbweatherdata.remote.DailyData remoteDailyData) {
        Intrinsics.checkParameterIsNotNull(remoteDailyData, "$receiver");
        return new com.valnebex.weather.model.DailyData(remoteDailyData.getTime(),
                remoteDailyData.getSummary(),
                remoteDailyData.getIcon(),
                remoteDailyData.getTemperatureHigh(),
                remoteDailyData.getTemperatureHighTime(),
                remoteDailyData.getTemperatureLow(),
                remoteDailyData.getTemperatureLowTime(),
                remoteDailyData.getApparentTemperatureHigh(),
                remoteDailyData.getApparentTemperatureHighTime(),
                remoteDailyData.getApparentTemperatureLow(),
                remoteDailyData.getApparentTemperatureLowTime(),
                remoteDailyData.getDewPoint(),
                remoteDailyData.getHumidity(),
                remoteDailyData.getPressure(),
                remoteDailyData.getWindSpeed(),
                remoteDailyData.getWindGust(),
                remoteDailyData.getWindGustTime(),
                remoteDailyData.getWindBearing(),
                remoteDailyData.getCloudCover(),
                remoteDailyData.getMoonPhase(),
                remoteDailyData.getVisibility(),
                remoteDailyData.getUvIndex(),
                remoteDailyData.getUvIndexTime(),
                remoteDailyData.getSunsetTime(),
                remoteDailyData.getSunriseTime(),
                remoteDailyData.getPrecipIntensity(),
                remoteDailyData.getPrecipIntensityMax(),
                remoteDailyData.getPrecipProbability(),
                remoteDailyData.getPrecipType());
    }

    /**
     * Copies the sources and units of stored flags. toFlagsFromRemote does the same for remote
     * flags.
     */
    public static final Flags toFlags(com.valnebex.dbweatherdata.model.Flags flags) {
        Intrinsics.checkParameterIsNotNull(flags, "$receiver");
        return new Flags(flags.getSources(),
                flags.getUnits());
    }

    public static final Flags toFlagsFromRemote(com.valnebex.dbweatherdata.remote.Flags flags) {
        Intrinsics.checkParameterIsNotNull(flags, "$receiver");
        return new Flags(flags.getSources(),
                flags.getUnits());
    }

    /**
     * Keeps summary and icon and converts each stored hourly point through toHourlyPoint, in
     * order.
     */
    public static final Hourly toHourly(HourlyWeather hourly) {
        Intrinsics.checkParameterIsNotNull(hourly, "$receiver");
        String summary = hourly.getSummary();
        String icon = hourly.getIcon();
        Iterable dataPoints = hourly.getData();
        Collection converted = new ArrayList(CollectionsKt.collectionSizeOrDefault(dataPoints, 10));
        for (Object item : dataPoints) {
            com.valnebex.dbweatherdata.model.HourlyData dataPoint = (com.valnebex.dbweatherdata.model.HourlyData) item;
            converted.add(toHourlyPoint(dataPoint));
        }
        return new Hourly(summary, icon, (List) converted);
    }

    /**
     * Unlike the other remote list mappers, this one lets each remote hourly point convert itself
     * through its own toModel method instead of a mapper in this class. Remote hourly point
     * mapping is therefore changed on that type.
     */
    public static final Hourly toHourlyFromRemote(HourlyForecast hourly) {
        Intrinsics.checkParameterIsNotNull(hourly, "$receiver");
        String summary = hourly.getSummary();
        String icon = hourly.getIcon();
        Iterable dataPoints = hourly.getData();
        Collection converted = new ArrayList(CollectionsKt.collectionSizeOrDefault(dataPoints, 10));
        for (Object item : dataPoints) {
            converted.add(((com.valnebex.dbweatherdata.remote.HourlyData) item).toModel());
        }
        return new Hourly(summary, icon, (List) converted);
    }

    /**
     * Passes the 17 stored hourly values by position, ending with UV index and ozone.
     */
    public static final com.valnebex.weather.model.HourlyData toHourlyPoint(com.valnebex.dbweatherdata.model.HourlyData hourlyData) {
        Intrinsics.checkParameterIsNotNull(hourlyData, "$receiver");
        return new com.valnebex.weather.model.HourlyData(hourlyData.getTime(),
                hourlyData.getSummary(),
                hourlyData.getIcon(),
                hourlyData.getTemperature(),
                hourlyData.getApparentTemperature(),
                hourlyData.getDewPoint(),
                hourlyData.getHumidity(),
                hourlyData.getPressure(),
                hourlyData.getWindSpeed(),
                hourlyData.getWindGust(),
                hourlyData.getWindBearing(),
                hourlyData.getCloudCover(),
                hourlyData.getPrecipIntensity(),
                hourlyData.getPrecipProbability(),
                hourlyData.getPrecipType(),
                hourlyData.getUvIndex(),
                hourlyData.getOzone());
    }

    /**
     * Builds the fallback location used by toWeatherFromRemote. For coordinates 48.85, 2.35 it
     * yields a Location named "Unknown" at those coordinates, with empty country code and country
     * name. It takes only primitives, so it has no null check.
     */
    public static final Location unknownLocation(double latitude, double longitude) {
        return new Location("Unknown", latitude, longitude, "", "");
    }

    /**
     * Copies name, coordinates, country code and country name of a stored location.
     * toLocationFromRemote is its remote twin.
     */
    public static final Location toLocation(com.valnebex.dbweatherdata.model.Location location) {
        Intrinsics.checkParameterIsNotNull(location, "$receiver");
        return new Location(location.getLocationName(),
                location.getLatitude(),
                location.getLongitude(),
                location.getCountryCode(),
                location.getCountryName());
    }

    public static final Location toLocationFromRemote(RemoteLocationInfo location) {
        Intrinsics.checkParameterIsNotNull(location, "$receiver");
        return new Location(location.getLocationName(),
                location.getLatitude(),
                location.getLongitude(),
                location.getCountryCode(),
                location.getCountryName());
    }

    /**
     * Maps stored minutely data point by point through toMinutelyPoint. toWeather calls it only
     * when minutely data exists and otherwise passes null on.
     */
    public static final Minutely toMinutely(MinutelyWeather minutelyWeather) {
        Intrinsics.checkParameterIsNotNull(minutelyWeather, "$receiver");
        String summary = minutelyWeather.getSummary();
        String icon = minutelyWeather.getIcon();
        Iterable dataPoints = minutelyWeather.getData();
        Collection converted = new ArrayList(CollectionsKt.collectionSizeOrDefault(dataPoints, 10));
        for (Object item : dataPoints) {
            com.valnebex.dbweatherdata.model.MinutelyData dataPoint = (com.valnebex.dbweatherdata.model.MinutelyData) item;
            converted.add(toMinutelyPoint(dataPoint));
        }
        return new Minutely(summary, icon, (List) converted);
    }

    /**
     * Remote twin of toMinutely, called by toWeatherFromRemote only for a non-null minutely
     * forecast.
     */
    public static final Minutely toMinutelyFromRemote(MinutelyForecast minutelyForecast) {
        Intrinsics.checkParameterIsNotNull(minutelyForecast, "$receiver");
        String summary = minutelyForecast.getSummary();
        String icon = minutelyForecast.getIcon();
        Iterable dataPoints = minutelyForecast.getData();
        Collection converted = new ArrayList(CollectionsKt.collectionSizeOrDefault(dataPoints, 10));
        for (Object item : dataPoints) {
            com.valnebex.dbweatherdata.remote.MinutelyData dataPoint = (com.valnebex.dbweatherdata.remote.MinutelyData) item;
            converted.add(toMinutelyPointFromRemote(dataPoint));
        }
        return new Minutely(summary, icon, (List) converted);
    }

    /**
     * A minutely point keeps only time, precipitation intensity and precipitation probability.
     */
    public static final com.valnebex.weather.model.MinutelyData toMinutelyPoint(com.valnebex.dbweatherdata.model.MinutelyData minutelyData) {
        Intrinsics.checkParameterIsNotNull(minutelyData, "$receiver");
        return new com.valnebex.weather.model.MinutelyData(minutelyData.getTime(),
                minutelyData.getPrecipIntensity(),
                minutelyData.getPrecipProbability());
    }

    public static final com.valnebex.weather.model.MinutelyData toMinutelyPointFromRemote(com.valnebex.dbweatherdata.remote.MinutelyData minutelyData) {
        Intrinsics.checkParameterIsNotNull(minutelyData, "$receiver");
        return new com.valnebex.weather.model.MinutelyData(minutelyData.getTime(),
                minutelyData.getPrecipIntensity(),
                minutelyData.getPrecipProbability());
    }

    /**
     * Location falls back to unknownLocation, and minutely and alerts stay null when absent.
     * Currently, hourly, daily and flags are required: each is handed straight to a mapper whose
     * null check throws if the response lacks it.
     */
    public static final Weather toWeatherFromRemote(RemoteWeather remoteWeather) {
        Intrinsics.checkParameterIsNotNull(remoteWeather, "$receiver");
        RemoteLocationInfo locationInfo = remoteWeather.getLocation();
        Location location;
        // without location info, fall back to an unnamed location at the response's coordinates
        if (locationInfo == null || (location = toLocationFromRemote(locationInfo)) == null) {
            location = unknownLocation(remoteWeather.getLatitude(), remoteWeather.getLongitude());
        }
        // The top-level coordinates come from the response, not from the mapped location, so the
        // two may differ.
        double latitude = remoteWeather.getLatitude();
        double longitude = remoteWeather.getLongitude();
        String timezone = remoteWeather.getTimezone();
        com.valnebex.weather.model.Currently currently = toCurrentlyFromRemote(remoteWeather.getCurrently());
        Minutely minutely;
        MinutelyForecast minutelyForecast = remoteWeather.getMinutely();
        if (minutelyForecast != null) {
            minutely = toMinutelyFromRemote(minutelyForecast);
        } else {
            minutely = null;
        }
        Hourly hourly = toHourlyFromRemote(remoteWeather.getHourly());
        Daily daily = toDailyFromRemote(remoteWeather.getDaily());

        // Alerts default to null, not an empty list: a response without alerts gives null, while
        // one with an empty alert list gives an empty list. Callers can therefore tell the two
        // cases apart.
        List<com.valnebex.weather.model.Alert> alerts = null;
        List<RemoteAlert> remoteAlerts = remoteWeather.getAlerts();
        if (remoteAlerts != null) {
            Iterable alertItems = remoteAlerts;
            Collection converted = new ArrayList(CollectionsKt.collectionSizeOrDefault(alertItems, 10));
            for (Object item : alertItems) {
                RemoteAlert remoteAlert = (RemoteAlert) item;
                converted.add(WeatherMapper.toAlertFromRemote(remoteAlert));
            }
            alerts = (List) converted;
        }

        Flags flags = toFlagsFromRemote(remoteWeather.getFlags());

        // Arguments are positional: location, coordinates, timezone, then currently, minutely,
        // hourly, daily, alerts and flags. toWeather uses the same order.
        return new Weather(location, latitude, longitude, timezone, currently, minutely, hourly, daily, alerts, flags);
    }


    /**
     * Mirrors toWeatherFromRemote for a stored snapshot but has no location fallback.
     * LocalWeather's constructor already rejects a null location and the other required pieces, so
     * only minutely and alerts can be null here.
     */
    public static final Weather toWeather(LocalWeather localWeather) {
        Intrinsics.checkParameterIsNotNull(localWeather, "$receiver");
        Location location = toLocation(localWeather.getLocation());
        double latitude = localWeather.getLatitude();
        double longitude = localWeather.getLongitude();
        String timezone = localWeather.getTimezone();
        com.valnebex.weather.model.Currently currently = toCurrently(localWeather.getCurrently());
        Minutely minutely;
        MinutelyWeather minutelyWeather = localWeather.getMinutely();
        if (minutelyWeather != null) {
            minutely = toMinutely(minutelyWeather);
        } else {
            minutely = null;
        }
        Hourly hourly = toHourly(localWeather.getHourly());
        Daily daily = toDaily(localWeather.getDaily());

        // As in the remote path, a null stored alert list stays null instead of becoming empty.
        List<com.valnebex.weather.model.Alert> alerts = null;
        List<com.valnebex.dbweatherdata.model.Alert> localAlerts = localWeather.getAlerts();
        if (localAlerts != null) {
            Iterable alertItems = localAlerts;
            Collection converted = new ArrayList(CollectionsKt.collectionSizeOrDefault(alertItems, 10));
            for (Object item : alertItems) {
                com.valnebex.dbweatherdata.model.Alert localAlert = (com.valnebex.dbweatherdata.model.Alert) item;
                converted.add(toAlert(localAlert));
            }
            alerts = (List) converted;
        }

        Flags flags = toFlags(localWeather.getFlags());

        return new Weather(location, latitude, longitude, timezone, currently, minutely, hourly, daily, alerts, flags);
    }

}
