/*
 * Static setter that writes the LocationsModel into the provider's package-private field; it sits
 * in the same package for that access and cannot be instantiated.
 */
package com.valnebex.dbweather.utils.contentprovider;

import com.valnebex.domain.repositories.weather.LocationsModel;

/**
 * Sets the provider's LocationsModel; the injection graph calls it from the provider's onCreate.
 */
public final class LocationSuggestionProviderInjector {
    private LocationSuggestionProviderInjector() {
    }

    public static void injectLocationsModel(LocationSuggestionProvider provider, LocationsModel locationsModel) {
        provider.locationsModel = locationsModel;
    }
}
