/*
 * Declares the local store contract for weather lives: reactive reads of one weather detail, by
 * request or by name, and of location lists, plus insert, update and delete writes that return a
 * Completable.
 */
package com.valnebex.dbweatherdata.implementations.datasources.local;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import com.valnebex.weather.request.WeatherRequest;
import com.valnebex.weather.model.Location;
import com.valnebex.weather.model.Weather;

import java.util.List;

public interface LocalLiveDataSource {

    Flowable<Weather> getLiveDetail(WeatherRequest<String> request);
    Flowable<Weather> getLiveDetailByName(String name);
    Maybe<List<Location>> getLiveItems();
    Maybe<List<Location>> getLiveItemsByName(String name);

    Completable insertLive(Weather item);
    Completable updateLive(Weather item);
    Completable deleteLive(Weather item);
}
