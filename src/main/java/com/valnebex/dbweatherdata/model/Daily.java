/*
 * Immutable holder for a stored daily block. The constructor stores the list reference it is
 * given, and getData returns that same list, so changes made through either are visible in both
 * places.
 */
package com.valnebex.dbweatherdata.model;

import java.util.List;

/**
 * Stored daily block: summary and icon columns plus the days as JSON text in dailydata.
 */
public final class Daily {
    private final String summary;
    private final String icon;
    private final List<DailyData> data;

    public Daily(String summary, String icon, List<DailyData> data) {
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

    public final List<DailyData> getData() {
        return data;
    }
}
