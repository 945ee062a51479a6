/*
 * Gson target for one minute of the minutely block: a timestamp and two precipitation numbers,
 * filled by reflection. An absent key leaves its value at 0, so a missing reading looks like zero.
 */
package com.valnebex.dbweatherdata.remote;

import com.google.gson.annotations.SerializedName;

/**
 * One minute of the forecast's minutely block.
 */
public final class MinutelyData {

    @SerializedName("time")
    private long time;

    @SerializedName("precipIntensity")
    private double precipIntensity;

    @SerializedName("precipProbability")
    private double precipProbability;

    public final long getTime() {
        return time;
    }

    public final double getPrecipIntensity() {
        return precipIntensity;
    }

    public final double getPrecipProbability() {
        return precipProbability;
    }
}
