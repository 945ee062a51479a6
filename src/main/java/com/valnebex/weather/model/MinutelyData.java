/*
 * Immutable record of one minute's forecast: a time stamp plus a precipitation intensity and
 * probability.
 */
package com.valnebex.weather.model;

/**
 * Precipitation forecast for one minute.
 */
public final class MinutelyData {
    private final long time;
    private final double precipIntensity;
    private final double precipProbability;

    /**
     * No range is enforced, so a probability outside zero to one or a negative intensity is stored
     * unchanged.
     */
    public MinutelyData(long time, double precipIntensity, double precipProbability) {
        this.time = time;
        this.precipIntensity = precipIntensity;
        this.precipProbability = precipProbability;
    }

    public final long getTime() {
        return time;
    }

    public final double getPrecipIntensity() {
        return precipIntensity;
    }

    public final double getPrecipProbability() {
        return precipProbability;
    }
}
