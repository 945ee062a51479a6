/*
 * Holds one set of weather readings as an immutable value object with 17 final fields, built once
 * by the constructor and read back through one getter per field. equals and hashCode cover every
 * field in the same declaration order and use matching rules for doubles, so equal instances
 * always hash alike, and toString lists the same fields for logging. Unlike the other numeric
 * fields, windGust and windBearing are boxed and nullable, so a reading can be absent rather than
 * zero.
 */
package com.valnebex.dbweatherdata.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HourlyData {

    private final long time;
    @NotNull
    private final String summary;
    @NotNull
    private final String icon;
    private final double temperature;
    private final double apparentTemperature;
    private final double dewPoint;
    private final double humidity;
    private final double pressure;
    private final double windSpeed;
    /**
     * Boxed so that null can mean no value. Callers unboxing getWindGust() into a double will get
     * a NullPointerException when it is null.
     */
    @Nullable
    private final Double windGust;
    /**
     * Follows the same null convention as windGust. It is compared through equals on the Long, so
     * two instances match here only if both are null or both hold the same value.
     */
    @Nullable
    private final Long windBearing;
    private final double cloudCover;
    private final double precipIntensity;
    private final double precipProbability;
    @Nullable
    private final String precipType;
    private final long uvIndex;
    private final double ozone;

    public HourlyData(long time, @NotNull String summary, @NotNull String icon, double temperature,
                      double apparentTemperature, double dewPoint, double humidity, double pressure,
                      double windSpeed, @Nullable Double windGust, @Nullable Long windBearing, double cloudCover,
                      double precipIntensity, double precipProbability, @Nullable String precipType, long uvIndex,
                      double ozone) {

        this.time = time;
        this.summary = summary;
        this.icon = icon;
        this.temperature = temperature;
        this.apparentTemperature = apparentTemperature;
        this.dewPoint = dewPoint;
        this.humidity = humidity;
        this.pressure = pressure;
        this.windSpeed = windSpeed;
        this.windGust = windGust;
        this.windBearing = windBearing;
        this.cloudCover = cloudCover;
        this.precipIntensity = precipIntensity;
        this.precipProbability = precipProbability;
        this.precipType = precipType;
        this.uvIndex = uvIndex;
        this.ozone = ozone;
    }

    public final long getTime() {
        return this.time;
    }

    @NotNull
    public final String getSummary() {
        return this.summary;
    }

    @NotNull
    public final String getIcon() {
        return this.icon;
    }

    public final double getTemperature() {
        return this.temperature;
    }

    public final double getApparentTemperature() {
        return this.apparentTemperature;
    }

    public final double getDewPoint() {
        return this.dewPoint;
    }

    public final double getHumidity() {
        return this.humidity;
    }

    public final double getPressure() {
        return this.pressure;
    }

    public final double getWindSpeed() {
        return this.windSpeed;
    }

    @Nullable
    public final Double getWindGust() {
        return this.windGust;
    }

    @Nullable
    public final Long getWindBearing() {
        return this.windBearing;
    }

    public final double getCloudCover() {
        return this.cloudCover;
    }

    public final double getPrecipIntensity() {
        return this.precipIntensity;
    }

    public final double getPrecipProbability() {
        return this.precipProbability;
    }

    @Nullable
    public final String getPrecipType() {
        return this.precipType;
    }

    public final long getUvIndex() {
        return this.uvIndex;
    }

    public final double getOzone() {
        return this.ozone;
    }

    /**
     * A null windGust, windBearing or precipType prints as the text null, which is how an absent
     * reading shows up in logs.
     */
    public String toString() {
        return "LocalHourlyData(time=" + this.time + ", summary=" + this.summary + ", icon=" + this.icon + ", temperature=" + this.temperature + ", apparentTemperature=" + this.apparentTemperature + ", dewPoint=" + this.dewPoint + ", humidity=" + this.humidity + ", pressure=" + this.pressure + ", windSpeed=" + this.windSpeed + ", windGust=" + this.windGust + ", windBearing=" + this.windBearing + ", cloudCover=" + this.cloudCover + ", precipIntensity=" + this.precipIntensity + ", precipProbability=" + this.precipProbability + ", precipType=" + this.precipType + ", uvIndex=" + this.uvIndex + ", ozone=" + this.ozone + ")";
    }

    /**
     * Uses the same base-31 accumulation as the other model classes: multiply the running int by
     * 31, add the next field's hash, and let overflow wrap. Long fields are folded by XOR-ing the
     * upper 32 bits into the lower 32, and doubles are folded the same way after
     * Double.doubleToLongBits.
     */
    public int hashCode() {
        long time = this.time;
        int result = ((int) (time ^ (time >>> 32))) * 31 + (this.summary != null ? this.summary.hashCode() : 0);
        result = (result * 31) + (this.icon != null ? this.icon.hashCode() : 0);
        // The variable named temperature is a scratch holder reused for the raw bits of every
        // double field below, not only the temperature.
        long temperature = Double.doubleToLongBits(this.temperature);
        result = (result * 31) + ((int) (temperature ^ (temperature >>> 32)));
        temperature = Double.doubleToLongBits(this.apparentTemperature);
        result = (result * 31) + ((int) (temperature ^ (temperature >>> 32)));
        temperature = Double.doubleToLongBits(this.dewPoint);
        result = (result * 31) + ((int) (temperature ^ (temperature >>> 32)));
        temperature = Double.doubleToLongBits(this.humidity);
        result = (result * 31) + ((int) (temperature ^ (temperature >>> 32)));
        temperature = Double.doubleToLongBits(this.pressure);
        result = (result * 31) + ((int) (temperature ^ (temperature >>> 32)));
        temperature = Double.doubleToLongBits(this.windSpeed);
        result = (result * 31) + ((int) (temperature ^ (temperature >>> 32)));
        // Nullable boxed fields use their own hashCode, which for Double and Long equals the same
        // bit fold used for the primitives, or 0 when null. A null windGust and a windGust of 0.0
        // therefore both add 0, a harmless collision that equals still tells apart.
        result = (result * 31) + (this.windGust != null ? this.windGust.hashCode() : 0);
        result = (result * 31) + (this.windBearing != null ? this.windBearing.hashCode() : 0);
        temperature = Double.doubleToLongBits(this.cloudCover);
        result = (result * 31) + ((int) (temperature ^ (temperature >>> 32)));
        temperature = Double.doubleToLongBits(this.precipIntensity);
        result = (result * 31) + ((int) (temperature ^ (temperature >>> 32)));
        temperature = Double.doubleToLongBits(this.precipProbability);
        result = (result * 31) + ((int) (temperature ^ (temperature >>> 32)));
        result = (result * 31) + (this.precipType != null ? this.precipType.hashCode() : 0);
        long uvIndex = this.uvIndex;
        result = (result * 31) + (int) (uvIndex ^ (uvIndex >>> 32));
        temperature = Double.doubleToLongBits(this.ozone);
        result = (result * 31) + (int) (temperature ^ (temperature >>> 32));
        return result;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // instanceof rejects null and, because the class is final, any type other than
            // HourlyData.
            if (obj instanceof HourlyData) {
                HourlyData localHourlyData = (HourlyData) obj;
                // Double.compare(...) == 0 makes NaN equal to NaN and 0.0 unequal to -0.0,
                // matching the bit-based hash. Intrinsics.areEqual handles the strings and the
                // nullable windGust, windBearing and precipType: it is true when both sides are
                // null and otherwise calls equals. Evaluation stops at the first mismatch.
                if ((this.time == localHourlyData.time) && Intrinsics.areEqual(this.summary, localHourlyData.summary) && Intrinsics.areEqual(this.icon, localHourlyData.icon) && Double.compare(this.temperature, localHourlyData.temperature) == 0 && Double.compare(this.apparentTemperature, localHourlyData.apparentTemperature) == 0 && Double.compare(this.dewPoint, localHourlyData.dewPoint) == 0 && Double.compare(this.humidity, localHourlyData.humidity) == 0 && Double.compare(this.pressure, localHourlyData.pressure) == 0 && Double.compare(this.windSpeed, localHourlyData.windSpeed) == 0 && Intrinsics.areEqual(this.windGust, localHourlyData.windGust) && Intrinsics.areEqual(this.windBearing, localHourlyData.windBearing) && Double.compare(this.cloudCover, localHourlyData.cloudCover) == 0 && Double.compare(this.precipIntensity, localHourlyData.precipIntensity) == 0 && Double.compare(this.precipProbability, localHourlyData.precipProbability) == 0 && Intrinsics.areEqual(this.precipType, localHourlyData.precipType) && (this.uvIndex == localHourlyData.uvIndex) && Double.compare(this.ozone, localHourlyData.ozone) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
