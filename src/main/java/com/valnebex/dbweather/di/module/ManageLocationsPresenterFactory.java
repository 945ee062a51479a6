/*
 * Builds a new ManageLocationsPresenter around the given LocationsModel on every create call, so
 * callers never share a presenter instance.
 */
package com.valnebex.dbweather.di.module;

import com.valnebex.dbweather.config.managelocations.presenter.ManageLocationsPresenter;
import com.valnebex.domain.repositories.weather.LocationsModel;

/**
 * Makes the manage-locations screen's presenter.
 */
public final class ManageLocationsPresenterFactory {
    private ManageLocationsPresenterFactory() {
    }

    public static ManageLocationsPresenter create(PresenterModule module, LocationsModel model) {
        return new ManageLocationsPresenter(model);
    }
}
