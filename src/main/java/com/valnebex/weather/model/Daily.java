/*
 * Groups a summary string, an icon string and a list of DailyData entries into one immutable
 * value, and the constructor rejects null for all three. Equality and hashing defer to the list,
 * so two Daily objects are equal only when their lists hold equal DailyData entries in the same
 * order.
 */
package com.valnebex.weather.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Daily {
    private final String summary;
    private final String icon;
    /**
     * Stored as the reference given, and getData returns this same list.
     */
    private final List<DailyData> data;

    public Daily(String summary, String icon, List<DailyData> data) {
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

    public final List<DailyData> getData() {
        return data;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof Daily) || !Intrinsics.areEqual(summary, ((Daily)o).summary) || !Intrinsics.areEqual(icon, ((Daily)o).icon) || !Intrinsics.areEqual(data, ((Daily)o).data)) {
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

        List<DailyData> dataList = data;
        if (dataList != null) {
            dataHash = dataList.hashCode();
        }

        // With summary hash s, icon hash i and list hash d, the result is 961*s + 31*i + d, with
        // int overflow wrapping.
        return (summaryHash * 31 + iconHash) * 31 + dataHash;
    }

    @Override
    public String toString() {
        return "Daily(summary=" + summary + ", icon=" + icon + ", data=" + data + ")";
    }
}
