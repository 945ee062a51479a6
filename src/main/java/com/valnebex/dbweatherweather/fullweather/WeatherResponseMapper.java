package com.valnebex.dbweatherweather.fullweather;

import b.b.d.g;

import c.d.b.j;

import com.valnebex.dbweatherweather.model.WeatherMapperKt;
import com.valnebex.dbweatherweather.model.WeatherModel;
import com.valnebex.weather.model.Weather;

/**
 * Same conversion as WeatherModelMapper. Stateless, so the single INSTANCE is shared by every
 * requestCustomWeather call.
 */
final class WeatherResponseMapper<T, R> implements g {

    public static final WeatherResponseMapper INSTANCE = new WeatherResponseMapper();

    public final WeatherModel toResponse(Weather weather) {
        j.b(weather, "weather");
        return WeatherMapperKt.toWeatherModel(weather);
    }

    @Override
    public Object a(Object o) {
        return toResponse((Weather) o);
    }
}
