/*
 * An immutable place record with a name, coordinates and country, which Android can pass through a
 * Parcel and which can be sorted. writeToParcel emits the five fields in a fixed order, and the
 * nested Creator reads them back in that same order. equals and hashCode cover all five fields,
 * but ordering looks only at name and country code.
 */
package com.valnebex.dbweatherweather.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class LocationModel implements Parcelable, Comparable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator CREATOR = new Creator();
    private final String name;
    private final double latitude;
    private final double longitude;
    private final String countryCode;
    private final String countryName;

    public LocationModel(String name, double latitude, double longitude, String countryCode, String countryName) {
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.countryCode = countryCode;
        this.countryName = countryName;
    }

    // Orders by name, then by country code when the names are equal
    public int compareLocation(LocationModel other) {
        // Coordinates and country name play no part. Two entries both named "Paris" with the same
        // country code compare as 0 even when their latitudes differ and equals returns false.
        return !Objects.equals(name, other.name) ? name.compareTo(other.name) : countryCode.compareTo(other.countryCode);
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

    @Override
    public int compareTo(Object o) {
        // Any argument that is not a LocationModel fails the cast with ClassCastException.
        return compareLocation((LocationModel) o);
    }

    public final String getCountryCode() {
        return countryCode;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getCountryName() {
        return countryName;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LocationModel) {
                LocationModel other = (LocationModel) o;
                // Double.compare is used instead of == so that NaN matches NaN and 0.0 differs
                // from -0.0. This agrees with the doubleToLongBits values that hashCode hashes.
                if (Objects.equals(name, other.name) && Double.compare(latitude, other.latitude) == 0
                        && Double.compare(longitude, other.longitude) == 0
                        && Objects.equals(countryCode, other.countryCode)
                        && Objects.equals(countryName, other.countryName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (name != null ? name.hashCode() : 0) * 31;
        long latitudeBits = Double.doubleToLongBits(latitude);
        long longitudeBits = Double.doubleToLongBits(longitude);
        // Folds the fields in order (name, latitude, longitude, countryCode, countryName) with a
        // multiplier of 31 at each step. Each double's 64 bits are reduced to an int by XOR-ing
        // the high half into the low half.
        result = ((countryCode != null ? countryCode.hashCode() : 0)
                + ((result + (int) (latitudeBits ^ latitudeBits >>> 32)) * 31
                + (int) (longitudeBits ^ longitudeBits >>> 32)) * 31) * 31;
        return result + (countryName != null ? countryName.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LocationWeatherModel(name=" + name + ", latitude=" + latitude + ", longitude=" + longitude
                + ", countryCode=" + countryCode + ", countryName=" + countryName + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // This write order must match the read order in Creator.createFromParcel.
        parcel.writeString(name);
        parcel.writeDouble(latitude);
        parcel.writeDouble(longitude);
        parcel.writeString(countryCode);
        parcel.writeString(countryName);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads follow the write order: name,
            // latitude, longitude, code, country name.
            return new LocationModel(in.readString(), in.readDouble(), in.readDouble(), in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new LocationModel[size];
        }
    }
}
