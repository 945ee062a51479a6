/*
 * A Dagger Factory that builds a WeatherViewModel from a LocationsModel taken from the injected
 * Provider. get delegates to createViewModel, which creates a new view model on every call and
 * fetches the model from the provider each time.
 */
package com.valnebex.dbweatherweather.fullweather;

import dagger.internal.Factory;

import com.valnebex.domain.repositories.weather.LocationsModel;

public final class WeatherViewModelFactory implements Factory {

    private final javax.inject.Provider<LocationsModel> modelProvider;

    public WeatherViewModelFactory(final javax.inject.Provider<LocationsModel> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public static WeatherViewModelFactory create(final javax.inject.Provider<LocationsModel> modelProvider) {
        return new WeatherViewModelFactory(modelProvider);
    }

    @Override
    public Object get() {
        return createViewModel();
    }

    public WeatherViewModel createViewModel() {
        return new WeatherViewModel(modelProvider.get());
    }

}
