package com.valnebex.dbweatherweather.chooselocations;

import a.b.c_2;

import com.valnebex.domain.repositories.weather.LocationsModel;

import javax.a.a_2;

public final class ChooseLocationsViewModelFactory implements c_2 {
   private final a_2<LocationsModel> provider;

   public ChooseLocationsViewModelFactory(a_2<LocationsModel> provider) {
      this.provider = provider;
   }

   public static ChooseLocationsViewModelFactory create(a_2<LocationsModel> provider) {
      return new ChooseLocationsViewModelFactory(provider);
   }

   /**
    * Each call builds a new ChooseLocationsViewModel from whatever the provider returns at that
    * moment.
    */
   public ChooseLocationsViewModel createViewModel() {
      return new ChooseLocationsViewModel(this.provider.b());
   }

   @Override
   public Object b() {
      return this.createViewModel();
   }
}
