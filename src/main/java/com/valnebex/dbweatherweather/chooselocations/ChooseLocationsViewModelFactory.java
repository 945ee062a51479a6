/*
 * Dagger factory that builds a new ChooseLocationsViewModel on each get call, using whatever
 * LocationsModel the injected provider returns at that moment; create is a static shorthand for
 * the constructor.
 */
package com.valnebex.dbweatherweather.chooselocations;

import dagger.internal.Factory;

import com.valnebex.domain.repositories.weather.LocationsModel;

import javax.inject.Provider;

public final class ChooseLocationsViewModelFactory implements Factory {
   private final Provider<LocationsModel> provider;

   public ChooseLocationsViewModelFactory(Provider<LocationsModel> provider) {
      this.provider = provider;
   }

   public static ChooseLocationsViewModelFactory create(Provider<LocationsModel> provider) {
      return new ChooseLocationsViewModelFactory(provider);
   }

   public ChooseLocationsViewModel createViewModel() {
      return new ChooseLocationsViewModel(this.provider.get());
   }

   @Override
   public Object get() {
      return this.createViewModel();
   }
}
