/*
 * Converts a list of domain Location objects into LocationModel objects through
 * WeatherMapperKt.toLocation, one per item and in the same order; the single shared instance
 * serves as an RxJava map function.
 */
package com.valnebex.dbweatherweather.chooselocations;

import io.reactivex.functions.Function;

import com.valnebex.dbweatherweather.model.LocationModel;
import com.valnebex.dbweatherweather.model.WeatherMapperKt;
import com.valnebex.weather.model.Location;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

final class LocationListMapper implements Function {
   public static final LocationListMapper INSTANCE = new LocationListMapper();

   /**
    * The raw cast means input that is not a List fails with ClassCastException.
    */
   public Object apply(Object value) {
      return this.mapLocations((List)value);
   }

   public final List<LocationModel> mapLocations(List<Location> locations) {
      Iterable<Location> iterable = locations;
      // Presized to the list's own size, since a List is a Collection; an empty input gives an
      // empty list.
      Collection<LocationModel> destination = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
      Iterator<Location> iterator = iterable.iterator();

      while(iterator.hasNext()) {
         Location item = iterator.next();
         destination.add(WeatherMapperKt.toLocation(item));
      }

      return (List<LocationModel>)destination;
   }
}
