/*
 * Immutable value for one place: a display name, a latitude and longitude, and a country code and
 * name. All are set once in the constructor and only read back afterwards.
 */
package com.valnebex.weather.model;

/**
 * A named place with its coordinates and country.
 */
public final class Location {
    private final String name;
    private final double latitude;
    private final double longitude;
    private final String countryCode;
    private final String countryName;

    /**
     * Nothing is validated, so nulls and out-of-range coordinates are stored exactly as passed.
     */
    public Location(String name, double latitude, double longitude, String countryCode, String countryName) {
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.countryCode = countryCode;
        this.countryName = countryName;
    }

    public final String getName() {
        return name;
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
