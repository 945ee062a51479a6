/*
 * Both public methods wrap blocking work in Flowable.fromCallable and move it onto the io
 * scheduler, so nothing is sent until subscription. getWeather makes two requests in order, the
 * forecast and then a place search by name, and attaches the found place nearest to the
 * coordinates; getLocations makes only the search. findPlaces and distance are the shared steps,
 * and every body is parsed by the one Gson instance.
 */
package com.valnebex.dbweatherdata.implementations.datasources.remote.weather;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valnebex.dbweather.R;
import com.valnebex.dbweatherdata.RxSchedulers;
import com.valnebex.dbweatherdata.implementations.datasources.remote.HttpGet;
import com.valnebex.dbweatherdata.remote.RemoteLocationInfo;
import com.valnebex.dbweatherdata.remote.RemoteWeather;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import okhttp3.HttpUrl;

/**
 * The remote side of the weather data: a forecast for a latitude and longitude, and places found by
 * name. Base URLs and the forecast key are the string resources of res/values/weather_services.xml.
 * Each call runs on the io scheduler when subscribed; an HTTP status other than 2xx is an error.
 */
public final class RemoteWeatherDataSource {
    private final Gson gson = new Gson();
    /**
     * Parsed in the constructor, where HttpUrl.get throws IllegalArgumentException, so a malformed
     * resource fails when the source is created, not on a request.
     */
    private final HttpUrl forecastUrl;
    private final String forecastKey;
    private final HttpUrl placesUrl;

    public RemoteWeatherDataSource(String forecastUrl, String forecastKey, String placesUrl) {
        this.forecastUrl = HttpUrl.get(forecastUrl);
        this.forecastKey = forecastKey;
        this.placesUrl = HttpUrl.get(placesUrl);
    }

    public static RemoteWeatherDataSource create(Context context) {
        return new RemoteWeatherDataSource(context.getString(R.string.forecast_base_url),
                context.getString(R.string.forecast_key), context.getString(R.string.places_base_url));
    }

    /**
     * The forecast at the coordinates, with its location set to the place of that name nearest to
     * them (none when the place search knows no such name).
     */
    public Flowable<RemoteWeather> getWeather(final double latitude, final double longitude, final String name) {
        return Flowable.fromCallable(new Callable<RemoteWeather>() {
            @Override
            public RemoteWeather call() throws IOException {
                // resolve() is relative: a base ending in '/' keeps its path, and one without it
                // has its last segment replaced. The coordinates use Java's double formatting,
                // e.g. ".../forecast/KEY/48.85,2.35".
                HttpUrl url = forecastUrl.resolve("forecast/" + forecastKey + "/" + latitude + "," + longitude);
                RemoteWeather weather = gson.fromJson(HttpGet.get(url), RemoteWeather.class);
                RemoteLocationInfo nearest = null;
                // A linear scan that keeps the smallest distance; on a tie the earlier place
                // stays, and an empty result leaves nearest null, which is what setLocation
                // receives.
                for (RemoteLocationInfo place : findPlaces(name)) {
                    if (nearest == null || distance(place, latitude, longitude) < distance(nearest, latitude, longitude)) {
                        nearest = place;
                    }
                }
                weather.setLocation(nearest);
                return weather;
            }
        }).subscribeOn(RxSchedulers.INSTANCE.getIoScheduler());
    }

    public Flowable<List<RemoteLocationInfo>> getLocations(final String query) {
        return Flowable.fromCallable(new Callable<List<RemoteLocationInfo>>() {
            @Override
            public List<RemoteLocationInfo> call() throws IOException {
                return findPlaces(query);
            }
        }).subscribeOn(RxSchedulers.INSTANCE.getIoScheduler());
    }

    private List<RemoteLocationInfo> findPlaces(String query) throws IOException {
        // The query is sent as q and percent-encoded by OkHttp, e.g. "New York" becomes
        // .../search?q=New%20York.
        HttpUrl url = placesUrl.newBuilder().addPathSegment("search").addQueryParameter("q", query).build();
        // TypeToken keeps the generic element type, which List.class would lose, so Gson builds
        // RemoteLocationInfo objects rather than maps.
        return gson.fromJson(HttpGet.get(url), new TypeToken<List<RemoteLocationInfo>>() {}.getType());
    }

    /**
     * Squared equirectangular distance in degrees: the longitude gap is scaled by cos(latitude)
     * because meridians converge toward the poles. It is only compared, so the square root is
     * skipped. At latitude 60 a place 1° north scores 1 while one 1° east scores 0.5² = 0.25, so
     * the eastern one counts as nearer.
     */
    private static double distance(RemoteLocationInfo place, double latitude, double longitude) {
        double dLat = place.getLatitude() - latitude;
        double dLon = (place.getLongitude() - longitude) * Math.cos(Math.toRadians(latitude));
        return dLat * dLat + dLon * dLon;
    }
}
