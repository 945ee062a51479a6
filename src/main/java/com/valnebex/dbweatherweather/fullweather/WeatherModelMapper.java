package com.valnebex.dbweatherweather.fullweather;

import b.b.d.g;

import c.d.b.j;

import com.valnebex.dbweatherweather.model.WeatherMapperKt;
import com.valnebex.dbweatherweather.model.WeatherModel;
import com.valnebex.weather.model.Weather;

/**
 * Same conversion as WeatherResponseMapper. Stateless, so the single INSTANCE is shared by every
 * requestWeather call.
 */
final class WeatherModelMapper<T, R> implements g {

    public static final WeatherModelMapper INSTANCE = new WeatherModelMapper();

    public final WeatherModel toModel(Weather weather) {
        j.b(weather, "weather");
        return WeatherMapperKt.toWeatherModel(weather);
    }

    @Override
    public Object a(Object o) {
        return toModel((Weather) o);
    }
}
