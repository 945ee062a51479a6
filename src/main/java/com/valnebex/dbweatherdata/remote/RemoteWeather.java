/*
 * Gson target for a whole forecast answer, holding one object per block; each block type is parsed
 * through its own @SerializedName fields. Parsing fills every annotated field, but location is
 * filled separately through setLocation. Gson skips transient fields by default, so a freshly
 * parsed object has a null location until that call is made.
 */
package com.valnebex.dbweatherdata.remote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A forecast answer: coordinates, timezone and the currently, minutely, hourly, daily, alerts and
 * flags blocks. minutely and alerts are null when the answer has none. location is not part of the
 * answer: the client sets it after parsing, from the place search.
 */
public final class RemoteWeather {

    /**
     * transient keeps Gson from reading or writing this field, so serialising the object back to
     * JSON leaves the location out.
     */
    private transient RemoteLocationInfo location;

    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    @SerializedName("timezone")
    private String timezone;

    @SerializedName("currently")
    private RemoteCurrently currently;

    @SerializedName("minutely")
    private MinutelyForecast minutely;

    @SerializedName("hourly")
    private HourlyForecast hourly;

    @SerializedName("daily")
    private RemoteDaily daily;

    @SerializedName("alerts")
    private List<RemoteAlert> alerts;

    @SerializedName("flags")
    private Flags flags;

    public final RemoteLocationInfo getLocation() {
        return location;
    }

    /**
     * The only mutator in the class. It overwrites any earlier location and accepts null.
     */
    public final void setLocation(RemoteLocationInfo location) {
        this.location = location;
    }

    public final double getLatitude() {
        return latitude;
    }

    public final double getLongitude() {
        return longitude;
    }

    public final String getTimezone() {
        return timezone;
    }

    public final RemoteCurrently getCurrently() {
        return currently;
    }

    public final MinutelyForecast getMinutely() {
        return minutely;
    }

    public final HourlyForecast getHourly() {
        return hourly;
    }

    public final RemoteDaily getDaily() {
        return daily;
    }

    public final List<RemoteAlert> getAlerts() {
        return alerts;
    }

    public final Flags getFlags() {
        return flags;
    }
}
