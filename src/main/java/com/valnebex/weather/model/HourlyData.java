/*
 * Immutable domain hour, built by the remote HourlyData.toModel, which passes its fields in
 * exactly this constructor order. Every value is stored as given, with no range checks or unit
 * conversion, and the getters return them unchanged. Only windGust and windBearing are boxed;
 * every other number is a primitive and so cannot express absence.
 */
package com.valnebex.weather.model;

/**
 * Forecast for one hour. windGust and windBearing may be null when the source gives none.
 */
public final class HourlyData {
    private final long time;
    private final String summary;
    private final String icon;
    private final double temperature;
    private final double apparentTemperature;
    private final double dewPoint;
    private final double humidity;
    private final double pressure;
    private final double windSpeed;
    /**
     * A null Double means the hour has no gust. Unboxing getWindGust into a double throws
     * NullPointerException on null, so check before doing arithmetic or display.
     */
    private final Double windGust;
    /**
     * Boxed Long for the same reason as windGust, so a null bearing must be handled before it is
     * unboxed.
     */
    private final Long windBearing;
    private final double cloudCover;
    private final double precipIntensity;
    private final double precipProbability;
    private final String precipType;
    private final long uvIndex;
    private final double ozone;

    /**
     * Seventeen positional parameters with long runs of the same type: five doubles from
     * temperature to windSpeed and three from cloudCover to precipProbability. A swapped argument
     * compiles silently; swapping humidity and pressure, for example, shows up only in the values
     * displayed.
     */
    public HourlyData(long time, String summary, String icon, double temperature, double apparentTemperature,
                      double dewPoint, double humidity, double pressure, double windSpeed, Double windGust,
                      Long windBearing, double cloudCover, double precipIntensity, double precipProbability,
                      String precipType, long uvIndex, double ozone) {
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
}
