/*
 * Serves as the map step of requestDefaultWeather, running after observeOn has moved the stream to
 * the IO scheduler. apply casts the incoming object to Weather, and toModel rejects null before
 * converting.
 */
package com.valnebex.dbweatherweather.fullweather;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import com.valnebex.dbweatherweather.model.WeatherMapperKt;
import com.valnebex.dbweatherweather.model.WeatherModel;
import com.valnebex.weather.model.Weather;

/**
 * Same conversion as WeatherModelMapper. Stateless, so the single INSTANCE is shared by every
 * requestDefaultWeather call.
 */
final class WeatherResponseMapper<T, R> implements Function {

    public static final WeatherResponseMapper INSTANCE = new WeatherResponseMapper();

    public final WeatherModel toModel(Weather weather) {
        Intrinsics.checkParameterIsNotNull(weather, "weather");
        return WeatherMapperKt.toWeatherModel(weather);
    }

    @Override
    public Object apply(Object o) {
        // A non-Weather value throws ClassCastException. Inside the chain this becomes an error,
        // so WeatherErrorConsumer and retryWhen handle it.
        return toModel((Weather) o);
    }
}
