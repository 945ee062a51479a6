/*
 * Holds one day's forecast values as an immutable record of twenty-nine fields: longs for
 * timestamps and counts, doubles for measured quantities, and three strings. The constructor
 * checks only summary and icon for null, so precipType may be null, and every getter returns its
 * field unchanged. equals compares all fields in declaration order and hashCode folds them in the
 * same order. Doubles are compared and hashed by their bit patterns so that the two methods agree.
 * Any new field must go into the constructor, equals, hashCode and toString at the same position.
 */
package com.valnebex.weather.model;

import kotlin.jvm.internal.Intrinsics;

public final class DailyData {
    private final long time;
    private final String summary;
    private final String icon;
    /**
     * Each of the four temperature extremes is followed by a long companion field with a Time
     * suffix, and equals and hashCode keep each pair adjacent.
     */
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
    /**
     * A primitive long, unlike the boxed windBearing in Currently, so every instance carries a
     * value and the getter can never return null.
     */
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
     * The only nullable field: a null here adds 0 to the hash and matches another null in equals.
     */
    private final String precipType;

    /**
     * Twenty-nine positional parameters, many of them the same type, so swapping two long or two
     * double arguments at a call site still compiles, and nothing in the class detects the swap.
     */
    public DailyData(long time, String summary, String icon, double temperatureHigh, long temperatureHighTime, double temperatureLow, long temperatureLowTime, double apparentTemperatureHigh, long apparentTemperatureHighTime, double apparentTemperatureLow, long apparentTemperatureLowTime, double dewPoint, double humidity, double pressure, double windSpeed, double windGust, long windGustTime, long windBearing, double cloudCover, double moonPhase, double visibility, long uvIndex, long uvIndexTime, long sunsetTime, long sunriseTime, double precipIntensity, double precipIntensityMax, double precipProbability, String precipType) {
        // Throws before any field is set when summary or icon is null; precipType and every
        // numeric argument are stored unchecked, with no range check on values such as humidity or
        // moonPhase.
        Intrinsics.checkParameterIsNotNull(summary, "summary");
        Intrinsics.checkParameterIsNotNull(icon, "icon");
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

    public final double getPrecipIntensityMax() {
        return this.precipIntensityMax;
    }

    public final double getPrecipProbability() {
        return this.precipProbability;
    }

    public final String getPrecipType() {
        return this.precipType;
    }

    public final long getTime() {
        return this.time;
    }

    public final String getSummary() {
        return this.summary;
    }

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

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof DailyData)) {
                return false;
            }

            // Stops at the first differing field. Longs compare with != and doubles with
            // Double.compare, so NaN matches NaN while 0.0 and -0.0 differ. Strings go through
            // areEqual, which treats two nulls as equal.
            if (time != ((DailyData)o).time || !Intrinsics.areEqual(summary, ((DailyData)o).summary) || !Intrinsics.areEqual(icon, ((DailyData)o).icon) || Double.compare(temperatureHigh, ((DailyData)o).temperatureHigh) != 0 || temperatureHighTime != ((DailyData)o).temperatureHighTime || Double.compare(temperatureLow, ((DailyData)o).temperatureLow) != 0 || temperatureLowTime != ((DailyData)o).temperatureLowTime || Double.compare(apparentTemperatureHigh, ((DailyData)o).apparentTemperatureHigh) != 0 || apparentTemperatureHighTime != ((DailyData)o).apparentTemperatureHighTime || Double.compare(apparentTemperatureLow, ((DailyData)o).apparentTemperatureLow) != 0 || apparentTemperatureLowTime != ((DailyData)o).apparentTemperatureLowTime || Double.compare(dewPoint, ((DailyData)o).dewPoint) != 0 || Double.compare(humidity, ((DailyData)o).humidity) != 0 || Double.compare(pressure, ((DailyData)o).pressure) != 0 || Double.compare(windSpeed, ((DailyData)o).windSpeed) != 0 || Double.compare(windGust, ((DailyData)o).windGust) != 0 || windGustTime != ((DailyData)o).windGustTime || windBearing != ((DailyData)o).windBearing || Double.compare(cloudCover, ((DailyData)o).cloudCover) != 0 || Double.compare(moonPhase, ((DailyData)o).moonPhase) != 0 || Double.compare(visibility, ((DailyData)o).visibility) != 0 || uvIndex != ((DailyData)o).uvIndex || uvIndexTime != ((DailyData)o).uvIndexTime || sunsetTime != ((DailyData)o).sunsetTime || sunriseTime != ((DailyData)o).sunriseTime || Double.compare(precipIntensity, ((DailyData)o).precipIntensity) != 0 || Double.compare(precipIntensityMax, ((DailyData)o).precipIntensityMax) != 0 || Double.compare(precipProbability, ((DailyData)o).precipProbability) != 0 || !Intrinsics.areEqual(precipType, ((DailyData)o).precipType)) {
                return false;
            }
        }

        return true;
    }

    public final double getApparentTemperatureLow() {
        return this.apparentTemperatureLow;
    }

    public final long getWindGustTime() {
        return this.windGustTime;
    }

    @Override
    public int hashCode() {
        // Each long is folded by XORing its upper 32 bits into the lower 32 and keeping the low
        // int, the same value Long.hashCode gives; a time of 5 hashes to 5, and -1 hashes to 0.
        long bits = time;
        int timeHash = (int) (bits ^ bits >>> 32);
        String text = summary;
        // Starts at 0 and is replaced only when precipType is non-null, so a missing type adds
        // nothing in the final step.
        int precipTypeHash = 0;
        int summaryHash;
        if (text != null) {
            summaryHash = text.hashCode();
        } else {
            summaryHash = 0;
        }

        text = icon;
        int iconHash;
        if (text != null) {
            iconHash = text.hashCode();
        } else {
            iconHash = 0;
        }

        // Doubles are first turned into their IEEE bit pattern and then folded the same way; 1.0
        // gives bits 0x3FF0000000000000 and a hash of 0x3FF00000, which is 1072693248.
        bits = Double.doubleToLongBits(temperatureHigh);
        int temperatureHighHash = (int) (bits ^ bits >>> 32);
        // Long fields skip doubleToLongBits and fold directly, since their value already is the 64
        // bits to hash.
        bits = temperatureHighTime;
        int temperatureHighTimeHash = (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(temperatureLow);
        int temperatureLowHash = (int) (bits ^ bits >>> 32);
        bits = temperatureLowTime;
        int temperatureLowTimeHash = (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(apparentTemperatureHigh);
        int apparentTemperatureHighHash = (int) (bits ^ bits >>> 32);
        bits = apparentTemperatureHighTime;
        int apparentTemperatureHighTimeHash = (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(apparentTemperatureLow);
        int apparentTemperatureLowHash = (int) (bits ^ bits >>> 32);
        bits = apparentTemperatureLowTime;
        int apparentTemperatureLowTimeHash = (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(dewPoint);
        int dewPointHash = (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(humidity);
        int humidityHash = (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(pressure);
        int pressureHash = (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(windSpeed);
        int windSpeedHash = (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(windGust);
        int windGustHash = (int) (bits ^ bits >>> 32);
        bits = windGustTime;
        int windGustTimeHash = (int) (bits ^ bits >>> 32);
        bits = windBearing;
        int windBearingHash = (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(cloudCover);
        int cloudCoverHash = (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(moonPhase);
        int moonPhaseHash = (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(visibility);
        int visibilityHash = (int) (bits ^ bits >>> 32);
        bits = uvIndex;
        int uvIndexHash = (int) (bits ^ bits >>> 32);
        bits = uvIndexTime;
        int uvIndexTimeHash = (int) (bits ^ bits >>> 32);
        bits = sunsetTime;
        int sunsetTimeHash = (int) (bits ^ bits >>> 32);
        bits = sunriseTime;
        int sunriseTimeHash = (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(precipIntensity);
        int precipIntensityHash = (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(precipIntensityMax);
        int precipIntensityMaxHash = (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(precipProbability);
        int precipProbabilityHash = (int) (bits ^ bits >>> 32);
        text = precipType;
        if (text != null) {
            precipTypeHash = text.hashCode();
        }

        // The combination runs in stages: the first three fields here, the next twenty-five in one
        // expression, and precipType last. This gives the same value as a single 31-based chain
        // over all twenty-nine fields.
        int result = (timeHash * 31 + summaryHash) * 31 + iconHash;
        // Each step multiplies the running value by 31 and adds the next field's hash; a running
        // value of 2 and a next hash of 3 give 65. Int overflow wraps silently.
        result = ((((((((((((((((((((((((result * 31 + temperatureHighHash) * 31 + temperatureHighTimeHash) * 31 + temperatureLowHash) * 31 + temperatureLowTimeHash) * 31 + apparentTemperatureHighHash) * 31 + apparentTemperatureHighTimeHash) * 31 + apparentTemperatureLowHash) * 31 + apparentTemperatureLowTimeHash) * 31 + dewPointHash) * 31 + humidityHash) * 31 + pressureHash) * 31 + windSpeedHash) * 31 + windGustHash) * 31 + windGustTimeHash) * 31 + windBearingHash) * 31 + cloudCoverHash) * 31 + moonPhaseHash) * 31 + visibilityHash) * 31 + uvIndexHash) * 31 + uvIndexTimeHash) * 31 + sunsetTimeHash) * 31 + sunriseTimeHash) * 31 + precipIntensityHash) * 31 + precipIntensityMaxHash) * 31 + precipProbabilityHash;

        // Adding precipType last keeps it at the same position it holds in equals and toString.
        return result * 31 + precipTypeHash;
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

    public final long getWindBearing() {
        return this.windBearing;
    }

    public final double getCloudCover() {
        return this.cloudCover;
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

    @Override
    public String toString() {
        // Prints every field in declaration order as name=value pairs, and a null precipType
        // prints as "null".
        return "DailyData(time=" + time + ", summary=" + summary + ", icon=" + icon + ", temperatureHigh=" + temperatureHigh + ", temperatureHighTime=" + temperatureHighTime + ", temperatureLow=" + temperatureLow + ", temperatureLowTime=" + temperatureLowTime + ", apparentTemperatureHigh=" + apparentTemperatureHigh + ", apparentTemperatureHighTime=" + apparentTemperatureHighTime + ", apparentTemperatureLow=" + apparentTemperatureLow + ", apparentTemperatureLowTime=" + apparentTemperatureLowTime + ", dewPoint=" + dewPoint + ", humidity=" + humidity + ", pressure=" + pressure + ", windSpeed=" + windSpeed + ", windGust=" + windGust + ", windGustTime=" + windGustTime + ", windBearing=" + windBearing + ", cloudCover=" + cloudCover + ", moonPhase=" + moonPhase + ", visibility=" + visibility + ", uvIndex=" + uvIndex + ", uvIndexTime=" + uvIndexTime + ", sunsetTime=" + sunsetTime + ", sunriseTime=" + sunriseTime + ", precipIntensity=" + precipIntensity + ", precipIntensityMax=" + precipIntensityMax + ", precipProbability=" + precipProbability + ", precipType=" + precipType + ")";
    }
}
