/*
 * Groups a summary, an icon and a list of MinutelyData into one immutable value. Equality and
 * hashing delegate to the strings and to the list, which in turn uses each MinutelyData's equals
 * and hashCode in order.
 */
package com.valnebex.dbweatherdata.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MinutelyWeather {

    @NotNull
    private final String summary;
    @NotNull
    private final String icon;

    /**
     * Kept by reference from the constructor and handed back by getData unchanged, so later
     * changes to that list alter the equals and hashCode results for this object.
     */
    @NotNull
    private final List<MinutelyData> data;

    public MinutelyWeather(@NotNull String summary, @NotNull String icon, @NotNull List<MinutelyData> data) {

        this.summary = summary;
        this.icon = icon;
        this.data = data;
    }

    @NotNull
    public final String getSummary() {
        return this.summary;
    }

    @NotNull
    public final String getIcon() {
        return this.icon;
    }

    @NotNull
    public final List<MinutelyData> getData() {
        return this.data;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MinutelyWeather) {
                MinutelyWeather localMinutely = (MinutelyWeather) obj;
                if (Intrinsics.areEqual(this.summary, localMinutely.summary) && Intrinsics.areEqual(this.icon, localMinutely.icon) && Intrinsics.areEqual(this.data, localMinutely.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The null checks yield 0 for a missing field. An empty list contributes a hashCode of 1 under
     * the List contract.
     */
    public int hashCode() {
        String localString = this.summary;
        int result = localString != null ? localString.hashCode() : 0;
        localString = this.icon;
        result = (result * 31) + (localString != null ? localString.hashCode() : 0);
        List localList = this.data;
        result = (result * 31) + (localList != null ? localList.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "LocalMinutely(summary=" + this.summary + ", icon=" + this.icon + ", data=" + this.data + ")";
    }
}
