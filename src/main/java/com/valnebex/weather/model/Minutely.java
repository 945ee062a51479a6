/*
 * Immutable holder that pairs a minutely summary text and icon with the list of per-minute
 * precipitation entries it describes.
 */
package com.valnebex.weather.model;

import java.util.List;

/**
 * Minute-by-minute summary plus its per-minute entries.
 */
public final class Minutely {
    private final String summary;
    private final String icon;
    private final List<MinutelyData> data;

    /**
     * The list reference is stored and returned as given, with no null or empty check.
     */
    public Minutely(String summary, String icon, List<MinutelyData> data) {
        this.summary = summary;
        this.icon = icon;
        this.data = data;
    }

    public final String getSummary() {
        return summary;
    }

    public final String getIcon() {
        return icon;
    }

    public final List<MinutelyData> getData() {
        return data;
    }
}
