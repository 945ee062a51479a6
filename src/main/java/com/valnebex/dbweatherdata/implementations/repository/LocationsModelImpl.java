/*
 * Implements LocationsModel over a remote weather source and a local store. getLocations only maps
 * remote search results to Location; the two weather methods share fetch, which maps the remote
 * forecast to Weather, then write it locally and switch to a stream read back from the store.
 * andThen makes sure the write completes before the read is subscribed. removeLocation reads the
 * stored row first, so the delete can carry that row's other fields.
 */
package com.valnebex.dbweatherdata.implementations.repository;

import android.content.Context;

import com.valnebex.dbweatherdata.RxSchedulers;
import com.valnebex.dbweatherdata.implementations.datasources.local.LocalLiveDataSource;
import com.valnebex.dbweatherdata.implementations.datasources.local.weather.LocalWeatherDataSource;
import com.valnebex.dbweatherdata.implementations.datasources.remote.weather.RemoteWeatherDataSource;
import com.valnebex.dbweatherdata.mapper.WeatherMapper;
import com.valnebex.dbweatherdata.remote.RemoteLocationInfo;
import com.valnebex.dbweatherdata.remote.RemoteWeather;
import com.valnebex.domain.repositories.weather.LocationsModel;
import com.valnebex.weather.model.Location;
import com.valnebex.weather.model.Weather;
import com.valnebex.weather.request.WeatherRequest;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

/**
 * The weather repository: forecasts come from the remote side, are stored through
 * LocalWeatherDataSource and are emitted as read back from the store (again on each change of the
 * stored rows). The current place goes to the current-weather store (insertLive, getLiveDetail),
 * saved places to the locations store (updateLive, getLiveDetailByName).
 */
public final class LocationsModelImpl implements LocationsModel {
    private final RemoteWeatherDataSource remote;
    private final LocalLiveDataSource local;

    public LocationsModelImpl(RemoteWeatherDataSource remote, LocalLiveDataSource local) {
        this.remote = remote;
        this.local = local;
    }

    public static LocationsModel create(Context context) {
        // Companion is how Java reaches a factory declared in a Kotlin companion object.
        return new LocationsModelImpl(RemoteWeatherDataSource.create(context), LocalWeatherDataSource.Companion.create(context));
    }

    @Override
    public Flowable<List<Location>> getLocations(String query) {
        // The mapping runs on the io thread the remote source subscribes on, not on the caller's
        // thread.
        return remote.getLocations(query).map(new Function<List<RemoteLocationInfo>, List<Location>>() {
            @Override
            public List<Location> apply(List<RemoteLocationInfo> places) {
                List<Location> locations = new ArrayList<>(places.size());
                for (RemoteLocationInfo place : places) {
                    locations.add(WeatherMapper.toLocationFromRemote(place));
                }
                return locations;
            }
        });
    }

    @Override
    public Flowable<Weather> getWeather(final WeatherRequest<String> request) {
        return fetch(request).flatMap(new Function<Weather, Flowable<Weather>>() {
            @Override
            public Flowable<Weather> apply(Weather weather) {
                // The lookup key combines the request's coordinates with the name of the fetched
                // forecast's location, not the request's own argument.
                WeatherRequest<String> stored = new WeatherRequest<>(request.getLatitude(), request.getLongitude(), weather.getLocation().getName());
                // insertLive must finish before getLiveDetail is subscribed, so the first value
                // read back already holds the new row; a failed insert ends the stream with that
                // error.
                return local.insertLive(weather).andThen(local.getLiveDetail(stored));
            }
        });
    }

    @Override
    public Flowable<Weather> getWeatherForLocation(WeatherRequest<String> request) {
        return fetch(request).flatMap(new Function<Weather, Flowable<Weather>>() {
            @Override
            public Flowable<Weather> apply(Weather weather) {
                // The same write-then-read order as getWeather, but the row is updated and read
                // back by name alone.
                return local.updateLive(weather).andThen(local.getLiveDetailByName(weather.getLocation().getName()));
            }
        });
    }

    @Override
    public Flowable<List<Location>> getAllUserLocations() {
        // The local read is subscribed on the io scheduler, so callers can subscribe from the main
        // thread.
        return local.getLiveItems().toFlowable().subscribeOn(RxSchedulers.INSTANCE.getIoScheduler());
    }

    /**
     * Deletes the saved row of this place (name and country code), if one is stored under its name.
     */
    @Override
    public Completable removeLocation(final Location location) {
        // Only the first stored value is used; if the store emits nothing, the Completable
        // completes without deleting anything.
        return local.getLiveDetailByName(location.getName()).firstElement().flatMapCompletable(new Function<Weather, CompletableSource>() {
            @Override
            public CompletableSource apply(Weather stored) {
                // Rebuilds the stored weather with the caller's Location in place of the stored
                // one, copies every other field, and passes the result to deleteLive.
                return local.deleteLive(new Weather(location, stored.getLatitude(), stored.getLongitude(), stored.getTimezone(), stored.getCurrently(),
                        stored.getMinutely(), stored.getHourly(), stored.getDaily(), stored.getAlerts(), stored.getFlags()));
            }
        });
    }

    private Flowable<Weather> fetch(WeatherRequest<String> request) {
        // The request's argument is the place name given to the place search, which picks the
        // forecast's location.
        return remote.getWeather(request.getLatitude(), request.getLongitude(), request.getArgument()).map(new Function<RemoteWeather, Weather>() {
            @Override
            public Weather apply(RemoteWeather remoteWeather) {
                return WeatherMapper.toWeatherFromRemote(remoteWeather);
            }
        });
    }
}
