/*
 * Gson target for one place-search result. The coordinates parse into doubles and the name and
 * country fields into Strings. An absent coordinate becomes 0.0, which cannot be told apart from a
 * real zero, while an absent string stays null. The getters return the values unchanged.
 */
package com.valnebex.dbweatherdata.remote;

import com.google.gson.annotations.SerializedName;

/**
 * A place found by the place search: its name, coordinates and country.
 */
public final class RemoteLocationInfo {

    @SerializedName("locationName")
    private String locationName;

    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    @SerializedName("countryCode")
    private String countryCode;

    @SerializedName("countryName")
    private String countryName;

    public final String getLocationName() {
        return locationName;
    }

    public final double getLatitude() {
        return latitude;
    }

    public final double getLongitude() {
        return longitude;
    }

    public final String getCountryCode() {
        return countryCode;
    }

    public final String getCountryName() {
        return countryName;
    }
}
