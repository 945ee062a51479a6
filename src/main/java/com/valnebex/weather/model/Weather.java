/*
 * Immutable aggregate of one forecast: the place asked about, the answer's coordinates and
 * timezone, and the current, minutely, hourly and daily sections together with alerts and flags.
 * The constructor stores every reference as passed and the getters return them unchanged, so all
 * null handling falls to callers.
 */
package com.valnebex.weather.model;

import java.util.List;

/**
 * The whole forecast for one place. minutely and alerts are null when the source gives none.
 */
public final class Weather {
    private final Location location;
    /**
     * These are kept apart from the location's own coordinates, and nothing here checks that the
     * two pairs agree.
     */
    private final double latitude;
    private final double longitude;
    private final String timezone;
    private final Currently currently;
    private final Minutely minutely;
    private final Hourly hourly;
    private final Daily daily;
    private final List<Alert> alerts;
    private final Flags flags;

    /**
     * No argument is checked, so any of the ten references, not just minutely and alerts, may come
     * back null.
     */
    public Weather(Location location, double latitude, double longitude, String timezone, Currently currently,
                   Minutely minutely, Hourly hourly, Daily daily, List<Alert> alerts, Flags flags) {
        this.location = location;
        this.latitude = latitude;
        this.longitude = longitude;
        this.timezone = timezone;
        this.currently = currently;
        this.minutely = minutely;
        this.hourly = hourly;
        this.daily = daily;
        this.alerts = alerts;
        this.flags = flags;
    }

    public final Location getLocation() {
        return location;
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

    public final Currently getCurrently() {
        return currently;
    }

    public final Minutely getMinutely() {
        return minutely;
    }

    public final Hourly getHourly() {
        return hourly;
    }

    public final Daily getDaily() {
        return daily;
    }

    public final List<Alert> getAlerts() {
        return alerts;
    }

    public final Flags getFlags() {
        return flags;
    }
}
