/*
 * Performs the same conversion as WeatherProxyToDomain through WeatherMapper.toWeather, but for
 * getLiveDetailByName, whose LocalWeather values come from the location database.
 */
package com.valnebex.dbweatherdata.implementations.datasources.local.weather;

import com.valnebex.dbweatherdata.model.LocalWeather;
import com.valnebex.dbweatherdata.mapper.WeatherMapper;
import com.valnebex.weather.model.Weather;

import io.reactivex.functions.Function;

final class WeatherProxyToDomainByLocation<T, R> implements Function {
    public static final WeatherProxyToDomainByLocation INSTANCE = new WeatherProxyToDomainByLocation();

    @Override
    public Object apply(Object value) {
        // The raw Function interface means the cast fails only at runtime if the stream emits a
        // different type.
        return toDomainWeather((LocalWeather) value);
    }

    public final Weather toDomainWeather(LocalWeather proxy) {
        return WeatherMapper.toWeather(proxy);
    }
}
