/*
 * Immutable value holder: the constructor takes all eighteen values in field order, and each field
 * has a plain getter. Primitive fields always hold a number, while the boxed Double and Long
 * fields can hold null, so callers must check them before unboxing or a NullPointerException
 * follows.
 */
package com.valnebex.dbweatherdata.model;

/**
 * Stored current conditions, the eighteen current* columns of the weather table. Boxed fields are
 * the nullable columns.
 */
public final class Currently {
    private final long time;
    private final String summary;
    private final String icon;
    private final double temperature;
    /**
     * Nullable; assigning getApparentTemperature() to a double unboxes it and throws when the
     * value is null.
     */
    private final Double apparentTemperature;
    private final double precipIntensity;
    /**
     * The error can be null even though the intensity beside it is primitive, so a missing error
     * still leaves the intensity usable.
     */
    private final Double precipIntensityError;
    private final double precipProbability;
    private final String precipType;
    /**
     * The two storm values and windBearing are whole numbers held as nullable Long.
     */
    private final Long nearestStormDistance;
    private final Long nearestStormBearing;
    private final double humidity;
    private final double windSpeed;
    private final double cloudCover;
    private final Long windBearing;
    private final double visibility;
    /**
     * dewPoint is the last nullable field; pressure after it is primitive.
     */
    private final Double dewPoint;
    private final double pressure;

    public Currently(long time, String summary, String icon, double temperature, Double apparentTemperature,
                     double precipIntensity, Double precipIntensityError, double precipProbability, String precipType,
                     Long nearestStormDistance, Long nearestStormBearing, double humidity, double windSpeed,
                     double cloudCover, Long windBearing, double visibility, Double dewPoint, double pressure) {
        this.time = time;
        this.summary = summary;
        this.icon = icon;
        this.temperature = temperature;
        this.apparentTemperature = apparentTemperature;
        this.precipIntensity = precipIntensity;
        this.precipIntensityError = precipIntensityError;
        this.precipProbability = precipProbability;
        this.precipType = precipType;
        this.nearestStormDistance = nearestStormDistance;
        this.nearestStormBearing = nearestStormBearing;
        this.humidity = humidity;
        this.windSpeed = windSpeed;
        this.cloudCover = cloudCover;
        this.windBearing = windBearing;
        this.visibility = visibility;
        this.dewPoint = dewPoint;
        this.pressure = pressure;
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

    /**
     * Returns the stored box itself, so comparing two results with == compares references; use
     * equals instead.
     */
    public final Double getApparentTemperature() {
        return apparentTemperature;
    }

    public final double getPrecipIntensity() {
        return precipIntensity;
    }

    public final Double getPrecipIntensityError() {
        return precipIntensityError;
    }

    public final double getPrecipProbability() {
        return precipProbability;
    }

    public final String getPrecipType() {
        return precipType;
    }

    /**
     * May return null, like the other Long getters below.
     */
    public final Long getNearestStormDistance() {
        return nearestStormDistance;
    }

    public final Long getNearestStormBearing() {
        return nearestStormBearing;
    }

    public final double getHumidity() {
        return humidity;
    }

    public final double getWindSpeed() {
        return windSpeed;
    }

    public final double getCloudCover() {
        return cloudCover;
    }

    public final Long getWindBearing() {
        return windBearing;
    }

    public final double getVisibility() {
        return visibility;
    }

    public final Double getDewPoint() {
        return dewPoint;
    }

    public final double getPressure() {
        return pressure;
    }
}
