/*
 * Reactive contract for weather. Flowable queries cover place search, forecasts and saved places,
 * and the Completable removal signals only completion or error. Both forecast calls take a
 * WeatherRequest whose argument is a String.
 */
package com.valnebex.domain.repositories.weather;

import com.valnebex.weather.model.Location;
import com.valnebex.weather.model.Weather;
import com.valnebex.weather.request.WeatherRequest;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;

/**
 * Weather forecasts and the places they are asked for.
 */
public interface LocationsModel {
    /**
     * Places whose name matches the query.
     */
    Flowable<List<Location>> getLocations(String query);

    Flowable<Weather> getWeatherForLocation(WeatherRequest<String> request);

    Flowable<Weather> getWeather(WeatherRequest<String> request);

    /**
     * The places the user saved.
     */
    Flowable<List<Location>> getAllUserLocations();

    /**
     * Forgets a saved place and its weather (the manage-locations screen removes places).
     */
    Completable removeLocation(Location location);
}
