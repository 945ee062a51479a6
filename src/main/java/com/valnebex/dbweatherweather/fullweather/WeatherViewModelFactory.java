package com.valnebex.dbweatherweather.fullweather;

import a.b.c_2;

import com.valnebex.domain.repositories.weather.LocationsModel;

/**
 * Builds a new WeatherViewModel on every request.
 */
public final class WeatherViewModelFactory implements c_2 {

    private final javax.a.a_2<LocationsModel> modelProvider;

    public WeatherViewModelFactory(final javax.a.a_2<LocationsModel> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public static WeatherViewModelFactory create(final javax.a.a_2<LocationsModel> modelProvider) {
        return new WeatherViewModelFactory(modelProvider);
    }

    @Override
    public Object b() {
        return createViewModel();
    }

    public WeatherViewModel createViewModel() {
        // The provider is asked on each creation, so each view model gets whatever it returns at
        // that moment.
        return new WeatherViewModel(modelProvider.b());
    }

}
