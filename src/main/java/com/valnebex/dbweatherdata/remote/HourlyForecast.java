/*
 * Gson target for the hourly block. data holds the HourlyData elements parsed from the JSON array,
 * and is null rather than empty when the data key is missing.
 */
package com.valnebex.dbweatherdata.remote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Hourly block of a forecast: summary, icon and the hours in payload order.
 */
public final class HourlyForecast {

    @SerializedName("summary")
    private String summary;

    @SerializedName("icon")
    private String icon;

    @SerializedName("data")
    private List<HourlyData> data;

    public final String getSummary() {
        return summary;
    }

    public final String getIcon() {
        return icon;
    }

    public final List<HourlyData> getData() {
        return data;
    }
}
