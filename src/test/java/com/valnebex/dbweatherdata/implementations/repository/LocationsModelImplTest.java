/*
 * Robolectric tests of LocationsModelImpl against ForecastStandIn on port 18082, whose clock is
 * fixed at one instant, and PlaceSearchStandIn on port 18083. Both services start before and stop
 * after every test. The tests check that fetched weather is stored and read back unchanged, that a
 * saved place is listed and then removed, that place search returns matches in order, and that a
 * forecast failure reaches the subscriber as an error.
 */
package com.valnebex.dbweatherdata.implementations.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valnebex.dbweatherdata.implementations.datasources.remote.weather.RemoteWeatherDataSource;
import com.valnebex.dbweatherdata.mapper.WeatherMapper;
import com.valnebex.domain.repositories.weather.LocationsModel;
import com.valnebex.weather.model.Location;
import com.valnebex.weather.model.Weather;
import com.valnebex.weather.request.WeatherRequest;

import java.io.IOException;
import java.net.URL;
import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.List;
import java.util.Scanner;

import io.reactivex.subscribers.TestSubscriber;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.forecast.ForecastStandIn;
import standin.places.PlaceSearchStandIn;

@RunWith(RobolectricTestRunner.class)
public class LocationsModelImplTest {
    private ForecastStandIn forecast;
    private PlaceSearchStandIn places;
    private LocationsModel model;

    @Before
    public void startServices() throws IOException {
        forecast = ForecastStandIn.start(18082, Clock.fixed(Instant.parse("2026-01-20T07:30:00Z"), ZoneOffset.UTC));
        places = PlaceSearchStandIn.start(18083);
        model = LocationsModelImpl.create(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServices() {
        forecast.stop();
        places.stop();
    }

    @Test
    public void weatherIsFetchedStoredAndReadBackFieldForField() throws IOException {
        // The model fetches the forecast, stores it and emits the stored Weather.
        Weather stored = model.getWeather(new WeatherRequest<>(48.86, 2.35, "Paris")).blockingFirst();

        // Maps the remote source's answer for the same request the same way. Serialising both with
        // Gson compares every non-null field without relying on Weather's equals.
        Weather answered = WeatherMapper.toWeatherFromRemote(RemoteWeatherDataSource.create(RuntimeEnvironment.getApplication())
                .getWeather(48.86, 2.35, "Paris").blockingFirst());
        assertEquals(new Gson().toJson(answered), new Gson().toJson(stored));
        assertEquals("FR", stored.getLocation().getCountryCode());

        JsonObject raw;
        // The "\A" delimiter makes Scanner return the whole response as one token, so the raw JSON
        // can be parsed in one step.
        try (Scanner in = new Scanner(new URL("http://127.0.0.1:18082/forecast//48.86,2.35").openStream(), "UTF-8")) {
            raw = new Gson().fromJson(in.useDelimiter("\\A").next(), JsonObject.class);
        }
        // A few fields are compared against the raw answer directly, so a value lost by both
        // mappings alike would still be caught.
        JsonObject minute = raw.getAsJsonObject("minutely").getAsJsonArray("data").get(1).getAsJsonObject();
        assertEquals(minute.get("precipIntensity").getAsDouble(), stored.getMinutely().getData().get(1).getPrecipIntensity(), 0);
        assertEquals(minute.get("precipProbability").getAsDouble(), stored.getMinutely().getData().get(1).getPrecipProbability(), 0);
        JsonObject currently = raw.getAsJsonObject("currently");
        assertEquals(currently.get("humidity").getAsDouble(), stored.getCurrently().getHumidity(), 0);
        assertEquals(currently.get("cloudCover").getAsDouble(), stored.getCurrently().getCloudCover(), 0);
        assertEquals(raw.getAsJsonObject("flags").get("units").getAsString(), stored.getFlags().getUnits());
    }

    @Test
    public void aSavedLocationIsListedThenRemoved() {
        model.getWeatherForLocation(new WeatherRequest<>(39.78, -89.65, "Springfield")).blockingFirst();
        List<Location> saved = model.getAllUserLocations().blockingFirst();
        assertEquals(1, saved.size());
        assertEquals("Springfield", saved.get(0).getName());

        // blockingAwait waits for the removal to finish before the list is read again.
        model.removeLocation(saved.get(0)).blockingAwait();
        assertTrue(model.getAllUserLocations().blockingFirst().isEmpty());
    }

    @Test
    public void placeSearchFindsBothParis() {
        List<Location> found = model.getLocations("paris").blockingFirst();
        assertEquals(2, found.size());
        // Both matches come back in order, the French Paris before the one in the United States.
        assertEquals("FR", found.get(0).getCountryCode());
        assertEquals("US", found.get(1).getCountryCode());
    }

    @Test
    public void aFailingForecastReachesTheCallersError() {
        // Latitude 123.0 lies outside the -90..90 range of real latitudes. awaitTerminalEvent
        // blocks until the stream ends, which must be with an IOException and not with a value.
        TestSubscriber<Weather> subscriber = model.getWeather(new WeatherRequest<>(123.0, 2.35, "Paris")).test();
        subscriber.awaitTerminalEvent();
        subscriber.assertError(IOException.class);
    }
}
