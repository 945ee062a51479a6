/*
 * Converts a list of stored Location records into domain Location objects, keeping their order, as
 * an RxJava map function. LocalWeatherDataSource.getLiveItems applies the shared INSTANCE to each
 * list that the location DAO emits.
 */
package com.valnebex.dbweatherdata.implementations.datasources.local.weather;

import com.valnebex.dbweatherdata.model.Location;
import com.valnebex.dbweatherdata.mapper.WeatherMapper;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * It has no state, so the single INSTANCE can be reused by every stream.
 */
final class AllLocationsMapper<T, R> implements Function {
    public static final AllLocationsMapper INSTANCE = new AllLocationsMapper();

    @Override
    public Object apply(Object value) {
        // The cast succeeds only if the upstream emits a List of stored Location objects; any
        // other type throws ClassCastException.
        return toDomainLocations((List<? extends Location>) value);
    }

    public final List<com.valnebex.weather.model.Location> toDomainLocations(List<? extends Location> locations) {
        Iterable<? extends Location> iterable = locations;

        // This gives the real size for a Collection (3 locations give capacity 3) and 10 for any
        // other Iterable.
        int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
        Collection<com.valnebex.weather.model.Location> collection = new ArrayList<>(size);
        Iterator<? extends Location> it = iterable.iterator();
        while (it.hasNext()) {
            collection.add(WeatherMapper.toLocation(it.next()));
        }
        return (List<com.valnebex.weather.model.Location>) collection;
    }
}
