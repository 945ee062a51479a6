/*
 * Immutable record of one hour's forecast that Android can pass between components as a
 * Parcelable. It holds a string for the hour, a long time, an int icon, a temperature and its
 * unit, and an optional timezone. compareTo orders hours through DateUtils.toDateTime on the time
 * values, equals checks all six fields, and hashCode covers all but timezone.
 */
package com.valnebex.dbweatherweather.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.valnebex.common.utils.DateUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data class for HourlyWeather
 *
 * @param hourlyTime  A string representing the hour of this weather.
 * @param time  The time of this weather.
 * @param icon  The weather icon.
 * @param temperature The temperature.
 * @param temperatureUnit  The temperature unit.
 * @param timezone  The forecast's zone, in which the time's date is shown. */
public final class HourWeatherModel implements Parcelable, Comparable<HourWeatherModel> {
    /**
     * time is used for ordering, equality and hashing.
     */
    private final String hourlyTime;
    private final long time;
    private final int icon;
    private final int temperature;
    private final String temperatureUnit;
    private final String timezone;

    public final String getHourlyTime() {
        return this.hourlyTime;
    }

    public final long getTime() {
        return this.time;
    }

    public final String getTimezone() {
        return this.timezone;
    }



    public final int getIcon() {
        return this.icon;
    }

    public final int getTemperature() {
        return this.temperature;
    }

    public final String getTemperatureUnit() {
        return this.temperatureUnit;
    }

    /**
     * hourlyTime and temperatureUnit are checked and throw on null; timezone is accepted as null
     * and stored as it is.
     */
    public HourWeatherModel(@NotNull String hourlyTime, long time, int icon, int temperature, @NotNull String temperatureUnit, @Nullable String timezone) {
        Intrinsics.checkParameterIsNotNull(hourlyTime, "hourlyTime");
        Intrinsics.checkParameterIsNotNull(temperatureUnit, "temperatureUnit");
        this.hourlyTime = hourlyTime;
        this.time = time;
        this.icon = icon;
        this.temperature = temperature;
        this.temperatureUnit = temperatureUnit;
        this.timezone = timezone;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // The write order string, long, int, int, string, string must match createFromParcel.
        parcel.writeString(this.hourlyTime);
        parcel.writeLong(this.time);
        parcel.writeInt(this.icon);
        parcel.writeInt(this.temperature);
        parcel.writeString(this.temperatureUnit);
        // A null timezone is written as null and comes back null from readString.
        parcel.writeString(this.timezone);
    }

    /**
     * Maps both times through DateUtils.toDateTime and returns their compareTo; a null other
     * throws at the check.
     */
    public int compareByTime(@NotNull HourWeatherModel other) {
        Intrinsics.checkParameterIsNotNull(other, "other");
        return DateUtils.toDateTime(this.time).compareTo(DateUtils.toDateTime(other.time));
    }

    @NotNull
    public static final HourWeatherModelCreator CREATOR = new HourWeatherModelCreator();

    /**
     * A result of 0 only means the times compare equal, not that equals holds, so a TreeSet keeps
     * just one of two such hours.
     */
    @Override
    public int compareTo(HourWeatherModel other) {
        return this.compareByTime(other);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof HourWeatherModel) {
                HourWeatherModel model = (HourWeatherModel) other;
                if (!Intrinsics.areEqual(this.hourlyTime, model.hourlyTime) || this.time != model.time || this.icon != model.icon || this.temperature != model.temperature || !Intrinsics.areEqual(this.temperatureUnit, model.temperatureUnit) || !Intrinsics.areEqual(this.timezone, model.timezone)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        String field = this.hourlyTime;
        int hash = (field != null ? field.hashCode() : 0) * 31;
        // Folds time by XOR-ing its two 32-bit halves, then adds icon after the multiply.
        hash = (hash + (int) (this.time ^ this.time >>> 32)) * 31 + this.icon;
        // Worked case: with every field 0 or null except icon = 1, hash is 1 after the previous
        // line and (1 × 31 + 0) × 31 = 961 here; the return then adds 0 for a null unit.
        hash = (hash * 31 + this.temperature) * 31;
        field = this.temperatureUnit;
        // temperatureUnit is added last; timezone is not hashed, so hours that differ only in
        // timezone collide, while equal hours still hash alike.
        return hash + (field != null ? field.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "HourWeatherModel(hourlyTime=" + this.hourlyTime + ", time=" + this.time + ", icon=" + this.icon + ", temperature=" + this.temperature + ", temperatureUnit=" + this.temperatureUnit + ", timezone=" + this.timezone + ")";
    }

    public static final class HourWeatherModelCreator implements Creator {
        @NotNull
        @Override
        public final HourWeatherModel createFromParcel(@NotNull Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Reads string, long, int, int, string, string, mirroring writeToParcel; a null
            // hourlyTime or temperatureUnit in the parcel makes the constructor throw.
            return new HourWeatherModel(in.readString(), in.readLong(), in.readInt(), in.readInt(), in.readString(), in.readString());
        }

        @NotNull
        @Override
        public final Object[] newArray(int size) {
            // Allocates an empty typed array for the framework to fill.
            return new HourWeatherModel[size];
        }
    }
}
