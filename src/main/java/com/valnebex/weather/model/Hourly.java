/*
 * Groups a summary string, an icon string and a list of HourlyData entries into one immutable
 * value, and the constructor rejects null for all three arguments. equals and hashCode compare the
 * list by its contents in order, so both rest on how HourlyData defines its own equals and
 * hashCode.
 */
package com.valnebex.weather.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Hourly {
    private final String summary;
    private final String icon;
    /**
     * Kept as the reference passed in, and getData returns that same list, so changes made to it
     * elsewhere alter this object's equality and hash.
     */
    private final List<HourlyData> data;

    public Hourly(String summary, String icon, List<HourlyData> data) {
        Intrinsics.checkParameterIsNotNull(summary, "summary");
        Intrinsics.checkParameterIsNotNull(icon, "icon");
        Intrinsics.checkParameterIsNotNull(data, "data");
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

    public final List<HourlyData> getData() {
        return data;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof Hourly) || !Intrinsics.areEqual(summary, ((Hourly)o).summary) || !Intrinsics.areEqual(icon, ((Hourly)o).icon) || !Intrinsics.areEqual(data, ((Hourly)o).data)) {
                return false;
            }

        }
        return true;
    }

    @Override
    public int hashCode() {
        String text = summary;
        int dataHash = 0;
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

        List<HourlyData> dataList = data;
        if (dataList != null) {
            dataHash = dataList.hashCode();
        }

        // Expands to 961 times the summary hash, plus 31 times the icon hash, plus the list hash,
        // with int overflow wrapping.
        return (summaryHash * 31 + iconHash) * 31 + dataHash;
    }

    @Override
    public String toString() {
        return "Hourly(summary=" + summary + ", icon=" + icon + ", data=" + data + ")";
    }
}
