/*
 * Maps one hand-built Weather for Lyon through WeatherMapperKt.toWeatherModel and checks that the
 * unit labels follow the units string in Flags. "us" gives "F" and "mph", while "si", taken here
 * as any other value, gives "C" and "mps".
 */
package com.valnebex.dbweatherweather.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valnebex.weather.model.Currently;
import com.valnebex.weather.model.Daily;
import com.valnebex.weather.model.DailyData;
import com.valnebex.weather.model.Flags;
import com.valnebex.weather.model.Hourly;
import com.valnebex.weather.model.Location;
import com.valnebex.weather.model.Weather;

import java.util.Collections;
import java.util.TimeZone;

import org.junit.Test;

public class WeatherMapperKtTest {

    // One daily entry for today, which the mapper needs
    private static WeatherModel mapWithUnits(String units) {
        // Epoch seconds; the same value fills every time field of both the current and the daily
        // data.
        long now = System.currentTimeMillis() / 1000;
        // Given 0.5 and 3.2 here, the tests expect a humidity of "50%" and a wind speed of "3"
        // plus its unit, so the fraction becomes a percentage and the speed loses its decimals.
        Currently currently = new Currently(now, "Clear", "clear-day", 20.4, null, 0, null, 0, null,
                null, null, 0.5, 3.2, 0.1, null, 10, null, 1013);
        DailyData today = new DailyData(now, "Clear", "clear-day", 25, now, 12, now, 25, now, 12, now,
                8, 0.5, 1013, 3.2, 5, now, 90, 0.1, 0.5, 10, 2, now, now, now, 0, 0, 0, null);
        return WeatherMapperKt.toWeatherModel(new Weather(new Location("Lyon", 45.7, 4.8, "FR", "France"),
                45.7, 4.8, TimeZone.getDefault().getID(), currently, null,
                new Hourly("Clear", "clear-day", Collections.emptyList()),
                new Daily("Clear", "clear-day", Collections.singletonList(today)), null,
                new Flags(Collections.emptyList(), units)));
    }

    @Test
    public void usUnitsGiveFahrenheitAndMilesPerHour() {
        WeatherModel weather = mapWithUnits("us");
        assertEquals("F", weather.getCurrent().getTemperatureUnit());
        assertEquals("3 mph", weather.getCurrent().getWindSpeed());
        assertEquals("50%", weather.getCurrent().getHumidity());
        // The daily entry's wind speed is read from its toString, which must contain the same "3
        // mph" text as the current conditions.
        assertTrue(weather.getDaily().get(0).toString().contains("windSpeed=3 mph"));
    }

    @Test
    public void otherUnitsGiveCelsiusAndMetresPerSecond() {
        WeatherModel weather = mapWithUnits("si");
        assertEquals("C", weather.getCurrent().getTemperatureUnit());
        // Only the temperature unit and the speed label are checked for "si"; humidity is not.
        assertEquals("3 mps", weather.getCurrent().getWindSpeed());
        assertTrue(weather.getDaily().get(0).toString().contains("windSpeed=3 mps"));
    }
}
