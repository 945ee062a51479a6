/*
 * Declares the weather table's operations: insert or delete a LocalWeather, observe one location's
 * weather as a Flowable, and fetch locations once as a Maybe list, either all or filtered by name.
 */
package com.valnebex.dbweatherdata.implementations.datasources.local.weather.room;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import com.valnebex.dbweatherdata.model.Location;
import com.valnebex.dbweatherdata.model.LocalWeather;

import java.util.List;

/**
 * Both database classes build WeatherDaoImpl over the same weather table layout.
 */
public interface WeatherDao {

    void insertWeather(LocalWeather weather);

    Flowable<LocalWeather> getWeather(String locationName);

    Maybe<List<Location>> getAllLocations();

    Maybe<List<Location>> getLocations(String locationName);

    void deleteWeather(LocalWeather weather);
}
