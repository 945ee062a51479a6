/*
 * Describes a named place with coordinates and country fields as an immutable value. equals
 * compares all five fields and hashCode folds the same five in the same order, so equal locations
 * hash alike and can key a map.
 */
package com.valnebex.dbweatherdata.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class Location {

    @NotNull
    private final String locationName;
    /**
     * Latitude and longitude are stored as given, with no range check or rounding. Because equals
     * compares the exact doubles, two positions differing only in the last decimal place are
     * different locations.
     */
    private final double latitude;
    private final double longitude;
    @NotNull
    private final String countryCode;
    @NotNull
    private final String countryName;

    public Location(@NotNull String locationName, double latitude, double longitude,
                    @NotNull String countryCode, @NotNull String countryName) {

        this.locationName = locationName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.countryCode = countryCode;
        this.countryName = countryName;
    }

    @NotNull
    public final String getLocationName() {
        return this.locationName;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    @NotNull
    public final String getCountryCode() {
        return this.countryCode;
    }

    @NotNull
    public final String getCountryName() {
        return this.countryName;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Location) {
                Location localLocation = (Location) obj;
                if (Intrinsics.areEqual(this.locationName, localLocation.locationName) && Double.compare(this.latitude, localLocation.latitude) == 0 && Double.compare(this.longitude, localLocation.longitude) == 0 && Intrinsics.areEqual(this.countryCode, localLocation.countryCode) && Intrinsics.areEqual(this.countryName, localLocation.countryName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String locationName = this.locationName;
        int result = locationName != null ? locationName.hashCode() : 0;
        long locationLatitude = Double.doubleToLongBits(this.latitude);
        // Folds latitude and then longitude in one expression, each by XOR-ing the upper and lower
        // 32 bits of Double.doubleToLongBits. The two multiplications by 31 keep the order
        // meaningful, so swapping latitude and longitude usually changes the hash.
        result = (((result * 31) + (int) (locationLatitude ^ (locationLatitude >>> 32))) * 31) + (int) (Double.doubleToLongBits(this.longitude) ^ (Double.doubleToLongBits(this.longitude) >>> 32));
        String countryCode = this.countryCode;
        result = (result * 31) + (countryCode != null ? countryCode.hashCode() : 0);
        String countryName = this.countryName;
        result = (result * 31) + (countryName != null ? countryName.hashCode() : 0);
        return result;
    }

    /**
     * Labels the coordinates locationLatitude and locationLongitude rather than using the field
     * names, so anything parsing this text must look for those labels.
     */
    public String toString() {
        return "LocalLocation(locationName=" + this.locationName + ", locationLatitude=" + this.latitude + ", locationLongitude=" + this.longitude + ", countryCode=" + this.countryCode + ", countryName=" + this.countryName + ")";
    }
}
