/*
 * Bundles a latitude, a longitude and one caller-chosen argument of any type into an immutable
 * value. Neither coordinate is range-checked, and argument may be null.
 */
package com.valnebex.weather.request;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherRequest<V> {
    private final double latitude;
    private final double longitude;
    private final V argument;

    public WeatherRequest(double latitude, double longitude, V argument) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.argument = argument;
    }

    public final double getLatitude() {
        return latitude;
    }

    public final double getLongitude() {
        return longitude;
    }

    public final V getArgument() {
        return argument;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            // The instanceof test cannot see the type parameter, so requests with equal
            // coordinates and equal arguments match whatever their declared V. Coordinates use
            // Double.compare, which makes 0.0 and -0.0 differ.
            if (!(o instanceof WeatherRequest) || Double.compare(latitude, ((WeatherRequest)o).latitude) != 0 || Double.compare(longitude, ((WeatherRequest)o).longitude) != 0 || !Intrinsics.areEqual(argument, ((WeatherRequest)o).argument)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        long bits = Double.doubleToLongBits(latitude);
        int latitudeHash = (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(longitude);
        // A null argument adds 0. A coordinate of -0.0 has bits 0x8000000000000000 and folds to
        // -2147483648, while 0.0 folds to 0.
        return (latitudeHash * 31 + (int) (bits ^ bits >>> 32)) * 31 + (argument != null ? argument.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WeatherRequest(latitude=" + latitude + ", longitude=" + longitude + ", arg=" + argument + ")";
    }
}
