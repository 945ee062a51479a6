/*
 * Turns minutely, hourly and daily forecast lists and alert lists into JSON strings with Gson and
 * back. Each list uses its own TypeToken subclass, so decoded elements get the right model class.
 * Minutely and alert lists store null as an empty string; hourly and daily lists always go through
 * Gson.
 */
package com.valnebex.dbweatherdata.local.weather;

import com.valnebex.dbweatherdata.model.Alert;
import com.valnebex.dbweatherdata.model.DailyData;
import com.valnebex.dbweatherdata.model.HourlyData;
import com.valnebex.dbweatherdata.model.MinutelyData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class WeatherListConverter {

    /**
     * A null list is stored as an empty string, which decodeMinutely turns back into null.
     */
    public final String encodeMinutely(List<MinutelyData> list) {
        if (list != null) {
            String json = (new Gson()).toJson(list);
            return json;
        } else {
            return "";
        }
    }

    public final List<MinutelyData> decodeMinutely(String json) {
        // Any non-empty string is parsed, and ForecastListType supplies the MinutelyData element
        // type.
        return json.length() > 0 ? (List) (new Gson()).fromJson(json, (new ForecastListType()).getType()) : null;
    }

    public final String encodeHourly(List<HourlyData> list) {
        // There is no null check here, unlike encodeMinutely.
        String json = (new Gson()).toJson(list);
        return json;
    }

    public final List<HourlyData> decodeHourly(String json) {
        TypeToken type = new HourlyListType();
        // HourlyListType carries the element type; a raw List would decode objects into generic
        // maps instead.
        Object fromJson = (new Gson()).fromJson(json, type.getType());
        return (List) fromJson;
    }

    public final String encodeDaily(List<DailyData> dailyData) {
        String json = (new Gson()).toJson(dailyData);
        return json;
    }

    public final List<DailyData> decodeDaily(String json) {
        TypeToken type = new DailyListType();
        // DailyListType makes the decoded entries DailyData objects.
        Object fromJson = (new Gson()).fromJson(json, type.getType());
        return (List) fromJson;
    }

    public final List<Alert> decodeAlerts(String json) {
        // Mirrors decodeMinutely: the empty string that encodeAlerts writes for a null list comes
        // back as null.
        return json.length() > 0 ? (List) (new Gson()).fromJson(json, (new AlertListType()).getType()) : null;
    }

    public final String encodeAlerts(List<Alert> alerts) {
        if (alerts != null) {
            String json = (new Gson()).toJson(alerts);
            return json;
        } else {
            // The empty string is the stored form of a null alert list.
            return "";
        }
    }
}
