package com.valnebex.dbweatherdata.implementations.datasources.local;

import b.b.b_2;
import b.b.f_2;
import b.b.j_2;

import com.valnebex.weather.request.WeatherRequest;
import com.valnebex.weather.model.Location;
import com.valnebex.weather.model.Weather;

import java.util.List;

/**
 * Local store for saved live weather entries, readable by request or by name.
 */
public interface LocalLiveDataSource {

    f_2<Weather> getLiveDetail(WeatherRequest<String> request);
    f_2<Weather> getLiveDetailByName(String name);
    j_2<List<Location>> getLiveItems();
    j_2<List<Location>> getLiveItemsByName(String name);

    /**
     * Insert, update and delete each take the full Weather item.
     */
    b_2 insertLive(Weather item);
    b_2 updateLive(Weather item);
    b_2 deleteLive(Weather item);
}
