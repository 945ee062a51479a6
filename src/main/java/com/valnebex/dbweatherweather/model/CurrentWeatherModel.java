/*
 * Immutable snapshot of current conditions for one location that Android can pass between
 * components as a Parcelable. Temperatures and the icon are ints and time is a long; the other
 * readings are held as strings exactly as given. writeToParcel and the nested creator share one
 * field order, and hashCode folds in every field except timezone.
 */
package com.valnebex.dbweatherweather.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data class for CurrentWeather.
 *
 * @param location The name of the location currently selected.
 * @param temperature The temperature.
 * @param apparentTemperature The apparent temperature.
 * @param icon The weather icon.
 * @param summary A human-readable text summary of this weather.
 * @param time The time of this weather.
 * @param windSpeed The wind speed.
 * @param humidity The humidity.
 * @param cloudCover The cloud cover.
 * @param precipitationProbability The precipitation probability.
 * @param sunrise The sunrise time.
 * @param sunset The sunset time.
 * @param temperatureUnit The temperature unit.
 * @param timezone The forecast's zone, in which the time's date is shown.
 * */
public final class CurrentWeatherModel implements Parcelable {
    private final String location;
    private final int temperature;
    private final int apparentTemperature;
    private final int icon;
    private final String summary;
    private final long time;
    private final String windSpeed;
    private final String humidity;
    private final String cloudCover;
    private final String precipitationProbability;
    private final String sunrise;
    private final String sunset;
    private final String temperatureUnit;
    private final String timezone;

    public final String getLocation() {
        return this.location;
    }



    public final String getWindSpeed() {
        return this.windSpeed;
    }

    public final String getHumidity() {
        return this.humidity;
    }

    public final String getCloudCover() {
        return this.cloudCover;
    }

    public final String getPrecipitationProbability() {
        return this.precipitationProbability;
    }

    public final String getSunrise() {
        return this.sunrise;
    }

    public final String getSunset() {
        return this.sunset;
    }

    public final String getTemperatureUnit() {
        return this.temperatureUnit;
    }

    public final int getTemperature() {
        return this.temperature;
    }

    public final int getApparentTemperature() {
        return this.apparentTemperature;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getSummary() {
        return this.summary;
    }

    /**
     * Returns time as stored; no unit or zone conversion happens here, and timezone is kept as a
     * separate value.
     */
    public final long getTime() {
        return this.time;
    }

    public final String getTimezone() {
        return this.timezone;
    }

    /**
     * timezone is the only reference parameter allowed to be null; the other nine strings are
     * checked and throw on null before any field is assigned.
     */
    public CurrentWeatherModel(@NotNull String location, int temperature, int apparentTemperature, int icon, @NotNull String summary, long time, @NotNull String windSpeed, @NotNull String humidity, @NotNull String cloudCover, @NotNull String precipitationProbability, @NotNull String sunrise, @NotNull String sunset, @NotNull String temperatureUnit, @Nullable String timezone) {
        Intrinsics.checkParameterIsNotNull(location, "location");
        Intrinsics.checkParameterIsNotNull(summary, "summary");
        Intrinsics.checkParameterIsNotNull(windSpeed, "windSpeed");
        Intrinsics.checkParameterIsNotNull(humidity, "humidity");
        Intrinsics.checkParameterIsNotNull(cloudCover, "cloudCover");
        Intrinsics.checkParameterIsNotNull(precipitationProbability, "precipitationProbability");
        Intrinsics.checkParameterIsNotNull(sunrise, "sunrise");
        Intrinsics.checkParameterIsNotNull(sunset, "sunset");
        Intrinsics.checkParameterIsNotNull(temperatureUnit, "temperatureUnit");
        // Values are stored as passed, with no range checks on temperatures, icon or time.
        this.location = location;
        this.temperature = temperature;
        this.apparentTemperature = apparentTemperature;
        this.icon = icon;
        this.summary = summary;
        this.time = time;
        this.windSpeed = windSpeed;
        this.humidity = humidity;
        this.cloudCover = cloudCover;
        this.precipitationProbability = precipitationProbability;
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.temperatureUnit = temperatureUnit;
        this.timezone = timezone;
    }

    /**
     * Zero: the parcel holds no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // Field order here is the wire format read back by createFromParcel: a string, three ints,
        // a string, a long, then eight strings. Any change must be made on both sides.
        parcel.writeString(this.location);
        parcel.writeInt(this.temperature);
        parcel.writeInt(this.apparentTemperature);
        parcel.writeInt(this.icon);
        parcel.writeString(this.summary);
        parcel.writeLong(this.time);
        parcel.writeString(this.windSpeed);
        parcel.writeString(this.humidity);
        parcel.writeString(this.cloudCover);
        parcel.writeString(this.precipitationProbability);
        parcel.writeString(this.sunrise);
        parcel.writeString(this.sunset);
        parcel.writeString(this.temperatureUnit);
        // timezone may be null here; Parcel writes the null and readString hands it back as null
        // on the other side.
        parcel.writeString(this.timezone);
    }

    /**
     * The framework finds this public static field by the name CREATOR when it rebuilds instances.
     */
    @NotNull
    public static final CurrentWeatherModelCreator CREATOR = new CurrentWeatherModelCreator();

    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference returns true at once; a null or other-type argument fails instanceof
        // and returns false.
        if (this != other) {
            if (other instanceof CurrentWeatherModel) {
                CurrentWeatherModel model = (CurrentWeatherModel) other;
                // Primitive fields compare with != and Strings with a null-tolerant equals; all
                // fourteen fields take part.
                if (!Intrinsics.areEqual(this.location, model.location) || this.temperature != model.temperature || this.apparentTemperature != model.apparentTemperature || this.icon != model.icon || !Intrinsics.areEqual(this.summary, model.summary) || this.time != model.time || !Intrinsics.areEqual(this.windSpeed, model.windSpeed) || !Intrinsics.areEqual(this.humidity, model.humidity) || !Intrinsics.areEqual(this.cloudCover, model.cloudCover) || !Intrinsics.areEqual(this.precipitationProbability, model.precipitationProbability) || !Intrinsics.areEqual(this.sunrise, model.sunrise) || !Intrinsics.areEqual(this.sunset, model.sunset) || !Intrinsics.areEqual(this.temperatureUnit, model.temperatureUnit) || !Intrinsics.areEqual(this.timezone, model.timezone)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        // Reached when the references match or every field compared equal.
        return true;
    }

    @Override
    public int hashCode() {
        // unitHash stays 0 when temperatureUnit is null, matching the 0 used for the other null
        // strings.
        String field = this.location;
        int unitHash = 0;
        // Starts the 31-multiplier chain: ((location hash × 31 + temperature) × 31 +
        // apparentTemperature) × 31 + icon, then × 31 again to get ready for summary. With a null
        // location, temperature 20, apparentTemperature 18 and icon 0 this gives 20, then 638,
        // then 19778, then 613118.
        int hash = ((((field != null ? field.hashCode() : 0) * 31 + this.temperature) * 31 + this.apparentTemperature) * 31 + this.icon) * 31;
        field = this.summary;
        hash = ((field != null ? field.hashCode() : 0) + hash) * 31;
        // A long is folded to an int by XOR-ing its high and low 32-bit halves; for time = 2^32 +
        // 5 the halves are 1 and 5, giving 4. The × 31 for this step happens inside the next line.
        hash = hash + (int) (this.time ^ this.time >>> 32);
        field = this.windSpeed;
        // hash × 31 here completes the time step, and the outer × 31 gets ready for humidity.
        hash = ((field != null ? field.hashCode() : 0) + hash * 31) * 31;
        field = this.humidity;
        hash = ((field != null ? field.hashCode() : 0) + hash) * 31;
        field = this.cloudCover;
        hash = ((field != null ? field.hashCode() : 0) + hash) * 31;
        field = this.precipitationProbability;
        hash = ((field != null ? field.hashCode() : 0) + hash) * 31;
        field = this.sunrise;
        hash = ((field != null ? field.hashCode() : 0) + hash) * 31;
        field = this.sunset;
        hash = ((field != null ? field.hashCode() : 0) + hash) * 31;
        // timezone is not hashed; equal models still hash equal, but models that differ only in
        // timezone collide.
        field = this.temperatureUnit;
        if (field != null) {
            unitHash = field.hashCode();
        }

        // temperatureUnit is added last without a further multiply, closing the chain.
        return unitHash + hash;
    }

    @Override
    public String toString() {
        // Lists all fourteen fields in declaration order; string concatenation prints a null
        // timezone as null.
        return "CurrentWeatherModel(location=" + this.location + ", temperature=" + this.temperature + ", apparentTemperature=" + this.apparentTemperature + ", icon=" + this.icon + ", summary=" + this.summary + ", time=" + this.time + ", windSpeed=" + this.windSpeed + ", humidity=" + this.humidity + ", cloudCover=" + this.cloudCover + ", precipitationProbability=" + this.precipitationProbability + ", sunrise=" + this.sunrise + ", sunset=" + this.sunset + ", temperatureUnit=" + this.temperatureUnit + ", timezone=" + this.timezone + ")";
    }

    public static final class CurrentWeatherModelCreator implements Creator {
        @NotNull
        @Override
        public final CurrentWeatherModel createFromParcel(@NotNull Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // The last readString may return null, which only the timezone parameter accepts; a
            // null in any earlier string slot makes the constructor throw.
            return new CurrentWeatherModel(in.readString(), in.readInt(), in.readInt(), in.readInt(), in.readString(), in.readLong(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @NotNull
        @Override
        public final Object[] newArray(int size) {
            // Allocates an empty typed array that the framework fills during unparceling.
            return new CurrentWeatherModel[size];
        }
    }
}
