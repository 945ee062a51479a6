/*
 * Declares the dagger.android injector for LocationSuggestionProvider and the abstract builder
 * that seeds it with one instance before build is called.
 */
package com.valnebex.dbweather.di.module;

import dagger.android.AndroidInjector;

import com.valnebex.dbweather.utils.contentprovider.LocationSuggestionProvider;

/**
 * Injector for the location suggestion provider.
 */
public abstract class LocationProviderInjectorHolder {
  public interface LocationSuggestionSubcomponent extends AndroidInjector<LocationSuggestionProvider> {
    abstract class Builder extends AndroidInjector.Builder<LocationSuggestionProvider> {}
  }
}
