/*
 * Holds a fixed set of weather readings as an immutable value object. The constructor assigns all
 * 29 final fields once, and the getters return them unchanged. equals, hashCode and toString make
 * two instances with identical field values interchangeable as map keys or set members. All three
 * of those methods walk the fields in declaration order, so adding, removing or reordering a field
 * means updating the constructor, equals, hashCode and toString together, or equal objects may
 * stop hashing alike. Whole-number values such as the ...Time fields, uvIndex and windBearing are
 * long, the other readings are double, and precipType is the only field marked nullable.
 */
package com.valnebex.dbweatherdata.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DailyData {

    /**
     * Every field is stored exactly as the constructor receives it. Nothing in this class converts
     * units or checks ranges, so the meaning and scale of each value are set entirely by whoever
     * builds the object.
     */
    private final long time;
    @NotNull
    private final String summary;
    @NotNull
    private final String icon;
    private final double temperatureHigh;
    private final long temperatureHighTime;
    private final double temperatureLow;
    private final long temperatureLowTime;
    private final double apparentTemperatureHigh;
    private final long apparentTemperatureHighTime;
    private final double apparentTemperatureLow;
    private final long apparentTemperatureLowTime;
    private final double dewPoint;
    private final double humidity;
    private final double pressure;
    private final double windSpeed;
    private final double windGust;
    private final long windGustTime;
    private final long windBearing;
    private final double cloudCover;
    private final double moonPhase;
    private final double visibility;
    private final long uvIndex;
    private final long uvIndexTime;
    private final long sunsetTime;
    private final long sunriseTime;
    private final double precipIntensity;
    private final double precipIntensityMax;
    private final double precipProbability;
    /**
     * This is the only field declared nullable, so getPrecipType may return null. Two instances
     * whose precipType is null count as equal in that field, and a null here adds 0 to the hash.
     */
    @Nullable
    private final String precipType;

    public final double getCloudCover() {
        return this.cloudCover;
    }

    public final double getPrecipIntensityMax() {
        return this.precipIntensityMax;
    }

    public final double getPrecipProbability() {
        return this.precipProbability;
    }

    @Nullable
    public final String getPrecipType() {
        return this.precipType;
    }


    public DailyData(long time, @NotNull String summary, @NotNull String icon, double temperatureHigh,
                     long temperatureHighTime, double temperatureLow, long temperatureLowTime,
                     double apparentTemperatureHigh, long apparentTemperatureHighTime,
                     double apparentTemperatureLow, long apparentTemperatureLowTime,
                     double dewPoint, double humidity, double pressure, double windSpeed,
                     double windGust, long windGustTime, long windBearing, double cloudCover,
                     double moonPhase, double visibility, long uvIndex, long uvIndexTime, long sunsetTime,
                     long sunriseTime, double precipIntensity, double precipIntensityMax,
                     double precipProbability, @Nullable String precipType) {

        this.time = time;
        this.summary = summary;
        this.icon = icon;
        this.temperatureHigh = temperatureHigh;
        this.temperatureHighTime = temperatureHighTime;
        this.temperatureLow = temperatureLow;
        this.temperatureLowTime = temperatureLowTime;
        this.apparentTemperatureHigh = apparentTemperatureHigh;
        this.apparentTemperatureHighTime = apparentTemperatureHighTime;
        this.apparentTemperatureLow = apparentTemperatureLow;
        this.apparentTemperatureLowTime = apparentTemperatureLowTime;
        this.dewPoint = dewPoint;
        this.humidity = humidity;
        this.pressure = pressure;
        this.windSpeed = windSpeed;
        this.windGust = windGust;
        this.windGustTime = windGustTime;
        this.windBearing = windBearing;
        this.cloudCover = cloudCover;
        this.moonPhase = moonPhase;
        this.visibility = visibility;
        this.uvIndex = uvIndex;
        this.uvIndexTime = uvIndexTime;
        this.sunsetTime = sunsetTime;
        this.sunriseTime = sunriseTime;
        this.precipIntensity = precipIntensity;
        this.precipIntensityMax = precipIntensityMax;
        this.precipProbability = precipProbability;
        this.precipType = precipType;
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

    public final double getTemperatureHigh() {
        return this.temperatureHigh;
    }

    public final long getTemperatureHighTime() {
        return this.temperatureHighTime;
    }

    public final double getTemperatureLow() {
        return this.temperatureLow;
    }

    public final long getTemperatureLowTime() {
        return this.temperatureLowTime;
    }

    public final double getApparentTemperatureHigh() {
        return this.apparentTemperatureHigh;
    }

    public final long getApparentTemperatureHighTime() {
        return this.apparentTemperatureHighTime;
    }

    public final double getApparentTemperatureLow() {
        return this.apparentTemperatureLow;
    }

    public final long getApparentTemperatureLowTime() {
        return this.apparentTemperatureLowTime;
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

    public final double getWindGust() {
        return this.windGust;
    }

    public final long getWindGustTime() {
        return this.windGustTime;
    }

    public final long getWindBearing() {
        return this.windBearing;
    }

    public final double getMoonPhase() {
        return this.moonPhase;
    }

    public final double getVisibility() {
        return this.visibility;
    }

    public final long getUvIndex() {
        return this.uvIndex;
    }

    public final long getUvIndexTime() {
        return this.uvIndexTime;
    }

    public final long getSunsetTime() {
        return this.sunsetTime;
    }

    public final long getSunriseTime() {
        return this.sunriseTime;
    }

    public final double getPrecipIntensity() {
        return this.precipIntensity;
    }

    /**
     * Prints every field as name=value in declaration order inside a LocalDailyData(...) wrapper.
     * Doubles go through Java's default string conversion, so 0.25 prints as 0.25 while 0.0001
     * prints as 1.0E-4, and a null precipType prints as the text null.
     */
    public String toString() {
        return "LocalDailyData(time=" + this.time + ", summary=" + this.summary + ", icon=" + this.icon + ", temperatureHigh=" + this.temperatureHigh + ", temperatureHighTime=" + this.temperatureHighTime + ", temperatureLow=" + this.temperatureLow + ", temperatureLowTime=" + this.temperatureLowTime + ", apparentTemperatureHigh=" + this.apparentTemperatureHigh + ", apparentTemperatureHighTime=" + this.apparentTemperatureHighTime + ", apparentTemperatureLow=" + this.apparentTemperatureLow + ", apparentTemperatureLowTime=" + this.apparentTemperatureLowTime + ", dewPoint=" + this.dewPoint + ", humidity=" + this.humidity + ", pressure=" + this.pressure + ", windSpeed=" + this.windSpeed + ", windGust=" + this.windGust + ", windGustTime=" + this.windGustTime + ", windBearing=" + this.windBearing + ", cloudCover=" + this.cloudCover + ", moonPhase=" + this.moonPhase + ", visibility=" + this.visibility + ", uvIndex=" + this.uvIndex + ", uvIndexTime=" + this.uvIndexTime + ", sunsetTime=" + this.sunsetTime + ", sunriseTime=" + this.sunriseTime + ", precipIntensity=" + this.precipIntensity + ", precipIntensityMax=" + this.precipIntensityMax + ", precipProbability=" + this.precipProbability + ", precipType=" + this.precipType + ")";
    }

    /**
     * Builds the hash as a base-31 polynomial over all fields in declaration order. Each step
     * multiplies the running int by 31 and adds the next field's hash, with int overflow simply
     * wrapping. Each long is folded by XOR-ing its upper 32 bits into its lower 32, which matches
     * Long.hashCode. Each double is first turned into its raw bits with Double.doubleToLongBits
     * and folded the same way, which matches Double.hashCode.
     */
    public int hashCode() {
        long time = this.time;
        // For example, time = 1500000000 has zero upper bits, so the fold yields 1500000000
        // unchanged, and multiplying by 31 then wraps past the int range as expected. The null
        // check makes a null summary add 0, so hashing never throws on it.
        int result = (((int) (time ^ (time >>> 32))) * 31) + (this.summary != null ? this.summary.hashCode() : 0);
        result = (result * 31) + (this.icon != null ? this.icon.hashCode() : 0);
        // One scratch variable holds the bits of every double field in turn. Using raw bits keeps
        // hashCode consistent with equals: 0.0 folds to 0 while -0.0 (bits 0x8000000000000000)
        // folds to 0x80000000, just as Double.compare treats the two as different. Every NaN
        // collapses to one canonical bit pattern, so NaN fields hash alike.
        long temporary = Double.doubleToLongBits(this.temperatureHigh);
        result = (result * 31) + ((int) (temporary ^ (temporary >>> 32)));
        long temperatureHighTime = this.temperatureHighTime;
        result = (result * 31) + (int) (temperatureHighTime ^ (temperatureHighTime >>> 32));
        temporary = Double.doubleToLongBits(this.temperatureLow);
        result = (result * 31) + ((int) (temporary ^ (temporary >>> 32)));
        long temperatureLowTime = this.temperatureLowTime;
        result = (result * 31) + (int) (temperatureLowTime ^ (temperatureLowTime >>> 32));
        temporary = Double.doubleToLongBits(this.apparentTemperatureHigh);
        result = (result * 31) + ((int) (temporary ^ (temporary >>> 32)));
        long apparentTemperatureHighTime = this.apparentTemperatureHighTime;
        result = (result * 31) + (int) (apparentTemperatureHighTime ^ (apparentTemperatureHighTime >>> 32));
        temporary = Double.doubleToLongBits(this.apparentTemperatureLow);
        result = (result * 31) + ((int) (temporary ^ (temporary >>> 32)));
        long apparentTemperatureLowTime = this.apparentTemperatureLowTime;
        result = (result * 31) + (int) (apparentTemperatureLowTime ^ (apparentTemperatureLowTime >>> 32));
        temporary = Double.doubleToLongBits(this.dewPoint);
        result = (result * 31) + ((int) (temporary ^ (temporary >>> 32)));
        temporary = Double.doubleToLongBits(this.humidity);
        result = (result * 31) + ((int) (temporary ^ (temporary >>> 32)));
        temporary = Double.doubleToLongBits(this.pressure);
        result = (result * 31) + ((int) (temporary ^ (temporary >>> 32)));
        temporary = Double.doubleToLongBits(this.windSpeed);
        result = (result * 31) + ((int) (temporary ^ (temporary >>> 32)));
        temporary = Double.doubleToLongBits(this.windGust);
        result = (result * 31) + ((int) (temporary ^ (temporary >>> 32)));
        long windGustTime = this.windGustTime;
        result = (result * 31) + (int) (windGustTime ^ (windGustTime >>> 32));
        long windBearing = this.windBearing;
        result = (result * 31) + (int) (windBearing ^ (windBearing >>> 32));
        temporary = Double.doubleToLongBits(this.cloudCover);
        result = (result * 31) + ((int) (temporary ^ (temporary >>> 32)));
        temporary = Double.doubleToLongBits(this.moonPhase);
        result = (result * 31) + ((int) (temporary ^ (temporary >>> 32)));
        temporary = Double.doubleToLongBits(this.visibility);
        result = (result * 31) + ((int) (temporary ^ (temporary >>> 32)));
        long uvIndex = this.uvIndex;
        result = (result * 31) + (int) (uvIndex ^ (uvIndex >>> 32));
        long uvIndexTime = this.uvIndexTime;
        result = (result * 31) + (int) (uvIndexTime ^ (uvIndexTime >>> 32));
        long sunsetTime = this.sunsetTime;
        result = (result * 31) + (int) (sunsetTime ^ (sunsetTime >>> 32));
        long sunriseTime = this.sunriseTime;
        result = (result * 31) + (int) (sunriseTime ^ (sunriseTime >>> 32));
        temporary = Double.doubleToLongBits(this.precipIntensity);
        result = (result * 31) + ((int) (temporary ^ (temporary >>> 32)));
        temporary = Double.doubleToLongBits(this.precipIntensityMax);
        result = (result * 31) + ((int) (temporary ^ (temporary >>> 32)));
        temporary = Double.doubleToLongBits(this.precipProbability);
        result = (result * 31) + ((int) (temporary ^ (temporary >>> 32)));
        // precipType is the last field folded and the only one that can legitimately be null, in
        // which case it contributes 0.
        result = (result * 31) + (this.precipType != null ? this.precipType.hashCode() : 0);
        return result;
    }

    /**
     * Two instances are equal only when all 29 fields match, and evaluation stops at the first
     * field that differs.
     */
    public boolean equals(Object obj) {
        // Identity short-circuit: an object is always equal to itself without comparing any field.
        if (this != obj) {
            // instanceof is false for null, so equals(null) returns false. Because the class is
            // final, a match here means the argument is exactly a DailyData.
            if (obj instanceof DailyData) {
                DailyData localDailyData = (DailyData) obj;
                // Doubles are compared with Double.compare(...) == 0 rather than ==, so a NaN
                // reading equals another NaN and 0.0 differs from -0.0, mirroring the bit-based
                // hashCode. Strings go through Kotlin's Intrinsics.areEqual, which is true when
                // both sides are null and otherwise calls equals, so the comparison cannot throw
                // on a null summary, icon or precipType.
                if ((this.time == localDailyData.time) && Intrinsics.areEqual(this.summary, localDailyData.summary) && Intrinsics.areEqual(this.icon, localDailyData.icon) && Double.compare(this.temperatureHigh, localDailyData.temperatureHigh) == 0 && (this.temperatureHighTime == localDailyData.temperatureHighTime) && Double.compare(this.temperatureLow, localDailyData.temperatureLow) == 0 && (this.temperatureLowTime == localDailyData.temperatureLowTime) && Double.compare(this.apparentTemperatureHigh, localDailyData.apparentTemperatureHigh) == 0 && (this.apparentTemperatureHighTime == localDailyData.apparentTemperatureHighTime) && Double.compare(this.apparentTemperatureLow, localDailyData.apparentTemperatureLow) == 0 && (this.apparentTemperatureLowTime == localDailyData.apparentTemperatureLowTime) && Double.compare(this.dewPoint, localDailyData.dewPoint) == 0 && Double.compare(this.humidity, localDailyData.humidity) == 0 && Double.compare(this.pressure, localDailyData.pressure) == 0 && Double.compare(this.windSpeed, localDailyData.windSpeed) == 0 && Double.compare(this.windGust, localDailyData.windGust) == 0 && (this.windGustTime == localDailyData.windGustTime) && (this.windBearing == localDailyData.windBearing) && Double.compare(this.cloudCover, localDailyData.cloudCover) == 0 && Double.compare(this.moonPhase, localDailyData.moonPhase) == 0 && Double.compare(this.visibility, localDailyData.visibility) == 0 && (this.uvIndex == localDailyData.uvIndex) && (this.uvIndexTime == localDailyData.uvIndexTime) && (this.sunsetTime == localDailyData.sunsetTime) && (this.sunriseTime == localDailyData.sunriseTime) && Double.compare(this.precipIntensity, localDailyData.precipIntensity) == 0 && Double.compare(this.precipIntensityMax, localDailyData.precipIntensityMax) == 0 && Double.compare(this.precipProbability, localDailyData.precipProbability) == 0 && Intrinsics.areEqual(this.precipType, localDailyData.precipType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
