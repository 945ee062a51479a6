/*
 * Gson target for one hour of the hourly block, with a mapper to the domain hour. Gson fills the
 * private fields by reflection from the keys in @SerializedName. toModel then passes every field,
 * in constructor order, to com.valnebex.weather.model.HourlyData, whose parameter list mirrors
 * this field list. Absent keys leave primitive fields at 0 and strings at null.
 */
package com.valnebex.dbweatherdata.remote;

import com.google.gson.annotations.SerializedName;

/**
 * One hour of the forecast's hourly block.
 */
public final class HourlyData {

    @SerializedName("time")
    private long time;

    @SerializedName("summary")
    private String summary;

    @SerializedName("icon")
    private String icon;

    @SerializedName("temperature")
    private double temperature;

    @SerializedName("apparentTemperature")
    private double apparentTemperature;

    @SerializedName("dewPoint")
    private double dewPoint;

    @SerializedName("humidity")
    private double humidity;

    @SerializedName("pressure")
    private double pressure;

    @SerializedName("windSpeed")
    private double windSpeed;

    /**
     * Boxed so that an absent gust stays null instead of becoming 0.0. A caller that unboxes
     * getWindGust into a double throws NullPointerException when it is null.
     */
    @SerializedName("windGust")
    private Double windGust;

    /**
     * Boxed for the same reason as windGust. A fractional bearing in the JSON fails the parse
     * rather than being truncated.
     */
    @SerializedName("windBearing")
    private Long windBearing;

    @SerializedName("cloudCover")
    private double cloudCover;

    @SerializedName("precipIntensity")
    private double precipIntensity;

    @SerializedName("precipProbability")
    private double precipProbability;

    @SerializedName("precipType")
    private String precipType;

    @SerializedName("uvIndex")
    private long uvIndex;

    @SerializedName("ozone")
    private double ozone;

    public final long getTime() {
        return time;
    }

    public final String getSummary() {
        return summary;
    }

    public final String getIcon() {
        return icon;
    }

    public final double getTemperature() {
        return temperature;
    }

    public final double getApparentTemperature() {
        return apparentTemperature;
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

    public final Double getWindGust() {
        return windGust;
    }

    public final Long getWindBearing() {
        return windBearing;
    }

    public final double getCloudCover() {
        return cloudCover;
    }

    public final double getPrecipIntensity() {
        return precipIntensity;
    }

    public final double getPrecipProbability() {
        return precipProbability;
    }

    public final String getPrecipType() {
        return precipType;
    }

    public final long getUvIndex() {
        return uvIndex;
    }

    public final double getOzone() {
        return ozone;
    }

    /**
     * The domain hour, field for field; windGust and windBearing stay null when absent.
     */
    public final com.valnebex.weather.model.HourlyData toModel() {
        // The arguments are positional, and several neighbours share a type, such as the run of
        // doubles from temperature to windSpeed. Reordering fields on either side therefore
        // compiles but swaps values silently. Each call builds a new domain object, and the null
        // windGust and windBearing pass through unchanged.
        return new com.valnebex.weather.model.HourlyData(time, summary, icon, temperature, apparentTemperature, dewPoint,
                humidity, pressure, windSpeed, windGust, windBearing, cloudCover, precipIntensity, precipProbability,
                precipType, uvIndex, ozone);
    }
}
