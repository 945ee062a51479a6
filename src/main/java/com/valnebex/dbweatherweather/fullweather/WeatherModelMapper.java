/*
 * Converts a domain Weather into a WeatherModel through WeatherMapperKt.toWeatherModel after
 * rejecting null. The stateless INSTANCE is the map step in WeatherViewModel.requestWeather, where
 * apply casts the untyped stream value to Weather first.
 */
package com.valnebex.dbweatherweather.fullweather;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import com.valnebex.dbweatherweather.model.WeatherMapperKt;
import com.valnebex.dbweatherweather.model.WeatherModel;
import com.valnebex.weather.model.Weather;

final class WeatherModelMapper<T, R> implements Function {

    public static final WeatherModelMapper INSTANCE = new WeatherModelMapper();

    public final WeatherModel toModel(Weather weather) {
        Intrinsics.checkParameterIsNotNull(weather, "weather");
        return WeatherMapperKt.toWeatherModel(weather);
    }

    @Override
    public Object apply(Object o) {
        return toModel((Weather) o);
    }
}
