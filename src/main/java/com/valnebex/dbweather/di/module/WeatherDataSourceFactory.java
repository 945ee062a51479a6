/*
 * Supplies the LocationsModel by passing the provided context to LocationsModelImpl.create on
 * every get.
 */
package com.valnebex.dbweather.di.module;

import android.content.Context;

import com.valnebex.dbweatherdata.implementations.repository.LocationsModelImpl;
import com.valnebex.domain.repositories.weather.LocationsModel;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * The weather repository (forecasts and places).
 */
public final class WeatherDataSourceFactory {
    private WeatherDataSourceFactory() {
    }

    public static Factory<LocationsModel> create(NetworkModule module, Provider<Context> contextProvider) {
        // Resolving the context inside the lambda defers it until the graph first asks for a
        // LocationsModel.
        return () -> LocationsModelImpl.create(contextProvider.get());
    }
}
