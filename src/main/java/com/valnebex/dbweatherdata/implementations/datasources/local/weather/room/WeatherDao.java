package com.valnebex.dbweatherdata.implementations.datasources.local.weather.room;

import b.b.f_2;
import b.b.j_2;

import com.valnebex.dbweatherdata.model.Location;
import com.valnebex.dbweatherdata.proxies.local.weather.LocalWeather;

import java.util.List;

/**
 * Each database class builds its own implementation, WeatherDaoImpl or WeatherDaoImpl2, over the
 * same weather table layout.
 */
public interface WeatherDao {

    void insertWeather(LocalWeather weather);

    f_2<LocalWeather> getWeather(String locationName);

    j_2<List<Location>> getAllLocations();

    j_2<List<Location>> getLocations(String countryCode);

    void deleteWeather(LocalWeather weather);
}
