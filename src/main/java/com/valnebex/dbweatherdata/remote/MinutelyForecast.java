/*
 * Gson target for the minutely block, with the same shape as the hourly block. data is parsed from
 * the JSON array and is null, not an empty list, when its key is missing.
 */
package com.valnebex.dbweatherdata.remote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Minutely block of a forecast: summary, icon and the minutes in payload order.
 */
public final class MinutelyForecast {

    @SerializedName("summary")
    private String summary;

    @SerializedName("icon")
    private String icon;

    @SerializedName("data")
    private List<MinutelyData> data;

    public final String getSummary() {
        return summary;
    }

    public final String getIcon() {
        return icon;
    }

    public final List<MinutelyData> getData() {
        return data;
    }
}
