/*
 * Gson target for one day of the daily forecast block. Reflection fills each private field from
 * the JSON key named in its @SerializedName, and the getters expose the values read-only. There is
 * no constructor or setter, so values come only from parsing. An absent key leaves a numeric field
 * at 0 and a string at null, so a missing reading and a true zero look the same here.
 */
package com.valnebex.dbweatherdata.remote;

import com.google.gson.annotations.SerializedName;

/**
 * One day of the forecast's daily block. precipType stays null when the key is absent.
 */
public final class DailyData {

    /**
     * Stored exactly as the payload gives it; this class does no unit or time-zone conversion on
     * any of the time fields.
     */
    @SerializedName("time")
    private long time;

    @SerializedName("summary")
    private String summary;

    @SerializedName("icon")
    private String icon;

    /**
     * Each high or low comes with a matching *Time field recording when that extreme occurs. The
     * two keys are read independently, so one can be present while the other stays 0.
     */
    @SerializedName("temperatureHigh")
    private double temperatureHigh;

    @SerializedName("temperatureHighTime")
    private long temperatureHighTime;

    @SerializedName("temperatureLow")
    private double temperatureLow;

    @SerializedName("temperatureLowTime")
    private long temperatureLowTime;

    @SerializedName("apparentTemperatureHigh")
    private double apparentTemperatureHigh;

    @SerializedName("apparentTemperatureHighTime")
    private long apparentTemperatureHighTime;

    @SerializedName("apparentTemperatureLow")
    private double apparentTemperatureLow;

    @SerializedName("apparentTemperatureLowTime")
    private long apparentTemperatureLowTime;

    @SerializedName("dewPoint")
    private double dewPoint;

    @SerializedName("humidity")
    private double humidity;

    @SerializedName("pressure")
    private double pressure;

    @SerializedName("windSpeed")
    private double windSpeed;

    /**
     * A primitive double here, unlike the boxed windGust of the hourly class. An absent gust
     * therefore reads as 0.0 rather than null.
     */
    @SerializedName("windGust")
    private double windGust;

    @SerializedName("windGustTime")
    private long windGustTime;

    /**
     * windBearing and uvIndex are long fields. Gson reads them with a long conversion, so a
     * fractional JSON number for either fails the parse instead of being truncated.
     */
    @SerializedName("windBearing")
    private long windBearing;

    @SerializedName("cloudCover")
    private double cloudCover;

    @SerializedName("moonPhase")
    private double moonPhase;

    @SerializedName("visibility")
    private double visibility;

    @SerializedName("uvIndex")
    private long uvIndex;

    @SerializedName("uvIndexTime")
    private long uvIndexTime;

    @SerializedName("sunsetTime")
    private long sunsetTime;

    @SerializedName("sunriseTime")
    private long sunriseTime;

    @SerializedName("precipIntensity")
    private double precipIntensity;

    @SerializedName("precipIntensityMax")
    private double precipIntensityMax;

    @SerializedName("precipProbability")
    private double precipProbability;

    @SerializedName("precipType")
    private String precipType;

    /**
     * All getters return the parsed values unchanged; none applies a default or a conversion.
     */
    public final long getTime() {
        return time;
    }

    public final String getSummary() {
        return summary;
    }

    public final String getIcon() {
        return icon;
    }

    public final double getTemperatureHigh() {
        return temperatureHigh;
    }

    public final long getTemperatureHighTime() {
        return temperatureHighTime;
    }

    public final double getTemperatureLow() {
        return temperatureLow;
    }

    public final long getTemperatureLowTime() {
        return temperatureLowTime;
    }

    public final double getApparentTemperatureHigh() {
        return apparentTemperatureHigh;
    }

    public final long getApparentTemperatureHighTime() {
        return apparentTemperatureHighTime;
    }

    public final double getApparentTemperatureLow() {
        return apparentTemperatureLow;
    }

    public final long getApparentTemperatureLowTime() {
        return apparentTemperatureLowTime;
    }

    public final double getDewPoint() {
        return dewPoint;
    }

    public final double getHumidity() {
        return humidity;
    }

    public final double getPressure() {
        return pressure;
    }

    public final double getWindSpeed() {
        return windSpeed;
    }

    public final double getWindGust() {
        return windGust;
    }

    public final long getWindGustTime() {
        return windGustTime;
    }

    public final long getWindBearing() {
        return windBearing;
    }

    public final double getCloudCover() {
        return cloudCover;
    }

    public final double getMoonPhase() {
        return moonPhase;
    }

    public final double getVisibility() {
        return visibility;
    }

    public final long getUvIndex() {
        return uvIndex;
    }

    public final long getUvIndexTime() {
        return uvIndexTime;
    }

    public final long getSunsetTime() {
        return sunsetTime;
    }

    public final long getSunriseTime() {
        return sunriseTime;
    }

    public final double getPrecipIntensity() {
        return precipIntensity;
    }

    public final double getPrecipIntensityMax() {
        return precipIntensityMax;
    }

    public final double getPrecipProbability() {
        return precipProbability;
    }

    public final String getPrecipType() {
        return precipType;
    }
}
