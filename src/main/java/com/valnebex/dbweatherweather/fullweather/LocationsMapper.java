/*
 * Converts a list of domain Location objects into LocationModel items, one per input and in the
 * same order, through WeatherMapperKt.toLocation. The shared INSTANCE is the map step in
 * WeatherViewModel.loadLocations; apply casts its untyped argument and delegates to toLocations.
 */
package com.valnebex.dbweatherweather.fullweather;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import com.valnebex.dbweatherweather.model.LocationModel;
import com.valnebex.dbweatherweather.model.WeatherMapperKt;
import com.valnebex.weather.model.Location;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

final class LocationsMapper<T, R> implements Function {

    public static final LocationsMapper INSTANCE = new LocationsMapper();

    @Override
    public Object apply(Object o) {
        return toLocations((List<Location>) o);
    }

    public final List<LocationModel> toLocations(List<Location> locations) {
        // A null list fails here before any work is done.
        Intrinsics.checkParameterIsNotNull(locations, "locations");
        // Presized to the list's size, because collectionSizeOrDefault falls back to 10 only for
        // non-collections. An empty input yields an empty ArrayList.
        Collection destination = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(locations, 10));
        Iterator iterator = locations.iterator();
        while (iterator.hasNext()) {
            Location it = (Location) iterator.next();
            destination.add(WeatherMapperKt.toLocation(it));
        }
        return (List) destination;
    }
}
