/*
 * Immutable record of one day's forecast, covering temperatures, wind, UV, moon phase,
 * precipitation and sun times, that Android can pass between components as a Parcelable. Ordering
 * goes through compareByTime, which maps both time values through DateUtils.toDateTime and
 * compares the results, so compareTo and any sort of day models depend on that helper.
 * writeToParcel and the nested creator share one fixed order of twenty-eight values. equals checks
 * every field, using Double.compare for the doubles, and hashCode folds in every field except
 * timezone.
 */
package com.valnebex.dbweatherweather.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.valnebex.common.utils.DateUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data class for DayWeather.
 * Instances are ordered by their time, whose date is shown in the forecast's timezone.
 * */
public final class DayWeatherModel implements Parcelable, Comparable<DayWeatherModel> {
    /**
     * Only dayName, time, summary, icon, timezone and the two temperatures have getters; the rest
     * take part in parceling, equality, hashing and toString.
     */
    private final String dayName;
    private final long time;
    private final String summary;
    private final int icon;
    private final String temperatureUnit;
    private final int temperatureHigh;
    private final long temperatureHighTime;
    private final int temperatureLow;
    private final long temperatureLowTime;
    private final int apparentTemperatureHigh;
    private final int apparentTemperatureLow;
    private final double dewPoint;
    private final String humidity;
    private final double pressure;
    private final String windSpeed;
    private final double windGust;
    private final long windGustTime;
    private final long windBearing;
    private final double moonPhase;
    private final long uvIndex;
    private final long uvIndexTime;
    private final String sunsetTime;
    private final String sunriseTime;
    private final double precipIntensity;
    private final double precipIntensityMax;
    private final double precipProbability;
    private final String precipType;
    private final String timezone;

    public final String getDayName() {
        return this.dayName;
    }

    public final long getTime() {
        return this.time;
    }

    public final String getTimezone() {
        return this.timezone;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getTemperatureHigh() {
        return this.temperatureHigh;
    }

    public final int getTemperatureLow() {
        return this.temperatureLow;
    }

    /**
     * precipType and timezone are the only reference parameters that may be null; the seven other
     * String parameters are checked and throw on null.
     */
    public DayWeatherModel(@NotNull String dayName, long time, @NotNull String summary, int icon, @NotNull String temperatureUnit, int temperatureHigh, long temperatureHighTime, int temperatureLow, long temperatureLowTime, int apparentTemperatureHigh, int apparentTemperatureLow, double dewPoint, @NotNull String humidity, double pressure, @NotNull String windSpeed, double windGust, long windGustTime, long windBearing, double moonPhase, long uvIndex, long uvIndexTime, @NotNull String sunsetTime, @NotNull String sunriseTime, double precipIntensity, double precipIntensityMax, double precipProbability, @Nullable String precipType, @Nullable String timezone) {
        // These seven checks run before any assignment, so a constructor call that throws returns
        // no model.
        Intrinsics.checkParameterIsNotNull(dayName, "dayName");
        Intrinsics.checkParameterIsNotNull(summary, "summary");
        Intrinsics.checkParameterIsNotNull(temperatureUnit, "temperatureUnit");
        Intrinsics.checkParameterIsNotNull(humidity, "humidity");
        Intrinsics.checkParameterIsNotNull(windSpeed, "windSpeed");
        Intrinsics.checkParameterIsNotNull(sunsetTime, "sunsetTime");
        Intrinsics.checkParameterIsNotNull(sunriseTime, "sunriseTime");
        // No ranges are checked; times, temperatures and readings are stored exactly as passed.
        this.dayName = dayName;
        this.time = time;
        this.summary = summary;
        this.icon = icon;
        this.temperatureUnit = temperatureUnit;
        this.temperatureHigh = temperatureHigh;
        this.temperatureHighTime = temperatureHighTime;
        this.temperatureLow = temperatureLow;
        this.temperatureLowTime = temperatureLowTime;
        this.apparentTemperatureHigh = apparentTemperatureHigh;
        this.apparentTemperatureLow = apparentTemperatureLow;
        this.dewPoint = dewPoint;
        this.humidity = humidity;
        this.pressure = pressure;
        this.windSpeed = windSpeed;
        this.windGust = windGust;
        this.windGustTime = windGustTime;
        this.windBearing = windBearing;
        this.moonPhase = moonPhase;
        this.uvIndex = uvIndex;
        this.uvIndexTime = uvIndexTime;
        this.sunsetTime = sunsetTime;
        this.sunriseTime = sunriseTime;
        this.precipIntensity = precipIntensity;
        this.precipIntensityMax = precipIntensityMax;
        this.precipProbability = precipProbability;
        this.precipType = precipType;
        this.timezone = timezone;
    }

    /**
     * Zero: the parcel holds no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Converts both raw time values with DateUtils.toDateTime and returns that result's compareTo,
     * so the sign follows whatever ordering those date objects define. A null other throws at the
     * check.
     */
    public int compareByTime(@NotNull DayWeatherModel other) {
        Intrinsics.checkParameterIsNotNull(other, "other");
        return DateUtils.toDateTime(this.time).compareTo(DateUtils.toDateTime(other.time));
    }

    @Override
    public final void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // Twenty-eight values in a fixed order. createFromParcel reads them back in the same order
        // and with the same types (int, long, double, String). precipType may be written as null
        // and comes back as null.
        parcel.writeString(this.dayName);
        parcel.writeLong(this.time);
        parcel.writeString(this.summary);
        parcel.writeInt(this.icon);
        parcel.writeString(this.temperatureUnit);
        parcel.writeInt(this.temperatureHigh);
        parcel.writeLong(this.temperatureHighTime);
        parcel.writeInt(this.temperatureLow);
        parcel.writeLong(this.temperatureLowTime);
        parcel.writeInt(this.apparentTemperatureHigh);
        parcel.writeInt(this.apparentTemperatureLow);
        parcel.writeDouble(this.dewPoint);
        parcel.writeString(this.humidity);
        parcel.writeDouble(this.pressure);
        parcel.writeString(this.windSpeed);
        parcel.writeDouble(this.windGust);
        parcel.writeLong(this.windGustTime);
        parcel.writeLong(this.windBearing);
        parcel.writeDouble(this.moonPhase);
        parcel.writeLong(this.uvIndex);
        parcel.writeLong(this.uvIndexTime);
        parcel.writeString(this.sunsetTime);
        parcel.writeString(this.sunriseTime);
        parcel.writeDouble(this.precipIntensity);
        parcel.writeDouble(this.precipIntensityMax);
        parcel.writeDouble(this.precipProbability);
        parcel.writeString(this.precipType);
        // timezone, like precipType, may be null and is read back as null.
        parcel.writeString(this.timezone);
    }

    /**
     * Android unparcels instances through this public static field, which must keep the name
     * CREATOR.
     */
    @NotNull
    public static final DayWeatherModelCreator CREATOR = new DayWeatherModelCreator();

    /**
     * Ordering looks only at time, while equals compares all twenty-eight fields, so a result of 0
     * does not mean the two are equal; a TreeSet or TreeMap of day models keeps just one of two
     * days whose times compare equal. A null argument reaches compareByTime and throws there.
     */
    @Override
    public int compareTo(DayWeatherModel other) {
        return this.compareByTime(other);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference returns true at once; null or another type fails instanceof and
        // returns false.
        if (this != other) {
            if (other instanceof DayWeatherModel) {
                DayWeatherModel model = (DayWeatherModel) other;
                // ints and longs compare with !=, Strings with a null-tolerant check, and doubles
                // with Double.compare, which treats NaN as equal to NaN and 0.0 as different from
                // -0.0; this matches the doubleToLongBits hashing below, so equal days hash alike.
                if (!Intrinsics.areEqual(this.dayName, model.dayName) || this.time != model.time || !Intrinsics.areEqual(this.summary, model.summary) || this.icon != model.icon || !Intrinsics.areEqual(this.temperatureUnit, model.temperatureUnit) || this.temperatureHigh != model.temperatureHigh || this.temperatureHighTime != model.temperatureHighTime || this.temperatureLow != model.temperatureLow || this.temperatureLowTime != model.temperatureLowTime || this.apparentTemperatureHigh != model.apparentTemperatureHigh || this.apparentTemperatureLow != model.apparentTemperatureLow || Double.compare(this.dewPoint, model.dewPoint) != 0 || !Intrinsics.areEqual(this.humidity, model.humidity) || Double.compare(this.pressure, model.pressure) != 0 || !Intrinsics.areEqual(this.windSpeed, model.windSpeed) || Double.compare(this.windGust, model.windGust) != 0 || this.windGustTime != model.windGustTime || this.windBearing != model.windBearing || Double.compare(this.moonPhase, model.moonPhase) != 0 || this.uvIndex != model.uvIndex || this.uvIndexTime != model.uvIndexTime || !Intrinsics.areEqual(this.sunsetTime, model.sunsetTime) || !Intrinsics.areEqual(this.sunriseTime, model.sunriseTime) || Double.compare(this.precipIntensity, model.precipIntensity) != 0 || Double.compare(this.precipIntensityMax, model.precipIntensityMax) != 0 || Double.compare(this.precipProbability, model.precipProbability) != 0 || !Intrinsics.areEqual(this.precipType, model.precipType) || !Intrinsics.areEqual(this.timezone, model.timezone)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        // Reached for the same reference or when every comparison matched.
        return true;
    }

    @Override
    public int hashCode() {
        String field = this.dayName;
        int typeHash = 0;
        // Same 31-multiplier chain as the other models, taking fields in declaration order; a null
        // string counts as 0.
        int hash = (field != null ? field.hashCode() : 0) * 31;
        // Folds the long by XOR-ing its two 32-bit halves, so time = 2^32 + 5 contributes 1 XOR 5
        // = 4.
        hash = (hash + (int) (this.time ^ this.time >>> 32)) * 31;
        field = this.summary;
        // summary is added, then icon after another × 31; the trailing × 31 gets ready for
        // temperatureUnit.
        hash = (((field != null ? field.hashCode() : 0) + hash) * 31 + this.icon) * 31;
        field = this.temperatureUnit;
        hash = (((field != null ? field.hashCode() : 0) + hash) * 31 + this.temperatureHigh) * 31;
        long value = this.temperatureHighTime;
        // temperatureHighTime is folded the same way as time, then temperatureLow is added and the
        // chain multiplied again.
        hash = ((hash + (int) (value ^ value >>> 32)) * 31 + this.temperatureLow) * 31;
        value = this.temperatureLowTime;
        hash = (((hash + (int) (value ^ value >>> 32)) * 31 + this.apparentTemperatureHigh) * 31 + this.apparentTemperatureLow) * 31;
        // A double is hashed through its bit pattern, so 0.0 contributes 0, while -0.0, whose bits
        // are 0x8000000000000000, folds to Integer.MIN_VALUE.
        long bits = Double.doubleToLongBits(this.dewPoint);
        hash = (hash + (int) (bits ^ bits >>> 32)) * 31;
        field = this.humidity;
        hash = ((field != null ? field.hashCode() : 0) + hash) * 31;
        bits = Double.doubleToLongBits(this.pressure);
        hash = (hash + (int) (bits ^ bits >>> 32)) * 31;
        field = this.windSpeed;
        hash = ((field != null ? field.hashCode() : 0) + hash) * 31;
        bits = Double.doubleToLongBits(this.windGust);
        // No × 31 follows windGust here; the next line multiplies first instead, so the chain
        // keeps the same shape.
        hash = hash + (int) (bits ^ bits >>> 32);
        value = this.windGustTime;
        hash = hash * 31 + (int) (value ^ value >>> 32);
        value = this.windBearing;
        // windBearing, uvIndex and uvIndexTime are longs, folded like time.
        hash = hash * 31 + (int) (value ^ value >>> 32);
        bits = Double.doubleToLongBits(this.moonPhase);
        hash = hash * 31 + (int) (bits ^ bits >>> 32);
        value = this.uvIndex;
        hash = hash * 31 + (int) (value ^ value >>> 32);
        value = this.uvIndexTime;
        hash = hash * 31 + (int) (value ^ value >>> 32);
        field = this.sunsetTime;
        // hash × 31 here finishes the uvIndexTime step before sunsetTime is added.
        hash = ((field != null ? field.hashCode() : 0) + hash * 31) * 31;
        field = this.sunriseTime;
        hash = ((field != null ? field.hashCode() : 0) + hash) * 31;
        bits = Double.doubleToLongBits(this.precipIntensity);
        hash = (hash + (int) (bits ^ bits >>> 32)) * 31;
        bits = Double.doubleToLongBits(this.precipIntensityMax);
        // Intensities and probability use the same bit-pattern fold; doubleToLongBits gives every
        // NaN the same bits, so NaN values hash alike, as Double.compare treats them as equal.
        hash = (hash + (int) (bits ^ bits >>> 32)) * 31;
        bits = Double.doubleToLongBits(this.precipProbability);
        hash = (hash + (int) (bits ^ bits >>> 32)) * 31;
        // precipType is added last without a multiply; timezone, though compared in equals, is not
        // hashed, which keeps equal days hashing alike but makes days that differ only in timezone
        // collide.
        field = this.precipType;
        if (field != null) {
            typeHash = field.hashCode();
        }

        return hash + typeHash;
    }

    @Override
    public String toString() {
        // Prints all twenty-eight fields in declaration order; a null precipType or timezone
        // prints as null.
        return "DayWeatherModel(dayName=" + this.dayName + ", time=" + this.time + ", summary=" + this.summary + ", icon=" + this.icon + ", temperatureUnit=" + this.temperatureUnit + ", temperatureHigh=" + this.temperatureHigh + ", temperatureHighTime=" + this.temperatureHighTime + ", temperatureLow=" + this.temperatureLow + ", temperatureLowTime=" + this.temperatureLowTime + ", apparentTemperatureHigh=" + this.apparentTemperatureHigh + ", apparentTemperatureLow=" + this.apparentTemperatureLow + ", dewPoint=" + this.dewPoint + ", humidity=" + this.humidity + ", pressure=" + this.pressure + ", windSpeed=" + this.windSpeed + ", windGust=" + this.windGust + ", windGustTime=" + this.windGustTime + ", windBearing=" + this.windBearing + ", moonPhase=" + this.moonPhase + ", uvIndex=" + this.uvIndex + ", uvIndexTime=" + this.uvIndexTime + ", sunsetTime=" + this.sunsetTime + ", sunriseTime=" + this.sunriseTime + ", precipIntensity=" + this.precipIntensity + ", precipIntensityMax=" + this.precipIntensityMax + ", precipProbability=" + this.precipProbability + ", precipType=" + this.precipType + ", timezone=" + this.timezone + ")";
    }

    public static final class DayWeatherModelCreator implements Creator {
        @NotNull
        @Override
        public final DayWeatherModel createFromParcel(@NotNull Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // A null in any of the seven checked string slots makes the constructor throw; only
            // the last two readString results, precipType and timezone, may be null.
            return new DayWeatherModel(in.readString(), in.readLong(), in.readString(), in.readInt(), in.readString(), in.readInt(), in.readLong(), in.readInt(), in.readLong(), in.readInt(), in.readInt(), in.readDouble(), in.readString(), in.readDouble(), in.readString(), in.readDouble(), in.readLong(), in.readLong(), in.readDouble(), in.readLong(), in.readLong(), in.readString(), in.readString(), in.readDouble(), in.readDouble(), in.readDouble(), in.readString(), in.readString());
        }

        @NotNull
        @Override
        public final Object[] newArray(int size) {
            // Allocates an empty typed array for the framework to fill.
            return new DayWeatherModel[size];
        }
    }
}
