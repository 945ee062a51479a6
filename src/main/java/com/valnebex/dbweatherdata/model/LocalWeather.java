/*
 * Holds one stored weather snapshot: location, coordinates, timezone, current conditions, optional
 * minutely data, hourly and daily forecasts, optional alerts, and flags. The constructor rejects
 * nulls for the required objects, so once built only minutely and alerts can be null.
 * WeatherMapper.toWeather reads the snapshot through the getters and relies on that. equals,
 * hashCode and toString cover all ten fields, so two snapshots with equal fields are equal.
 */
package com.valnebex.dbweatherdata.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LocalWeather {
    private Location location;
    private final double latitude;
    private final double longitude;
    private final String timezone;
    private final Currently currently;
    /**
     * May be null; toWeather then leaves the domain minutely null.
     */
    private final MinutelyWeather minutely;
    private final HourlyWeather hourly;
    private Daily daily;
    /**
     * May be null, and stays null instead of being replaced with an empty list.
     */
    private final List<Alert> alerts;
    private final Flags flags;

    /**
     * Throws on a null location, timezone, currently, hourly, daily or flags; the hourly check
     * reports the name "hourly" for the hourlyWeather parameter. The alerts list is stored by
     * reference, so later changes to the caller's list show through this object.
     */
    public LocalWeather(Location location, double latitude, double longitude, String timezone, Currently currently, MinutelyWeather minutelyWeather, HourlyWeather hourlyWeather, Daily daily, List<Alert> alerts, Flags flags) {
        Intrinsics.checkParameterIsNotNull(location, "location");
        Intrinsics.checkParameterIsNotNull(timezone, "timezone");
        Intrinsics.checkParameterIsNotNull(currently, "currently");
        Intrinsics.checkParameterIsNotNull(hourlyWeather, "hourly");
        Intrinsics.checkParameterIsNotNull(daily, "daily");
        Intrinsics.checkParameterIsNotNull(flags, "flags");
        this.location = location;
        this.latitude = latitude;
        this.longitude = longitude;
        this.timezone = timezone;
        this.currently = currently;
        this.minutely = minutelyWeather;
        this.hourly = hourlyWeather;
        this.daily = daily;
        this.alerts = alerts;
        this.flags = flags;
    }

    public final Location getLocation() {
        return this.location;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final String getTimezone() {
        return this.timezone;
    }

    public final Currently getCurrently() {
        return this.currently;
    }

    public final MinutelyWeather getMinutely() {
        return this.minutely;
    }

    public final HourlyWeather getHourly() {
        return this.hourly;
    }

    public final Daily getDaily() {
        return this.daily;
    }

    public final List<Alert> getAlerts() {
        return this.alerts;
    }

    public final Flags getFlags() {
        return this.flags;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, printing nested values through their own
        // toString.
        return "LocalWeather(location=" + this.location + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", timezone=" + this.timezone + ", currently=" + this.currently + ", minutely=" + this.minutely + ", hourly=" + this.hourly + ", daily=" + this.daily + ", alerts=" + this.alerts + ", flags=" + this.flags + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and null fields add 0. For
        // example, two snapshots differing only in flags get hashes differing by the difference of
        // the flags' hashes, with int overflow wrapping.
        int i = 0;
        Location location2 = this.location;
        int hashCode = (((((((location2 != null ? location2.hashCode() : 0) * 31
                + Double.valueOf(this.latitude).hashCode()) * 31
                + Double.valueOf(this.longitude).hashCode()) * 31
                + (this.timezone != null ? this.timezone.hashCode() : 0)) * 31
                + (this.currently != null ? this.currently.hashCode() : 0)) * 31
                + (this.minutely != null ? this.minutely.hashCode() : 0)) * 31
                + (this.hourly != null ? this.hourly.hashCode() : 0)) * 31;
        Daily daily2 = this.daily;
        int hashCode2 = (hashCode + (daily2 != null ? daily2.hashCode() : 0)) * 31;
        List<Alert> list = this.alerts;
        int hashCode3 = (hashCode2 + (list != null ? list.hashCode() : 0)) * 31;
        Flags flags2 = this.flags;
        if (flags2 != null) {
            i = flags2.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LocalWeather) {
                LocalWeather localWeather = (LocalWeather) obj;
                // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from
                // -0.0. This is the same rule Double's hashCode follows, which keeps equals
                // consistent with hashCode. The object fields use null-safe equality.
                if (Intrinsics.areEqual((Object) this.location, (Object) localWeather.location) && Double.compare(this.latitude, localWeather.latitude) == 0 && Double.compare(this.longitude, localWeather.longitude) == 0 && Intrinsics.areEqual((Object) this.timezone, (Object) localWeather.timezone) && Intrinsics.areEqual((Object) this.currently, (Object) localWeather.currently) && Intrinsics.areEqual((Object) this.minutely, (Object) localWeather.minutely) && Intrinsics.areEqual((Object) this.hourly, (Object) localWeather.hourly) && Intrinsics.areEqual((Object) this.daily, (Object) localWeather.daily) && Intrinsics.areEqual((Object) this.alerts, (Object) localWeather.alerts) && Intrinsics.areEqual((Object) this.flags, (Object) localWeather.flags)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
